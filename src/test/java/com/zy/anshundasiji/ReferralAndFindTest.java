/*
 * Checks the referral and find screens reached from the main activity. It covers the referral QR
 * image and the link shared with it, and the bonus and referred-user lists built from a referred
 * passenger's completed order. It also covers the invite text, customer service and two static
 * pages. Shared content is read back from OnekeyShare.shown, whose last entry is the latest share,
 * and compared with server data.
 */
package com.zy.anshundasiji;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.ui.activity.FindCustomerNewActivity;
import com.zy.anshundasiji.ui.activity.FindTuijianActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnRongyuActivity;
import com.zy.anshundasiji.ui.activity.RecommendActivity;
import com.zy.anshundasiji.ui.activity.RecommendMoneyActivity;
import com.zy.anshundasiji.ui.activity.RecommendPeopleActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The referral screens of the "我" tab and the "发现" tab. */
public class ReferralAndFindTest extends JobTest {

    private static OnekeyShare lastShare() {
        // At least one share must have been shown; with an empty list, get(-1) throws
        // IndexOutOfBoundsException.
        List<OnekeyShare> shown = OnekeyShare.shown;
        return shown.get(shown.size() - 1);
    }

    @Test
    public void theReferralCodeIsTheServersQrImageAndSharesTheLink() throws Exception {
        User user = login(driver("3"));
        start(MainActivity.class).findViewById(R.id.o_reward).performClick();
        RecommendActivity recommend = next(RecommendActivity.class);
        // The QR URL is read reflectively from the field model of the object tagged on the code
        // view, then fetched to confirm the server serves it as a PNG.
        String qr = (String) ReflectionHelpers.getField(recommend.findViewById(R.id.code).getTag(), "model");
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(qr).build()).execute()) {
            assertEquals("image/png", image.header("Content-Type"));
        }
        // The share is tapped only after textmsg is visible; the expected link carries the
        // driver's id as tui.
        waitFor("the link", () -> recommend.findViewById(R.id.textmsg).getVisibility() == View.VISIBLE);
        recommend.findViewById(R.id.code).performClick();
        assertEquals(Const.BASE_URL + "register.html?tui=" + user.user_id, lastShare().url);
        assertEquals(qr, lastShare().imageUrl);
    }

    @Test
    public void theBonusesAndReferredUsersAreListed() {
        User user = login(driver("3"));
        String phone = newMobile();
        // Registering the passenger with tui set to this driver's id makes this driver the
        // referrer.
        String pa = call("passenger", "add", "mobile", phone, "username", "李四", "tui", user.user_id).get("datas").getAsString();
        String o = call("passenger", "taxi_order", "user_id", pa, "departure", "西站", "departure_lat", "26.25", "departure_lng", "105.93",
                "destination", "黄果树", "destination_lat", "26.30", "destination_lng", "105.98", "price", "20")
                .getAsJsonObject("datas").get("id").getAsString();
        // A second driver, of kind 2, accepts the order, the passenger boards and the order is
        // completed; the test expects this to give the referrer a 1.00 bonus.
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", record(driver("2")).get("user_id").getAsString(), "order_id", o);
        call("passenger", "board", "order_id", o);
        call("infoOrderCar", "changeOrderstate", "orderid", o, "state", "3");
        RecommendActivity recommend = start(RecommendActivity.class);
        // Hides the middle four digits of the eleven-digit phone, so 13812345678 becomes
        // 138****5678, the form both lists are expected to show.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        recommend.findViewById(R.id.r_recommend_money).performClick();
        View bonus = row(next(RecommendMoneyActivity.class), R.id.recycler_view, 0);
        assertEquals("通过订单交易获得分红1.00元", text(bonus, R.id.rmi_money));
        assertEquals(masked, text(bonus, R.id.rmi_user));
        recommend.findViewById(R.id.r_recommend_people).performClick();
        assertEquals(masked + "用户通过您的推广码注册成为用户", text(row(next(RecommendPeopleActivity.class), R.id.recycler_view, 0), R.id.rpi_content));
    }

    @Test
    public void inviteSharesTheServersText() {
        login(driver("3"));
        start(MainActivity.class).findViewById(R.id.f_tuijian).performClick();
        FindTuijianActivity tuijian = next(FindTuijianActivity.class);
        // The screen's private share field is read reflectively, and the tap waits until it is
        // set.
        waitFor("the share text", () -> ReflectionHelpers.getField(tuijian, "share") != null);
        tuijian.findViewById(R.id.fth_share).performClick();
        // The expected text and URL are fetched again through the appshare call rather than
        // written out.
        JsonObject share = call("user", "appshare").getAsJsonObject("datas");
        assertEquals(share.get("content").getAsString(), lastShare().text);
        assertEquals(share.get("shareurl").getAsString(), lastShare().url);
    }

    @Test
    public void customerServiceOpensTheChat() {
        login(driver("3"));
        start(MainActivity.class).findViewById(R.id.f_customer).performClick();
        next(MQConversationActivity.class);
    }

    @Test
    public void theCustomerPageLoads() {
        WebView web = (WebView) start(FindCustomerNewActivity.class).findViewById(R.id.fcn_web);
        // Only the prefix of the loaded URL is checked; the page itself is not fetched.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://static.meiqia.com/"));
    }

    @Test
    public void theHonourBoardShows() {
        assertEquals("荣誉榜", text(start(OwnRongyuActivity.class), R.id.tv_title));
    }
}
