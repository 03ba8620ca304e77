/*
 * Follows a taxi order from the server's push through to payment under Robolectric, with server
 * calls acting for the passenger and the backend. The helpers build on each other. onDuty places a
 * driver on duty in this test's own area, and order has a new passenger book a ride. heartbeat
 * advances the main looper by five seconds and delivers the matching push, while listed, going and
 * billing chain these steps up to the end of the meter. fromMyTrips instead sets the order's stage
 * directly with server calls and opens the order from the trips list. The bill and driverId fields
 * carry the latest order and driver between the helpers and the assertions.
 */
package com.zy.anshundasiji;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.SpeechSynthesizer;
import com.zy.anshundasiji.ui.activity.IndexBillingActivity;
import com.zy.anshundasiji.ui.activity.IndexFormActivity;
import com.zy.anshundasiji.ui.activity.IndexGoActivity;
import com.zy.anshundasiji.ui.activity.IndexPayCActivity;
import com.zy.anshundasiji.ui.activity.IndexPayMeActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnXingchengActivity;
import com.zy.anshundasiji.ui.fragment.IndexFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaxiOrderTest extends JobTest {
    /**
     * The four extra-charge fields of the billing screen. The fare test types 1 to 4 into them in
     * this order, which adds 10 to the total.
     */
    private static final int[] EXTRAS = {R.id.ib_gaosu_yuan, R.id.ib_tingche_yuan, R.id.ib_guoqiao_yuan, R.id.ib_qita_yuan};
    /** This test's own area, where the driver is: no other test's orders are near it. */
    private final double lat = CarpoolTripTest.area();
    private String driverId;
    /**
     * The last order placed by order(). id(), onServer() and the price checks read it, so a second
     * order() call replaces the first.
     */
    private JsonObject bill;

    @After
    public void leaveTheArea() {
        // onDuty sets the position as global system properties. Clearing them after each test
        // keeps the next test from starting in this area.
        System.clearProperty("anshun.lat");
        System.clearProperty("anshun.lng");
    }

    /** A new passenger's taxi order of about 20 km ("1" metered, "2" fixed price), picked up 1.1 km from the driver. */
    private void order(String carType) {
        // The departure sits at lat + 0.01 and the destination at lat + 0.19, both on longitude
        // 105. At about 1.1 km per 0.01 degree of latitude, pickup is about 1.1 km from the driver
        // and the ride spans 0.18 degree, about 20 km.
        String passenger = call("passenger", "add", "mobile", newMobile(), "username", "李四").get("datas").getAsString();
        bill = call("passenger", "taxi_order", "user_id", passenger, "car_type", carType, "departure", "安顺火车站",
                "departure_lat", "" + (lat + 0.01), "departure_lng", "105", "destination", "黄果树瀑布", "destination_lat", "" + (lat + 0.19),
                "destination_lng", "105").getAsJsonObject("datas");
    }

    private String id() {
        return bill.get("id").getAsString();
    }

    private JsonObject onServer() {
        // Reads the order as the server holds it at this moment, so each call sees state changes
        // made by the app or by direct calls.
        return call("infoOrderCar", "passengerOrderparticulars", "id", id()).getAsJsonObject("datas");
    }

    private static RecyclerView orders(MainActivity main) {
        // Searches the fragment manager rather than the pager, and fails the test when no
        // IndexFragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof IndexFragment) return (RecyclerView) f.getView().findViewById(R.id.recycler_view);
        throw new AssertionError("no IndexFragment");
    }

    /** The rows of the home tab's order list. */
    private static List<View> shown(MainActivity main) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = orders(main);
        // Only children that hold an ii_start view count as order rows. RecyclerView's children
        // are its laid-out rows, so this counts what is on screen.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.ii_start) != null) rows.add(list.getChildAt(i));
        return rows;
    }

    /** A logged-in taxi driver's home tab, in this test's area and on duty. */
    private MainActivity onDuty() {
        // The driver is placed at this test's latitude, so the pushes seen here carry only this
        // test's orders.
        System.setProperty("anshun.lat", "" + lat);
        System.setProperty("anshun.lng", "105");
        // The returned user's user_id is the key used by pushed() and by the driver check on the
        // server.
        driverId = login(driver("2")).user_id;
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.car_state));
        waitForText(main, R.id.car_state, "听单中");
        return main;
    }

    /** Five seconds on: the next location heartbeat, and its push (the given number of open orders near the driver) delivered and returned. */
    private String heartbeat(MainActivity main, int orders) {
        // Old pushes are cleared so the wait sees only what this heartbeat causes.
        server.pushes().clear();
        // Moving the main looper's clock on by five seconds is what runs the heartbeat. Nothing
        // else in this helper triggers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String[] push = new String[1];
        waitFor("a push of " + orders + " orders", () -> {
            // A push is taken only when its JSON array has the expected size, so a push with a
            // different count is skipped. When several pushes match, the last one wins.
            for (String m : pushed(driverId)) if (new JsonParser().parse(m).getAsJsonArray().size() == orders) push[0] = m;
            return push[0] != null;
        });
        // Hands the push to MainActivity as a received message. The next wait then requires the
        // list to show exactly that many rows.
        JPushStandIn.deliver(main, push[0], null);
        waitFor(orders + " orders listed", () -> shown(main).size() == orders);
        return push[0];
    }

    /** A logged-in taxi driver's home tab with a new order delivered to it by push. */
    private MainActivity listed(String carType) {
        MainActivity main = onDuty();
        order(carType);
        heartbeat(main, 1);
        return main;
    }

    /** The pushed order grabbed from the list. */
    private IndexGoActivity going(String carType) {
        // Taps the only row to grab the order. next then requires IndexGoActivity to open.
        tap(shown(listed(carType)).get(0));
        return next(IndexGoActivity.class);
    }

    /** A metered order grabbed and served: arrived, meter started (the server told) and ended. */
    private IndexBillingActivity billing() {
        IndexGoActivity go = going("1");
        // The first ig_toaddress tap, confirmed with dt_yes, marks arrival and shows 等候乘客. The
        // second, confirmed with dr_yes, starts the meter and the server moves the order to state
        // 2. The third ends the ride and opens billing.
        tap(go.findViewById(R.id.ig_toaddress));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dt_yes));
        assertEquals("等候乘客", text(go, R.id.tv_title));
        tap(go.findViewById(R.id.ig_toaddress));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dr_yes));
        waitForToast("乘客已上车,计费开始");
        assertEquals("2", onServer().get("state").getAsString());
        assertEquals("服务中", text(go, R.id.tv_title));
        tap(go.findViewById(R.id.ig_toaddress));
        return next(IndexBillingActivity.class);
    }

    /** A driver's order, taken and set going on the server (then billed, then paid, by stage), opened from 我的行程. */
    private <T extends Activity> T fromMyTrips(String carType, int stage, Class<T> next) {
        driverId = login(driver("2")).user_id;
        order(carType);
        // Accepting and starting the order through the server skips the push and the grab. Stage 1
        // adds zero for the fields a5 to a8, and stage 2 also pays. In these tests, stage 0 opens
        // IndexGoActivity and the later stages open IndexFormActivity.
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", driverId, "order_id", id());
        call("infoOrderCar", "user_startOrder", "user_id", driverId, "order_id", id());
        if (stage > 0) call("infoOrderCar", "give5fee", "order_id", id(), "a5", "0", "a6", "0", "a7", "0", "a8", "0");
        if (stage > 1) call("passenger", "pay", "order_id", id());
        // Taps row 0 of the trips list. next then checks which activity that row opens for the
        // stage set above.
        tap(row(start(OwnXingchengActivity.class), R.id.recycler_view, 0));
        return next(next);
    }

    /** A fixed-price order under way, resumed from 我的行程 and ended. */
    private IndexPayCActivity payC() {
        IndexGoActivity go = fromMyTrips("2", 0, IndexGoActivity.class);
        // Ending a fixed-price ride opens IndexPayCActivity instead of metered billing.
        tap(go.findViewById(R.id.ig_toaddress));
        return next(IndexPayCActivity.class);
    }

    /** A fixed-price order ended, the price typed and sent for online payment, and the message shown. */
    private void sendOnline(String price, String message) {
        IndexPayCActivity pay = payC();
        type(pay, R.id.ip_money, price);
        tap(pay.findViewById(R.id.ip_online));
        waitForToast(message);
    }

    private IndexFormActivity form() {
        IndexFormActivity form = fromMyTrips("1", 1, IndexFormActivity.class);
        // The form fills in after it loads, so an empty if_money means the order has not arrived
        // yet.
        waitFor("the order", () -> !text(form, R.id.if_money).isEmpty());
        return form;
    }

    @Test
    public void theOpenOrdersNearArePushedListedAndSpokenATakenOneLeavesAndOneIsGrabbed() {
        MainActivity main = onDuty();
        order("2");
        String taken = id();
        order("1");
        SpeechSynthesizer.spoken.clear();
        // containsAll checks that both announcements were spoken, in either order.
        heartbeat(main, 2);
        assertTrue(SpeechSynthesizer.spoken.containsAll(Arrays.asList("实时,从安顺火车站到黄果树瀑布", "预约,从安顺火车站到黄果树瀑布")));
        // Taking the first order on the server, outside this screen, leaves one open order, so the
        // next heartbeat must push exactly one.
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", record(driver("2")).get("user_id").getAsString(), "order_id", taken);
        heartbeat(main, 1);
        View row = shown(main).get(0);
        assertEquals("起点：安顺火车站", text(row, R.id.ii_start));
        assertEquals("终点：黄果树瀑布", text(row, R.id.ii_end));
        // Pickup is 0.01 degree of latitude away, which the row shows as 1.1公里.
        assertEquals("距您：1.1公里", text(row, R.id.ii_length));
        assertEquals(bill.get("price").getAsString() + "元", text(row, R.id.ii_title));
        tap(row);
        next(IndexGoActivity.class);
        // The grab assigns this driver on the server, sets state 1 and removes the row from the
        // list.
        assertEquals(driverId, onServer().get("driver_user_id").getAsString());
        assertEquals("1", onServer().get("state").getAsString());
        assertTrue(shown(main).isEmpty());
    }

    @Test
    public void anOrderAlreadyTakenIsDropped() {
        MainActivity main = listed("2");
        // The order is taken on the server after it was listed, so the app's grab meets an order
        // that is already gone. The row must then leave and no dialog may stay open.
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", record(driver("2")).get("user_id").getAsString(), "order_id", id());
        tap(shown(main).get(0));
        waitForToast("订单已不存在！");
        waitFor("the row to go", () -> shown(main).isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPushBetweenTheTapAndTheReplyTakesTheGrabbedOrderOffTheNewList() {
        MainActivity main = onDuty();
        order("2");
        order("1");
        // The test relies on the rows following the pushed array's order: row 1 is tapped and
        // listed.get(1) is checked as the grabbed order.
        JsonArray listed = new JsonParser().parse(heartbeat(main, 2)).getAsJsonArray();
        call("infoOrderCar", "acceptOrder", "sijiduanyonghu_id", record(driver("2")).get("user_id").getAsString(),
                "order_id", listed.get(0).getAsJsonObject().get("id").getAsString());
        // Repeats heartbeat's steps by hand, because heartbeat would deliver the push and wait on
        // the list size before the tap could happen.
        server.pushes().clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the push of the order left", () -> !pushed(driverId).isEmpty());
        // The new list arrives after the tap on the second row, before the reply.
        JPushStandIn.deliver(main, pushed(driverId).get(0), null);
        // Row 1 showed the second pushed order when it was clicked, and the grab must go to that
        // order even though the list is replaced around the reply.
        shown(main).get(1).performClick();
        next(IndexGoActivity.class);
        assertEquals(driverId, call("infoOrderCar", "passengerOrderparticulars", "id",
                listed.get(1).getAsJsonObject().get("id").getAsString()).getAsJsonObject("datas").get("driver_user_id").getAsString());
        // The new list held only the grabbed order, so that order must also leave once the grab
        // succeeds.
        waitFor("the grabbed order to leave", () -> shown(main).isEmpty());
    }

    @Test
    public void aFailedHeartbeatLeavesTheListAlone() throws Exception {
        MainActivity main = listed("2");
        // Inside offline, idling for ten seconds of wall-clock time gives the failing heartbeat
        // time to finish within the block.
        offline(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The heartbeat's client retries a refused connection for some seconds before it fails.
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        });
        // A failed heartbeat must neither empty the list nor report the order as gone.
        assertEquals(1, shown(main).size());
        assertNotEquals("订单已不存在！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMeterTheServerDidNotStartGoesBackToWaitingForThePassenger() throws Exception {
        IndexGoActivity go = going("1");
        tap(go.findViewById(R.id.ig_toaddress));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dt_yes));
        tap(go.findViewById(R.id.ig_toaddress));
        // When the meter start fails, the screen returns to 等候乘客 and the server keeps state 1. The
        // next ig_toaddress tap therefore offers the start dialog again instead of opening
        // billing, which nothingOpened confirms.
        offline(() -> {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.dr_yes));
            waitForToast("计费失败，请检查您的网络");
        });
        assertEquals("等候乘客", text(go, R.id.tv_title));
        assertEquals("1", onServer().get("state").getAsString());
        tap(go.findViewById(R.id.ig_toaddress));
        nothingOpened();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dr_yes));
        waitForToast("乘客已上车,计费开始");
        assertEquals("2", onServer().get("state").getAsString());
    }

    @Test
    public void aMeteredOrderIsServedToItsBilling() {
        billing();
    }

    @Test
    public void meteredBillingShowsTheFareTakesTheExtrasAndOpensTheOrder() {
        IndexBillingActivity b = billing();
        waitFor("the fare", () -> !text(b, R.id.ig_allmoney).isEmpty());
        // beforepay_list gives the fare as a1 to a4 plus total, which the four fare views and
        // ig_allmoney must match one for one.
        JsonObject fare = call("infoOrderCar", "beforepay_list", "order_id", id()).getAsJsonObject("datas");
        int[] parts = {R.id.ib_gongli_yuan, R.id.ib_dishu_yuan, R.id.ib_yuantu_yuan, R.id.ib_yejian_yuan};
        for (int i = 0; i < 4; i++) assertEquals(fare.get("a" + (i + 1)).getAsString(), text(b, parts[i]));
        assertEquals(fare.get("total").getAsString(), text(b, R.id.ig_allmoney));
        // tv_action clears the extras: each one is typed as 9 first and must then read empty.
        for (int f : EXTRAS) type(b, f, "9");
        tap(b.findViewById(R.id.tv_action));
        for (int f : EXTRAS) assertEquals("", text(b, f));
        // The extras add up to 1+2+3+4 = 10, so the form shows the fare total plus 10 with two
        // decimals (a total of 42.5 shows as 52.50), and this must match the server's price.
        for (int i = 0; i < 4; i++) type(b, EXTRAS[i], "" + (i + 1));
        tap(b.findViewById(R.id.ib_done));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dp_yes));
        IndexFormActivity form = next(IndexFormActivity.class);
        waitFor("the order", () -> "未支付".equals(text(form, R.id.if_state)));
        assertEquals(String.format("%.2f", fare.get("total").getAsDouble() + 10), text(form, R.id.if_money));
        assertEquals(onServer().get("price").getAsString(), text(form, R.id.if_money));
    }

    @Test
    public void billingWithABlankChargeIsRefused() {
        IndexBillingActivity b = billing();
        // Only three of the four extras are filled. The blank one gets the order refused, and it
        // stays in state 2.
        for (int i = 0; i < 3; i++) type(b, EXTRAS[i], "1");
        tap(b.findViewById(R.id.ib_done));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dp_yes));
        waitForToast("请确保价格不要漏填");
        assertEquals("2", onServer().get("state").getAsString());
    }

    @Test
    public void aFixedPriceOrderSettledOfflineIsComplete() {
        IndexPayCActivity pay = payC();
        // The pay screen starts with the order's own price in ip_money.
        assertEquals(bill.get("price").getAsString(), text(pay, R.id.ip_money));
        tap(pay.findViewById(R.id.ip_offline));
        waitForToast("订单已完成");
        assertEquals("3", onServer().get("state").getAsString());
    }

    @Test
    public void aFixedPriceSentOnlineAwaitsPayment() {
        sendOnline("35", "价格已提交");
        assertEquals("5", onServer().get("state").getAsString());
        // The server keeps the sent price with two decimals, so 35 becomes 35.00, and it sets
        // state 5, the same state the unpaid order has in the driver-pays test below.
        assertEquals("35.00", onServer().get("price").getAsString());
    }

    @Test
    public void anEmptyOnlinePriceIsRefused() {
        sendOnline("", "在线支付价格不能为空");
    }

    @Test
    public void anOnlinePriceThatIsNoNumberIsRefused() {
        // A lone dot is no number, so no price is sent and the order stays in state 2.
        sendOnline(".", "价格格式不正确");
        assertEquals("2", onServer().get("state").getAsString());
    }

    @Test
    public void aZeroOnlinePriceIsRefused() {
        sendOnline("0", "价格不能为0");
        assertEquals("2", onServer().get("state").getAsString());
    }

    @Test
    public void theOrderDetailShowsTheOrderAndCollectsIt() {
        IndexFormActivity form = form();
        assertEquals("安顺火车站", text(form, R.id.if_start));
        assertEquals("黄果树瀑布", text(form, R.id.if_end));
        assertEquals("未支付", text(form, R.id.if_state));
        assertEquals(onServer().get("price").getAsString(), text(form, R.id.if_money));
        tap(form.findViewById(R.id.if_payuser));
        waitForToast("订单已完成");
        assertEquals("3", onServer().get("state").getAsString());
    }

    @Test
    public void aCompletedOrderIsDeleted() {
        // At stage 2 the order is paid, so the form shows 已完成 and tv_action deletes it. The
        // server's trip list for this driver must then be empty.
        IndexFormActivity done = fromMyTrips("1", 2, IndexFormActivity.class);
        waitFor("the order", () -> "已完成".equals(text(done, R.id.if_state)));
        tap(done.findViewById(R.id.tv_action));
        waitForToast("订单删除成功。");
        assertEquals(0, call("infoOrderCar", "mytravel", "user_id", driverId).getAsJsonArray("datas").size());
    }

    @Test
    public void theDriverPaysThePassengersOrderAtItsPriceOnly() {
        IndexFormActivity form = form();
        tap(form.findViewById(R.id.if_payme));
        IndexPayMeActivity me = next(IndexPayMeActivity.class);
        // A sum of 1 differs from the order price, so it is refused and state 5 stays. Typing the
        // form's own if_money is accepted, finishes both screens and sets state 3, which 我的行程
        // shows as 已完成.
        type(me, R.id.ip_paymoney, "1");
        tap(me.findViewById(R.id.ip_p));
        waitForToast("代充值金额与订单价格不符");
        assertEquals("5", onServer().get("state").getAsString());
        type(me, R.id.ip_paymoney, text(form, R.id.if_money));
        tap(me.findViewById(R.id.ip_p));
        waitForToast("代充值成功");
        assertTrue(me.isFinishing() && form.isFinishing());
        assertEquals("3", onServer().get("state").getAsString());
        assertEquals("已完成", text(row(start(OwnXingchengActivity.class), R.id.recycler_view, 0), R.id.oxi_state));
    }
}
