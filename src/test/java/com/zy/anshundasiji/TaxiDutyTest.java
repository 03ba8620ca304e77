package com.zy.anshundasiji;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechSynthesizer;
import com.zy.anshundasiji.ui.activity.FindMonitorActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class TaxiDutyTest extends JobTest {
    private String mobile;

    /** MainActivity of a freshly logged-in taxi driver. */
    private MainActivity main() {
        login(mobile = driver("2"));
        return start(MainActivity.class);
    }

    /** The driver's record as the server answers it at login. */
    private JsonObject onServer() {
        return call("user", "driverlogin", "mobile", mobile, "mima", PASSWORD).getAsJsonArray("datas").get(0).getAsJsonObject();
    }

    private static TextView text(MainActivity main, int id) {
        return (TextView) main.findViewById(id);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        server.seed("{\"config\":{\"version\":\"2.0\"}}");
        try {
            MainActivity main = main();
            waitFor("the version", () -> main.appVersion != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog.findViewById(R.id.dr_yes));
            assertEquals(true, dialog.isShowing());
        } finally {
            server.seed("{\"config\":{\"version\":\"1.0\"}}");
        }
    }

    @Test
    public void theSameVersionShowsNoDialog() {
        MainActivity main = main();
        waitFor("the version", () -> main.appVersion != null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goingOnAndOffDutyFollowsTheServerAndIsSpoken() {
        MainActivity main = main();
        TextView car = text(main, R.id.car_state);
        SpeechSynthesizer.spoken.clear();
        tap(car);
        waitFor("听单中", () -> "听单中".contentEquals(car.getText()));
        assertEquals("1", onServer().get("ison").getAsString());
        tap(car);
        waitFor("出车", () -> "出车".contentEquals(car.getText()));
        assertEquals("0", onServer().get("ison").getAsString());
        assertEquals(Arrays.asList("出车", "收车"), SpeechSynthesizer.spoken);
    }

    @Test
    public void theModeCyclesWhileOffDuty() {
        TextView mode = text(main(), R.id.modle_state);
        for (String m : new String[]{"实时", "预约", "模式"}) {
            tap(mode);
            assertEquals(m, mode.getText().toString());
        }
    }

    @Test
    public void theModeStaysOnDuty() {
        MainActivity main = main();
        TextView car = text(main, R.id.car_state);
        tap(car);
        waitFor("听单中", () -> "听单中".contentEquals(car.getText()));
        tap(text(main, R.id.modle_state));
        assertEquals("目前处于听单中，请收车后更改模式", ShadowToast.getTextOfLatestToast());
        assertEquals("模式", text(main, R.id.modle_state).getText().toString());
    }

    @Test
    public void theLocationHeartbeatRecordsThePosition() {
        System.setProperty("anshun.lat", "26.2456");
        System.setProperty("anshun.lng", "105.9321");
        try {
            main();
            waitFor("the position on the server", () -> "105.9321".equals(onServer().get("lng").getAsString()));
            assertEquals("26.2456", onServer().get("lat").getAsString());
        } finally {
            System.clearProperty("anshun.lat");
            System.clearProperty("anshun.lng");
        }
    }

    @Test
    public void theListeningStatusIsNormalWhenTheServerAnswers() {
        tap(main().findViewById(R.id.f_tingdan));
        FindMonitorActivity monitor = next(FindMonitorActivity.class);
        waitForToast("听单状态正常");
        assertEquals("正常", ((TextView) monitor.findViewById(R.id.fm_can)).getText().toString());
    }
}
