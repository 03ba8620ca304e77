/*
 * Drives a carpool order through the driver's screens, with the passenger's side and the driver's
 * readiness set up by direct server calls. The helpers build on one another: matched creates the
 * driver, trip and order, and atPickup and cancelling add the acceptance and later states. detail
 * reads the order back from the server, so each test can check the state the screens left behind.
 * The fields d, o and order carry that setup from the helpers into the test body, so each test
 * calls one of them first.
 */
package com.zy.anshundasiji;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.activity.Activity_pingjia;
import com.zy.anshundasiji.ui.activity.Activity_quxiaodingdan;
import com.zy.anshundasiji.ui.activity.IndexNearActivity;
import com.zy.anshundasiji.ui.activity.IndexOrderActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Set;

import cn.jpush.android.api.JPushStandIn;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import static com.zy.anshundasiji.CarpoolTripTest.accepted;
import static com.zy.anshundasiji.CarpoolTripTest.area;
import static com.zy.anshundasiji.CarpoolTripTest.order;
import static com.zy.anshundasiji.CarpoolTripTest.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarpoolOrderTest extends JobTest {
    private User d;
    private String o;
    /**
     * Set only by cancelling, so a cancel test can check that the order screen behind the cancel
     * screen finished too; other tests use a local variable of the same name.
     */
    private IndexOrderActivity order;

    /** A driver with an in-city trip, and a passenger's order matching it (state "0"). */
    private void matched() {
        // Type "3" is a carpool driver (anything but "2"); trip type "2" and order kuachen "0"
        // make both in-city, in one fresh area.
        d = login(driver("3"));
        double lat = area();
        trip(d, "2", lat, "东站", "北站");
        o = order(lat, "0");
    }

    /** The order taken, the driver at the pickup ("6"), and with board the passenger in the car ("2"). */
    private void atPickup(boolean board) {
        matched();
        accepted(d, o);
        // Marks the driver at the pickup by a direct call, so the state is "6" before any screen
        // opens.
        call("newOrderCar", "driver_come_statrt_place", "id", o, "userid", d.user_id);
        if (board) call("passenger", "board", "order_id", o);
    }

    private JsonObject detail() {
        // Answers the order as the server holds it now, not as a screen shows it.
        return call("newOrderCar", "order_details", "oid", o).getAsJsonObject("datas");
    }

    /** The order opened as the driver does: home tab, then its row in the published trips; loaded from the server. */
    private static IndexOrderActivity fromHome() {
        tap(row(start(MainActivity.class), R.id.recycler_view_published, 0));
        IndexOrderActivity order = next(IndexOrderActivity.class);
        // 西门 is the departure order() gives every passenger, so seeing it means the order's
        // details arrived from the server.
        waitForText(order, R.id.ini_startadds, "西门");
        return order;
    }

    /** An accepted order opened from home, then its cancel screen. */
    private Activity_quxiaodingdan cancelling() {
        matched();
        accepted(d, o);
        order = fromHome();
        // tv_action on a loaded, accepted order leads to the cancel screen.
        tap(order.findViewById(R.id.tv_action));
        return next(Activity_quxiaodingdan.class);
    }

    private static void tapPopup(int id) {
        // Acts on the newest popup window the application has shown, so it must follow the tap
        // that opened the confirmation.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    @Test
    public void anOrderIsAcceptedAndThePassengerPickedUpAndDroppedOff() {
        matched();
        tap(row(start(IndexNearActivity.class), R.id.recycler_view, 0));
        IndexOrderActivity order = next(IndexOrderActivity.class);
        waitForText(order, R.id.ini_startadds, "西门");
        // Not yet accepted: the accept button is offered and the action at the top stays hidden.
        assertEquals("接单", text(order, R.id.io_jiedan));
        assertEquals(View.INVISIBLE, order.findViewById(R.id.tv_action).getVisibility());
        tap(order.findViewById(R.id.io_jiedan));
        waitForToast("接单成功");
        // tv_action turning visible is the sign that the order was reloaded as accepted.
        waitFor("the accepted order to reload", () -> order.findViewById(R.id.tv_action).getVisibility() == View.VISIBLE);
        assertEquals("到达乘客起点", text(order, R.id.ig_publish));
        tap(order.findViewById(R.id.ig_publish));
        waitForText(order, R.id.ig_publish, "到达目的地");
        // Cleared so the pushes checked next are only the ones boarding causes.
        server.pushes().clear();
        call("passenger", "board", "order_id", o);
        assertEquals(Collections.singletonList("REFRESH"), pushed(d.user_id));
        // The push is handed to the open screen; the screen reloads and reads state "2" into its
        // bean.
        JPushStandIn.deliver(order, "REFRESH", null);
        waitFor("the order to reload", () -> "2".equals(ReflectionHelpers.<OrderBean>getField(order, "bean").state));
        tap(order.findViewById(R.id.ig_publish));
        next(Activity_pingjia.class);
        // After the drop-off the screen moves on to rating and the server holds state "3".
        assertEquals("3", detail().get("state").getAsString());
    }

    @Test
    public void aClosedOrderNoLongerListensForUpdates() {
        matched();
        accepted(d, o);
        IndexOrderActivity order = fromHome();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(order);
        // Destroying the screen must unregister the "REFRESH" receiver it listens with.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("REFRESH")));
    }

    @Test
    public void anOrderThatDidNotLoadOffersNothingToCancelNavigateOrCall() throws Exception {
        matched();
        accepted(d, o);
        // With the server down the order never loads, so none of the three actions has an order to
        // act on.
        offline(() -> {
            IndexOrderActivity order = open(IndexOrderActivity.class, "id", o);
            tap(order.findViewById(R.id.tv_action));
            tap(order.findViewById(R.id.io_message));
            tap(order.findViewById(R.id.io_phone));
            nothingOpened();
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        });
    }

    @Test
    public void arrivingBeforeThePassengerBoardsIsRefusedAndCheckedAgainOnComingBack() {
        atPickup(false);
        IndexOrderActivity order = fromHome();
        tap(order.findViewById(R.id.ig_publish));
        waitForToast("乘客还未上车");
        // Refused by the server: the order stays at "6".
        assertEquals("6", detail().get("state").getAsString());
        call("passenger", "board", "order_id", o);
        // Pausing and resuming the screen makes it fetch the order again, which now reads "2".
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        waitFor("the order to reload", () -> "2".equals(ReflectionHelpers.<OrderBean>getField(order, "bean").state));
    }

    @Test
    public void cancellingOnceThePassengerIsAboardIsRefused() {
        atPickup(true);
        tap(fromHome().findViewById(R.id.tv_action));
        waitForToast("已不可取消订单");
    }

    @Test
    public void anOrderIsCancelledWithAReason() {
        Activity_quxiaodingdan cancel = cancelling();
        tap(cancel.findViewById(R.id.reason2));
        tap(cancel.findViewById(R.id.sure));
        tapPopup(R.id.queding);
        // The cancel screen and the order screen beneath it both finish.
        waitFor("both screens to close", () -> cancel.isFinishing() && order.isFinishing());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("4", detail().get("state").getAsString());
        // The reason stored is the text of the chosen label, not an index.
        assertEquals(text(cancel, R.id.reason_2), detail().get("cancel_no").getAsString());
    }

    @Test
    public void cancellingWithNoReasonIsRefused() {
        Activity_quxiaodingdan cancel = cancelling();
        tap(cancel.findViewById(R.id.sure));
        tapPopup(R.id.queding);
        waitForToast("请选择取消原因");
        assertEquals("1", detail().get("state").getAsString());
    }

    @Test
    public void thePassengerIsRatedAndTheRatingShownReadOnly() {
        atPickup(true);
        tap(fromHome().findViewById(R.id.ig_publish));
        Activity_pingjia rate = next(Activity_pingjia.class);
        tap(rate.findViewById(R.id.star3));
        // Row 1 of the tag list is the tag whose text the server then stores as the content.
        tap(row(rate, R.id.recycler_view, 1));
        tap(rate.findViewById(R.id.ig_publish));
        waitForToast("评价成功");
        assertTrue(rate.isFinishing());
        JsonObject ping = detail().getAsJsonObject("driver").getAsJsonObject("ping");
        assertEquals("3", ping.get("star").getAsString());
        assertEquals("爱护车辆", ping.get("content").getAsString());
        IndexOrderActivity done = fromHome();
        // Opening a rated order goes straight on to the rating screen, in read-only form.
        Activity_pingjia shown = next(Activity_pingjia.class);
        CompositeSubscription loads = ReflectionHelpers.getField(ReflectionHelpers.getField(done, "presenter"), "subscriptions");
        Set<Subscription> each = ReflectionHelpers.getField(loads, "subscriptions");
        // Waits until the order screen's presenter has no load in flight, so nothingOpened can
        // show it opens no second screen.
        waitFor("the order's loads to end", () -> each.stream().allMatch(Subscription::isUnsubscribed));
        nothingOpened();
        assertEquals("3.0", text(shown, R.id.pingfen));
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.ig_publish).getVisibility());
        int white = shown.getResources().getColor(R.color.white);
        // The tag chosen earlier is drawn in white.
        assertEquals(white, ((TextView) row(shown, R.id.recycler_view, 1)).getCurrentTextColor());
    }
}
