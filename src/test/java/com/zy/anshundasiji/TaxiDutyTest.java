/*
 * Exercises the duty controls of a taxi driver's MainActivity against the backend: the update
 * dialog from the version check, going on and off duty, the mode switch, the location heartbeat
 * and the listening-status screen. Each test starts from main(), which logs in a driver and keeps
 * the mobile in a field so that record() can read the server row back. Server seeds and the
 * anshun.lat and anshun.lng system properties are global, so the tests that change them reset them
 * in finally blocks.
 */
package com.zy.anshundasiji;

import android.app.Dialog;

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
    /**
     * Set by main(). record(mobile) looks up this driver's row on the server.
     */
    private String mobile;

    /** MainActivity of a freshly logged-in taxi driver. */
    private MainActivity main() {
        login(mobile = driver("2"));
        return start(MainActivity.class);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // A server version of 2.0 makes MainActivity offer the update. The finally block seeds 1.0
        // again so that the following tests see no dialog.
        server.seed("{\"config\":{\"version\":\"2.0\"}}");
        try {
            MainActivity main = main();
            // appVersion becomes non-null once the version reply is handled, so any dialog exists
            // by then.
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
        // Lines spoken during the start are dropped, so the list holds only the two announcements
        // of this toggle.
        SpeechSynthesizer.spoken.clear();
        tap(main.findViewById(R.id.car_state));
        waitForText(main, R.id.car_state, "听单中");
        assertEquals("1", record(mobile).get("ison").getAsString());
        tap(main.findViewById(R.id.car_state));
        waitForText(main, R.id.car_state, "出车");
        assertEquals("0", record(mobile).get("ison").getAsString());
        assertEquals(Arrays.asList("出车", "收车"), SpeechSynthesizer.spoken);
    }

    @Test
    public void theModeCyclesWhileOffDuty() {
        MainActivity main = main();
        // While off duty, each tap moves to the next label. The third tap returns to 模式, the label
        // the on-duty test also expects.
        for (String m : new String[]{"实时", "预约", "模式"}) {
            tap(main.findViewById(R.id.modle_state));
            assertEquals(m, text(main, R.id.modle_state));
        }
    }

    @Test
    public void theModeStaysOnDuty() {
        MainActivity main = main();
        tap(main.findViewById(R.id.car_state));
        waitForText(main, R.id.car_state, "听单中");
        tap(main.findViewById(R.id.modle_state));
        assertEquals("目前处于听单中，请收车后更改模式", ShadowToast.getTextOfLatestToast());
        assertEquals("模式", text(main, R.id.modle_state));
    }

    @Test
    public void theLocationHeartbeatRecordsThePosition() {
        // The app reports its position from these global properties, so finally clears them for
        // the tests that follow.
        System.setProperty("anshun.lat", "26.2456");
        System.setProperty("anshun.lng", "105.9321");
        try {
            main();
            waitFor("the position on the server", () -> "105.9321".equals(record(mobile).get("lng").getAsString()));
            assertEquals("26.2456", record(mobile).get("lat").getAsString());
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
        assertEquals("正常", text(monitor, R.id.fm_can));
    }
}
