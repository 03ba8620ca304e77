/*
 * Covers the driver's side of carpooling: publishing trips from the home form, listing matched
 * passengers and offering them rides, and managing published trips. The static helpers set the
 * scene by direct server calls (trip, order, accepted) and work the home form's place search and
 * pickers (pick, picker, ok, seatsAndTomorrow); CarpoolOrderTest imports several of them. Each
 * test takes a fresh latitude from area, because the server is started once and shared, so one
 * test's trips and orders must stay out of another's matches. Time tests shift the default time
 * zone to fix the clock the app reads and restore it in a finally block.
 */
package com.zy.anshundasiji;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.activity.Activity_pipei;
import com.zy.anshundasiji.ui.activity.Activity_wodexingcheng;
import com.zy.anshundasiji.ui.activity.DidianActivity;
import com.zy.anshundasiji.ui.activity.IndexAllActivity;
import com.zy.anshundasiji.ui.activity.IndexNearActivity;
import com.zy.anshundasiji.ui.activity.IndexSGoActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class CarpoolTripTest extends JobTest {
    /**
     * Counts the areas handed out; static, so the count carries on across tests and across classes
     * that use it.
     */
    private static int areas;

    /** A latitude no other test's trips or orders come near (2 degrees apart). */
    static double area() {
        // The first call gives 32, the next 34, and so on.
        return 30 + 2 * ++areas;
    }

    /** A trip the driver published earlier: in-city ("2", 5.5 km north) or cross-city ("3", 111 km north). */
    static void trip(User d, String type, double lat, String from, String to) {
        // The end lies 1 degree of latitude north for a cross-city trip and 0.05 for any other
        // type; longitude stays at 105.
        call("newOrderCar", "driver_add_orders", "driver_id", d.user_id, "start_place", from, "start_lat", "" + lat, "start_lng", "105",
                "end_place", to, "end_lat", "" + (lat + ("3".equals(type) ? 1 : 0.05)), "end_lng", "105", "time_for", "2030-01-01 08:00:00",
                "people", "4座", "type", type);
    }

    /** A new passenger's order for two, matching the area's trips (1.1 km from their start); returns its id. */
    static String order(double lat, String kuachen) {
        // Registers a passenger under a fresh mobile; the reply's datas is the new user id.
        String uid = call("passenger", "add", "mobile", newMobile(), "username", "李四").get("datas").getAsString();
        // A kuachen of "1" puts the destination 1 degree north, like a cross-city trip's end,
        // anything else 0.05; the destination's longitude is 105.01 against the trip's 105.
        return call("passenger", "carpool_order", "user_id", uid, "departure", "西门", "departure_lat", "" + (lat + 0.01), "departure_lng", "105",
                "destination", "南站", "destination_lat", "" + (lat + ("1".equals(kuachen) ? 1 : 0.05)), "destination_lng", "105.01",
                "kuachen", kuachen, "people", "2", "think_price", "5", "yuyueche_departtime", "2030-01-01 08:00:00")
                .getAsJsonObject("datas").get("id").getAsString();
    }

    /** The driver offered a ride and the passenger accepted it: the order is the driver's, state "1". */
    static void accepted(User d, String order) {
        // The driver's confirmation comes first, then the passenger's acceptance naming the same
        // driver.
        call("newOrderCar", "confirm_travel", "id", order, "driver_id", d.user_id);
        call("passenger", "accept_offer", "order_id", order, "driver_id", d.user_id);
    }

    static JsonArray trips(User d) {
        // The driver's published trips as the server lists them under datas.
        return call("newOrderCar", "driver_often_address_select_xing", "driver_id", d.user_id).getAsJsonArray("datas");
    }

    /** The home form's place field opens DidianActivity; the keyword's first input tip is picked and handed back. */
    static void pick(MainActivity main, int field, String keyword) {
        tap(main.findViewById(field));
        // Taken, not peeked, so a later next() or nothingOpened does not see the place screen's
        // intent.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the very intent the app sent, so the place screen gets the app's extras.
        DidianActivity didian = Robolectric.buildActivity(DidianActivity.class, asked).setup().get();
        ((EditText) didian.findViewById(R.id.didian)).setText(keyword);
        ListView tips = (ListView) didian.findViewById(R.id.dizhi);
        // Input tips arrive asynchronously, so the item click waits until the list holds at least
        // one.
        waitFor("input tips", () -> tips.getAdapter() != null && tips.getAdapter().getCount() > 0);
        tips.performItemClick(null, 0, 0);
        // Hands the place screen's result back to the home screen, with the code and intent it set
        // on picking.
        shadowOf(main).receiveResult(asked, shadowOf(didian).getResultCode(), shadowOf(didian).getResultIntent());
        // Runs what the home screen posted while handling the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog picker(MainActivity main, int field) {
        tap(main.findViewById(field));
        // The dialog shown last; the cast holds for the fields the tests pass here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok(AlertDialog picker) {
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Seats "1座" and tomorrow 00:00, the last two fields of the home form. */
    static void seatsAndTomorrow(MainActivity main) {
        ok(picker(main, R.id.renshu));
        AlertDialog time = picker(main, R.id.shijian);
        // The day column: the first child of the first child of the dialog's custom view.
        NumberPicker day = (NumberPicker) ((ViewGroup) ((ViewGroup) time.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        // setValueInternal with notify set to true fires the picker's change listener as a user's
        // scroll would, which the public setValue does not.
        ReflectionHelpers.callInstanceMethod(day, "setValueInternal", ClassParameter.from(int.class, 1), ClassParameter.from(boolean.class, true));
        ok(time);
    }

    @Test
    public void homeShowsGreetingPublishedTripsCommonRoutesAndMatchCounts() {
        User d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        trip(d, "3", lat, "东站", "远城");
        // Two unaccepted orders, one in-city and one cross-city, give the counts of 1 each; the
        // third, once accepted, is left out of the counts and becomes the row under published
        // trips.
        order(lat, "0");
        order(lat, "1");
        accepted(d, order(lat, "0"));
        MainActivity main = start(MainActivity.class);
        waitForText(main, R.id.is_in, "附近乘客(1)");
        assertEquals("跨城乘客(1)", text(main, R.id.is_out));
        assertEquals("张师傅，你好", text(main, R.id.ih_date));
        assertEquals("西门——南站", text(row(main, R.id.recycler_view_published, 0), R.id.ixi_adds));
        // The common routes list the cross-city trip, published second, above the in-city one.
        assertEquals("东站——远城", text(row(main, R.id.recycler_view_alsoadds, 0), R.id.ici_adds));
        assertEquals("东站——北站", text(row(main, R.id.recycler_view_alsoadds, 1), R.id.ici_adds));
    }

    @Test
    public void publishAnInCityTripFromTheHomeForm() throws Exception {
        User d = login(driver("3"));
        MainActivity main = start(MainActivity.class);
        pick(main, R.id.igs_start, "火车站");
        pick(main, R.id.igs_end, "黄果树");
        seatsAndTomorrow(main);
        IndexSGoActivity go = next(IndexSGoActivity.class);
        assertEquals("黄果树", text(go, R.id.ig_endadds));
        // With the server stopped the publish fails and the screen stays open; the same tap
        // succeeds once the server listens again.
        offline(() -> {
            tap(go.findViewById(R.id.ig_publish));
            waitForToast("发布失败");
        });
        tap(go.findViewById(R.id.ig_publish));
        waitForToast("发布成功");
        next(IndexNearActivity.class);
        // The start place stored is the one the picked tip filled in.
        assertEquals("火车站", trips(d).get(0).getAsJsonObject().get("start_place").getAsString());
    }

    @Test
    public void crossCityTripWithinOneCityIsRefused() {
        login(driver("3"));
        MainActivity main = start(MainActivity.class);
        // Switches the form to cross-city before the places are picked, both within one city.
        tap(main.findViewById(R.id.kuacheng));
        pick(main, R.id.igs_start, "火车站");
        pick(main, R.id.igs_end, "黄果树");
        seatsAndTomorrow(main);
        // The refusal comes as the last field is filled, the point where the form otherwise goes
        // on to publish.
        waitForToast("当前状态，出发地和目的地不允许在同一城市");
    }

    @Test
    public void aTimeAlreadyPastIsRefused() {
        login(driver("3"));
        MainActivity main = start(MainActivity.class);
        TimeZone zone = TimeZone.getDefault();
        try {
            // the clock reads about noon when the picker opens (earliest time offered), two hours later when 确定 is tapped
            int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utc)));
            AlertDialog time = picker(main, R.id.shijian);
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 14 - utc)));
            ok(time);
        } finally {
            // Restored whatever happens, so later tests see the usual zone.
            TimeZone.setDefault(zone);
        }
        waitForToast("不可选择更早时间");
        // the refused time is not published once the rest of the form is filled in
        pick(main, R.id.igs_end, "黄果树");
        ok(picker(main, R.id.renshu));
        nothingOpened();
    }

    @Test
    public void lateInTheEveningTheEarliestTimeOfferedIsTomorrowAtMidnight() {
        login(driver("3"));
        MainActivity main = start(MainActivity.class);
        TimeZone zone = TimeZone.getDefault();
        try {
            // the clock reads 23:27 when the picker opens and 确定 is tapped: 30 minutes ahead rounds to 00:00 tomorrow
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Minutes from UTC to 23:27 local, brought into -720..719 so it is a valid zone
            // offset; at 10:00 UTC, 1407 - 600 + 720 = 1527, mod 1440 is 87, less 720 is -633.
            int offset = Math.floorMod(23 * 60 + 27 - 60 * utc.get(Calendar.HOUR_OF_DAY) - utc.get(Calendar.MINUTE) + 720, 24 * 60) - 720;
            // -633 is written GMT-10:33, under which 10:00 UTC reads 23:27 the day before.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
            ok(picker(main, R.id.shijian));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("明天00点00分", text(main, R.id.chufashijian_txt));
    }

    @Test
    public void aCommonRouteIsPublishedAgainWithTheSeatsAndTimePicked() {
        User d = login(driver("3"));
        trip(d, "3", area(), "东站", "远城");
        MainActivity main = start(MainActivity.class);
        // Seats and time are picked before the common route is tapped, and the publish screen
        // carries them along.
        seatsAndTomorrow(main);
        tap(row(main, R.id.recycler_view_alsoadds, 0));
        IndexSGoActivity go = next(IndexSGoActivity.class);
        assertEquals("远城", text(go, R.id.ig_endadds));
        assertEquals("1座", text(go, R.id.ig_people));
        tap(go.findViewById(R.id.ig_publish));
        waitForToast("发布成功");
        // After this publish the app opens IndexAllActivity, not the IndexNearActivity seen after
        // the in-city publish.
        next(IndexAllActivity.class);
        assertEquals(2, trips(d).size());
        assertEquals("远城", trips(d).get(0).getAsJsonObject().get("end_place").getAsString());
        // The new trip is the old route with tomorrow at 00:00:00 as its time, dated by
        // TimeUtil.getDayAfterFormat(1).
        assertEquals(TimeUtil.getDayAfterFormat(1) + " 00:00:00", trips(d).get(0).getAsJsonObject().get("time_for").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nearPassengersAreListedAndOfferedARide() {
        User d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        order(lat, "0");
        MainActivity main = start(MainActivity.class);
        waitForText(main, R.id.is_in, "附近乘客(1)");
        tap(main.findViewById(R.id.is_in));
        IndexNearActivity near = next(IndexNearActivity.class);
        View r = row(near, R.id.recycler_view, 0);
        assertEquals("李四", text(r, R.id.ini_name));
        assertEquals("1.1km", text(r, R.id.qidian_juli));
        assertEquals("订单价格：20.00 + 5元", text(r, R.id.ini_money));
        Object adapter = ((RecyclerView) near.findViewById(R.id.recycler_view)).getAdapter();
        // The list object shown before the offer, kept to tell a reload from the same data.
        List<OrderBean.Order> shown = ReflectionHelpers.getField(adapter, "data");
        tap(r.findViewById(R.id.tongxing));
        waitForToast("已确认同行，等待乘客确认");
        // The reload shows as a new list object in the adapter, whose first order is marked
        // is_click.
        waitFor("the list to reload", () -> ReflectionHelpers.getField(adapter, "data") != shown
                && ((List<OrderBean.Order>) ReflectionHelpers.getField(adapter, "data")).get(0).is_click);
    }

    @Test
    public void passengersTakenByAnotherDriverLeaveTheLists() {
        User d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        trip(d, "3", lat, "东站", "远城");
        String near = order(lat, "0");
        String far = order(lat, "1");
        RecyclerView nearList = (RecyclerView) start(IndexNearActivity.class).findViewById(R.id.recycler_view);
        RecyclerView farList = (RecyclerView) start(IndexAllActivity.class).findViewById(R.id.recycler_view);
        waitFor("both lists", () -> nearList.getAdapter().getItemCount() == 1 && farList.getAdapter().getItemCount() == 1);
        // A second driver is registered and read from the server without logging in, so the app
        // stays signed in as d.
        String other = record(driver("3")).get("user_id").getAsString();
        for (String o : new String[]{near, far}) {
            call("newOrderCar", "confirm_travel", "id", o, "driver_id", other);
            call("passenger", "accept_offer", "order_id", o, "driver_id", other);
        }
        // REFRESH1 makes both open lists load again; the passengers, now taken, drop out.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("REFRESH1"));
        waitFor("both lists to empty", () -> nearList.getAdapter().getItemCount() == 0 && farList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void closedScreensStopLocatingAndListening() {
        login(driver("3"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The home fragment's location client, read by reflection before the screen is destroyed.
        Object location = ReflectionHelpers.getField(ReflectionHelpers.getField(home.get(), "indexSFragment"), "mlocationClient");
        home.destroy();
        // Destroying the home screen must leave its location client stopped.
        assertFalse(ReflectionHelpers.<Boolean>getField(location, "started"));
        Robolectric.buildActivity(IndexNearActivity.class).setup().destroy();
        Robolectric.buildActivity(IndexAllActivity.class).setup().destroy();
        // Neither list screen may keep its REFRESH1 receiver once destroyed.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("REFRESH1")));
    }

    @Test
    public void noMatchedPassengersShowsNoData() {
        login(driver("3"));
        start(IndexAllActivity.class);
        waitForToast("暂无数据");
    }

    @Test
    public void publishedTripsAreDeletedAndOpenTheirMatches() {
        User d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        // Two trips in the same area, so after one is deleted the order's match still opens from
        // the one left.
        trip(d, "2", lat, "西站", "南湖");
        order(lat, "0");
        Activity_wodexingcheng list = xingcheng();
        // The first tap on tv_action enters choosing mode, the row tap chooses row 0, and the
        // second tap deletes it; row 0 is the 西站 trip, published last.
        tap(list.findViewById(R.id.tv_action));
        tap(row(list, R.id.recycler_view, 0));
        tap(list.findViewById(R.id.tv_action));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitFor("the list to reload", () -> rv.getAdapter().getItemCount() == 1);
        // Out of choosing mode, the action reads 删除 again.
        assertEquals("删除", text(list, R.id.tv_action));
        assertEquals(1, trips(d).size());
        View r = row(list, R.id.recycler_view, 0);
        assertEquals("东站", text(r, R.id.departure));
        tap(r);
        Activity_pipei pipei = next(Activity_pipei.class);
        // The order placed in this area is the match offered under the remaining trip.
        tap(row(pipei, R.id.recycler_view, 0).findViewById(R.id.tongxing));
        waitForToast("已确认同行，等待乘客确认");
    }

    @Test
    public void deleteWithNoTripChosenIsRefused() {
        User d = login(driver("3"));
        trip(d, "2", area(), "东站", "北站");
        Activity_wodexingcheng list = xingcheng();
        // Entering choosing mode and tapping again at once, with no row chosen, is refused.
        tap(list.findViewById(R.id.tv_action));
        tap(list.findViewById(R.id.tv_action));
        waitForToast("请选择删除项");
    }

    @Test
    public void aFailedLoadLeavesTheTripListUsable() {
        User d = login(driver("3"));
        trip(d, "2", area(), "东站", "北站");
        Activity_wodexingcheng list = start(Activity_wodexingcheng.class);
        // The row is taken while the list is loaded, to be tapped after the failed reload.
        View r = row(list, R.id.recycler_view, 0);
        // An id the server does not know, stored as the logged-in user, makes the following loads
        // fail.
        d.user_id = "999999";
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(d);
        list.onRefresh();
        waitForToast("用户不存在");
        // Rows from the earlier load stay and still open their matches.
        tap(r);
        // Only the intent is checked; the match screen is not built.
        nextIntent(Activity_pipei.class);
        // Clears the last toast so the next wait sees a new one, not the earlier refusal with the
        // same text.
        ShadowToast.reset();
        Activity_wodexingcheng none = start(Activity_wodexingcheng.class);
        waitForToast("用户不存在");
        // With nothing loaded, the action tap leaves the label at 删除.
        tap(none.findViewById(R.id.tv_action));
        assertEquals("删除", text(none, R.id.tv_action));
    }

    @Test
    public void aConfirmLostOnTheNetworkIsShown() throws Exception {
        User d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        order(lat, "0");
        // The match screen is opened with the trip's id under the data extras.
        Activity_pipei pipei = open(Activity_pipei.class, "id", trips(d).get(0).getAsJsonObject().get("id").getAsString());
        // The row is fetched while the server is up; only the confirm goes out offline.
        View r = row(pipei, R.id.recycler_view, 0);
        offline(() -> {
            tap(r.findViewById(R.id.tongxing));
            waitForToast("确认同行失败");
        });
    }

    /** 发布的行程, opened from the home tab, with its list loaded. */
    private static Activity_wodexingcheng xingcheng() {
        tap(start(MainActivity.class).findViewById(R.id.xingcheng));
        Activity_wodexingcheng list = next(Activity_wodexingcheng.class);
        // Waits for the first row so callers get a loaded list; the row itself is not needed.
        row(list, R.id.recycler_view, 0);
        return list;
    }
}
