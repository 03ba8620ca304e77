package com.zy.anshundasiji;

import android.app.Activity;

import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.activity.SplashActivity;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (not a test; Robolectric stands in for Android): the backend replacement with an optional
 * seed file, the app's stored login (-Dlogin=MOBILE:PASSWORD, as an earlier run would have left it), then the launcher
 * activity; prints the screen reached.
 * mvn -q test -Dtest=StartApp [-Dseed=stubs/server/seed.json] [-Dlogin=MOBILE:PASSWORD]
 */
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        if (System.getProperty("seed") != null)
            server.seed(new String(Files.readAllBytes(Paths.get(System.getProperty("seed"))), "UTF-8"));
        String login = System.getProperty("login");
        if (login != null) {
            String[] ml = login.split(":", 2);
            User user = new User();
            user.mobile = ml[0];
            UserUtil uu = new UserUtil(RuntimeEnvironment.getApplication());
            uu.putUser(user);
            uu.putLogin(new Login(ml[0], ml[1]));
        }
        start(SplashActivity.class);
        waitFor("a screen to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String screen = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName();
        Activity reached = next(Class.forName(screen).asSubclass(Activity.class));
        System.out.println("screen reached: " + reached.getClass().getSimpleName());
    }
}
