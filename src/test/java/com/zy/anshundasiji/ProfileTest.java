/*
 * Drives the driver app's profile screens in Robolectric against a live server. Helpers create
 * passengers and orders through server calls, then move each order through acceptance, start and
 * completion. Each test starts an activity and compares its text, toasts and launched intents with
 * the figures those orders should produce. The order helpers return ids that tests later match
 * against intent extras, and row scrolls a RecyclerView until a holder exists at a position. Tests
 * that need a failing server call unknownLogin first, which stores a user id the server does not
 * know.
 */
package com.zy.anshundasiji;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.ui.activity.Activity_lishipingjia;
import com.zy.anshundasiji.ui.activity.Activity_shensu;
import com.zy.anshundasiji.ui.activity.IndexFormActivity;
import com.zy.anshundasiji.ui.activity.IndexGoActivity;
import com.zy.anshundasiji.ui.activity.IndexOrderActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnChengjiaoActivity;
import com.zy.anshundasiji.ui.activity.OwnInfoActivity;
import com.zy.anshundasiji.ui.activity.OwnMoneyNewActivity;
import com.zy.anshundasiji.ui.activity.OwnMsgActivity;
import com.zy.anshundasiji.ui.activity.OwnMycarActivity;
import com.zy.anshundasiji.ui.activity.OwnResultActivity;
import com.zy.anshundasiji.ui.activity.OwnSettingActivity;
import com.zy.anshundasiji.ui.activity.OwnStarActivity;
import com.zy.anshundasiji.ui.activity.OwnXingchengActivity;
import com.zy.anshundasiji.ui.activity.RecommendActivity;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends JobTest {

    /** A new passenger's taxi order accepted by the driver (a reservation if at is not empty); returns its id. */
    static String accepted(String driverId, String at) {
        // Each call registers a passenger with a fresh mobile, so orders from separate helper
        // calls never share a passenger; the id is read from datas.
        String pa = call("passenger", "add", "mobile", newMobile(), "username", "李四").get("datas").getAsString();
        // Price 20 is what monthlyResultsOfATaxiDriver totals; at is passed as
        // yuyueche_departtime.
        String o = call("passenger", "taxi_order", "user_id", pa, "departure", "西站", "departure_lat", "26.25", "departure_lng", "105.93",
                "destination", "黄果树", "destination_lat", "26.30", "destination_lng", "105.98", "price", "20", "yuyueche_departtime", at)
                .getAsJsonObject("datas").get("id").getAsString();
        // Acceptance by driverId is what puts the order into that driver's trips and figures; the
        // order stays accepted until driven moves it on.
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", driverId, "order_id", o);
        return o;
    }

    /** The same, then driven to state "2" (under way) and, if done, "3" (completed). */
    static String driven(String driverId, String at, boolean done) {
        String o = accepted(driverId, at);
        // user_startOrder takes the driver's id as user_id and comes before the change to state 3,
        // so a completed order has also been started.
        call("infoOrderCar", "user_startOrder", "order_id", o, "user_id", driverId);
        if (done) call("infoOrderCar", "changeOrderstate", "orderid", o, "state", "3");
        return o;
    }

    /** A new passenger's carpool order whose passenger accepted the driver's offer; returns its id. */
    private static String carpoolAccepted(String driverId) {
        String pa = call("passenger", "add", "mobile", newMobile(), "username", "李四").get("datas").getAsString();
        String o = call("passenger", "carpool_order", "user_id", pa, "departure", "西站", "departure_lat", "26.25", "departure_lng", "105.93",
                "destination", "贵阳", "destination_lat", "26.60", "destination_lng", "106.70").getAsJsonObject("datas").get("id").getAsString();
        // The driver offers first with confirm_travel, and only then does the passenger accept
        // that driver's offer; aCarpoolDriversTripOpensTheOrderScreen matches the returned order
        // id against an intent extra.
        call("newOrderCar", "confirm_travel", "driver_id", driverId, "id", o);
        call("passenger", "accept_offer", "order_id", o, "driver_id", driverId);
        return o;
    }

    private static RecyclerView.ViewHolder row(Activity a, int pos) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // Holders are bound only for rows on screen, so the row is scrolled to and then polled
        // for; in the trips list, scrolling to the last loaded row is what loads the next page.
        rv.scrollToPosition(pos);
        waitFor("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        // The holder is looked up again after the wait, since the one found inside the condition
        // is not kept.
        return rv.findViewHolderForAdapterPosition(pos);
    }

    @Test
    public void profileTabShowsTheServersFiguresAndOpensEachScreen() throws Exception {
        String mobile = driver("2");
        // Uploads a three-byte PNG as the avatar with a multipart post before logging in, so the
        // user returned by login already carries the .png avatar URL that the header must show.
        new OkHttpClient().newCall(new Request.Builder().url(Const.BASE_URL + "api.php?c=user&a=post_av_driver").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("mobile", mobile).addFormDataPart("imgsrc", "a.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build()).build()).execute().close();
        User user = login(mobile);
        // One rated completed order and one accepted then cancelled order give the expected
        // header: star 3 from the only rating, o_xingcheng 1, and a deal rate of 1 in 2, shown as
        // 50.0%.
        call("passenger", "rate", "order_id", driven(user.user_id, "", true), "star", "3", "content", "");
        call("infoOrderCar", "usercancelOrder", "order_id", accepted(user.user_id, ""));
        MainActivity main = start(MainActivity.class);
        // The other fields are read only after the deal rate has appeared.
        waitForText(main, R.id.o_chengjiao, "50.0%");
        assertEquals("张师傅", text(main, R.id.fo_relname));
        assertEquals("3", text(main, R.id.o_star));
        assertEquals("1", text(main, R.id.o_xingcheng));
        // The avatar is checked through the field model of the object set as the image view's tag,
        // read reflectively, rather than through pixels.
        Object avatar = ReflectionHelpers.getField(main.findViewById(R.id.fo_userimg).getTag(), "model");
        assertTrue(avatar.toString(), user.touxiang.endsWith(".png") && user.touxiang.equals(avatar));
        // ids and screens are parallel arrays: tapping ids[i] must launch screens[i], so the two
        // must change together.
        int[] ids = {R.id.o_star_ll, R.id.o_xingcheng_ll, R.id.o_chengjiao_ll, R.id.o_result, R.id.o_info, R.id.o_money, R.id.o_message,
                R.id.o_mycar, R.id.o_reward, R.id.o_setting};
        Class<?>[] screens = {OwnStarActivity.class, OwnXingchengActivity.class, OwnChengjiaoActivity.class, OwnResultActivity.class,
                OwnInfoActivity.class, OwnMoneyNewActivity.class, OwnMsgActivity.class, OwnMycarActivity.class, RecommendActivity.class,
                OwnSettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main.findViewById(ids[i]));
            nextIntent(screens[i]);
        }
    }

    @Test
    public void myTripsListPageByPageAndOpenTheScreenOfEachState() {
        User user = login(driver("2"));
        // Trips are created oldest first: done, then going, then nine accepted orders, of which
        // waiting keeps the last id; that is eleven trips in all.
        String done = driven(user.user_id, "", true), going = driven(user.user_id, "", false), waiting = "";
        for (int i = 0; i < 9; i++) waiting = accepted(user.user_id, "");
        OwnXingchengActivity trips = start(OwnXingchengActivity.class);
        RecyclerView rv = (RecyclerView) trips.findViewById(R.id.recycler_view);
        // Only ten of the eleven trips are expected on the first page.
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 10);
        // Newest first: rows 0 to 8 are the nine accepted orders, row 9 the started one and row 10
        // the completed one, with row 0 holding the id in waiting.
        assertEquals("已接单", text(row(trips, 0).itemView, R.id.oxi_state));
        // Scrolling to row 9, the last one loaded, brings in the second page with the eleventh
        // trip.
        row(trips, 9);
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 11);
        assertEquals("行驶中", text(row(trips, 9).itemView, R.id.oxi_state));
        assertEquals("已完成", text(row(trips, 10).itemView, R.id.oxi_state));

        // An accepted trip opens IndexGoActivity with its Bill and an empty s, a started one does
        // the same with s set to 1, and a completed one opens IndexFormActivity with a Stroke
        // instead.
        tap(row(trips, 0).itemView);
        Bundle go = nextIntent(IndexGoActivity.class).getBundleExtra("data");
        assertEquals(waiting + "/", ((Bill) go.getSerializable("bill")).id + "/" + go.getString("s"));
        tap(row(trips, 9).itemView);
        go = nextIntent(IndexGoActivity.class).getBundleExtra("data");
        assertEquals(going + "/1", ((Bill) go.getSerializable("bill")).id + "/" + go.getString("s"));
        tap(row(trips, 10).itemView);
        assertEquals(done, ((Stroke) nextIntent(IndexFormActivity.class).getBundleExtra("data").getSerializable("stroke")).id);
    }

    @Test
    public void aCarpoolDriversTripOpensTheOrderScreen() {
        // A driver of kind 3 with one carpool order; its only row opens IndexOrderActivity with
        // the order id under data.
        String o = carpoolAccepted(login(driver("3")).user_id);
        OwnXingchengActivity trips = start(OwnXingchengActivity.class);
        tap(row(trips, 0).itemView);
        assertEquals(o, nextIntent(IndexOrderActivity.class).getBundleExtra("data").getString("id"));
    }

    @Test
    public void starRatingHistoryAndAppeal() {
        User user = login(driver("2"));
        // Two completed orders rated 2 each, so the average and the header show 2; o keeps the
        // second, newer order for the appeal.
        call("passenger", "rate", "order_id", driven(user.user_id, "", true), "star", "2", "content", "态度差");
        String o = driven(user.user_id, "", true);
        call("passenger", "rate", "order_id", o, "star", "2", "content", "迟到,绕路");
        MainActivity main = start(MainActivity.class);
        waitForText(main, R.id.o_star, "2");
        tap(main.findViewById(R.id.o_star_ll));
        OwnStarActivity star = next(OwnStarActivity.class);
        // os_star_tv shows the rating with one decimal, 2.0 here, and a rating below the top gets
        // the not-yet-highest comment, unlike 5.0 in theStarImagesFollowADecimalRating.
        assertEquals("2.0", text(star, R.id.os_star_tv));
        assertEquals("当前星级还不是最高，请继续努力", text(star, R.id.os_star_comment));
        tap(star.findViewById(R.id.tv_action));
        Activity_lishipingjia history = next(Activity_lishipingjia.class);
        // Row 0 is the newer rating, the one for o; fetching row 1 as well ensures both ratings
        // have loaded before row 0 is read.
        RecyclerView.ViewHolder rating = row(history, 0);
        row(history, 1);
        assertEquals("李四", text(rating.itemView, R.id.nickname));
        // The content 迟到,绕路 appears as tags in a nested RecyclerView, two of them, the second
        // being 绕路.
        RecyclerView tags = (RecyclerView) rating.itemView.findViewById(R.id.recycler_view);
        // The nested list is measured and laid out by hand at 900 pixels wide so that its children
        // exist and can be counted.
        tags.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 900, tags.getMeasuredHeight());
        assertEquals(2, tags.getChildCount());
        assertEquals("绕路", ((TextView) tags.getChildAt(1)).getText().toString());
        // Appealing from row 0 appeals order o; the screen finishes once the server accepts it.
        tap(rating.itemView.findViewById(R.id.shensu));
        Activity_shensu appeal = next(Activity_shensu.class);
        type(appeal, R.id.neirong, "乘客记错了");
        tap(appeal.findViewById(R.id.sure));
        waitForToast("申诉已提交，请等待处理");
        assertTrue(appeal.isFinishing());
        // A second appeal of the same order, sent straight to the server, is answered with the
        // message 已申诉, which shows the first appeal was recorded.
        assertEquals("已申诉", call("newOrderCar", "appeal", "userid", user.user_id, "oid", o, "type", "2", "content", "再次").get("message").getAsString());
    }

    @Test
    public void theStarImagesFollowADecimalRating() {
        // The screen starts with star 5.0 in its extras, the top rating, so star5, the last image,
        // is drawn from xing_1.
        OwnStarActivity star = open(OwnStarActivity.class, "star", "5.0");
        assertEquals("当前星级已经是最高，请继续保持", text(star, R.id.os_star_comment));
        assertEquals(R.drawable.xing_1, shadowOf(((ImageView) star.findViewById(R.id.star5)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anEmptyAppealIsRefused() {
        login(driver("2"));
        // Only an appeal id is given, so the content field stays empty and tapping sure is refused
        // with a toast.
        tap(open(Activity_shensu.class, "id", "1").findViewById(R.id.sure));
        waitForToast("请输入要申诉的内容");
    }

    @Test
    public void dealRateStepsByMonth() {
        User user = login(driver("2"));
        // at is tomorrow at 08:00, a reservation time: the first reservation is completed and the
        // second cancelled, and the third order is immediate and completed.
        String at = TimeUtil.getDayAfterFormat(1) + " 08:00:00";
        driven(user.user_id, at, true);
        call("infoOrderCar", "usercancelOrder", "order_id", accepted(user.user_id, at));
        driven(user.user_id, "", true);
        // The screen opens on the current month, and its first figure, 50%, fits one of the two
        // reservations completed.
        OwnChengjiaoActivity rate = start(OwnChengjiaoActivity.class);
        waitForToast("查询成功，当前显示：" + TimeUtil.getDateFormat(0) + "的成交率");
        assertEquals("50%", text(rate, R.id.oc_cj));
        // Stepping forward from the current month is refused with a toast; stepping back shows
        // last month, which has no orders, as 0%.
        tap(rate.findViewById(R.id.rn_add));
        waitForToast("已到最新月份");
        tap(rate.findViewById(R.id.rn_sub));
        waitForToast("查询成功，当前显示：" + TimeUtil.getDateFormat(-1) + "的成交率");
        assertEquals("0%", text(rate, R.id.oc_cj));
        // After tapping oc_modle, the current month shows 100%, which fits the single immediate
        // order having been completed.
        tap(rate.findViewById(R.id.oc_modle));
        tap(rate.findViewById(R.id.rn_add));
        waitForToast("查询成功，当前显示：" + TimeUtil.getDateFormat(0) + "的成交率");
        assertEquals("100%", text(rate, R.id.oc_cj));
    }

    /** A stored login the server no longer knows: every query fails. */
    private static void unknownLogin() {
        // Logs in for real, then overwrites the stored user with id 999999, so screens started
        // afterwards query the server with an id it does not know.
        User user = login(driver("2"));
        user.user_id = "999999";
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(user);
    }

    @Test
    public void dealRateArrowsStillWorkAfterAFailedQuery() {
        unknownLogin();
        // Both month arrows must still move after the query fails; the failure toast is checked
        // once the two steps back are done.
        stepBackTwice(start(OwnChengjiaoActivity.class));
        waitForToast("成交率查询失败");
    }

    /** One step back whose query fails, then the next step must be taken once the failure is in. */
    private static void stepBackTwice(Activity a) {
        // The second tap is repeated inside the condition, with the date checked after each tap,
        // so it stops exactly when rn_date reads two months before now.
        tap(a.findViewById(R.id.rn_sub));
        waitFor("a second step back", () -> {
            tap(a.findViewById(R.id.rn_sub));
            return TimeUtil.getDateFormat(-2).equals(text(a, R.id.rn_date));
        });
    }

    @Test
    public void monthlyResultsOfATaxiDriver() {
        User user = login(driver("2"));
        // One completed order and one only accepted, each priced 20: rn_tuijian counts both, 2,
        // with ￥40.00, while rn_qiangdan counts 1 with ￥20.00.
        driven(user.user_id, "", true);
        accepted(user.user_id, "");
        OwnResultActivity results = start(OwnResultActivity.class);
        waitForToast("查询成功，当前显示：出租车" + TimeUtil.getDateFormat(0) + "的成绩");
        assertEquals("2", text(results, R.id.rn_tuijian));
        assertEquals("1", text(results, R.id.rn_qiangdan));
        assertEquals("￥40.00", text(results, R.id.rn_songliushui));
        assertEquals("￥20.00", text(results, R.id.rn_qiangdanls));
        tap(results.findViewById(R.id.rn_add));
        waitForToast("已到最新月份");
        tap(results.findViewById(R.id.rn_sub));
        waitForToast("查询成功，当前显示：出租车" + TimeUtil.getDateFormat(-1) + "的成绩");
        // Last month has no orders, so rn_tuijian falls to 0.
        assertEquals("0", text(results, R.id.rn_tuijian));
    }

    @Test
    public void monthlyResultsOfACarpoolDriver() {
        // One accepted carpool order makes both rn_tuijian and rn_zhipai 1, and the toast carries
        // the carpool label instead of the taxi one.
        carpoolAccepted(login(driver("3")).user_id);
        OwnResultActivity results = start(OwnResultActivity.class);
        waitForToast("查询成功，当前显示：顺风车" + TimeUtil.getDateFormat(0) + "的成绩");
        assertEquals("1", text(results, R.id.rn_tuijian));
        assertEquals("1", text(results, R.id.rn_zhipai));
    }

    @Test
    public void monthlyResultArrowsStillWorkAfterAFailedQuery() {
        unknownLogin();
        // The same check as for the deal rate screen, but here only the date change is asserted,
        // with no toast.
        stepBackTwice(start(OwnResultActivity.class));
    }
}
