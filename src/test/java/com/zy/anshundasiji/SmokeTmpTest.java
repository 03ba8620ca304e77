package com.zy.anshundasiji;

import android.app.Activity;
import com.zy.anshundasiji.ui.activity.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void starts() {
        Activity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT: " + (i == null ? null : i.getComponent()));
    }
}
