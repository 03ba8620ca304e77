package com.zy.anshundasiji;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.smssdk.SMSSDK;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs run through the app's own screens against the backend replacement, started once per Robolectric sandbox
 * before the app reads its address (Const.BASE_URL).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PASSWORD = "abc123";
    protected static BackendServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new BackendServer(0);
            System.setProperty("anshun.base_url", "http://127.0.0.1:" + server.start() + "/");
        }
    }

    /** Screens a test leaves open stay registered with the SMS stand-in (static); later tests must not reach them. */
    @After
    public void forgetSmsHandlers() {
        ReflectionHelpers.<List<?>>getStaticField(SMSSDK.class, "handlers").clear();
    }

    /** ButterKnife's click debouncer is static and turned back on by a posted task, which an earlier test may have left unrun. */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap as a user makes it: the click, then the main looper idled (ButterKnife ignores further taps until then). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the server with plain parameters (the passenger's side, or a driver made ready), its reply parsed. */
    protected static JsonObject call(String c, String a, String... keysAndValues) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) p.put(keysAndValues[i], keysAndValues[i + 1]);
        return new JsonParser().parse(server.call(c, a, p)).getAsJsonObject();
    }

    /** A phone number no test has used yet. */
    protected static String newMobile() {
        return String.format("138%08d", ++phones);
    }

    /** A registered driver of the given type ("2" taxi, else carpool); returns the mobile, the password is PASSWORD. */
    protected static String driver(String type) {
        String mobile = newMobile();
        call("user", "driverreg", "mobile", mobile, "mima", PASSWORD, "realname", "张师傅", "type", type, "area_id", "1",
                "chepaihao", "贵G12345");
        return mobile;
    }

    /** Stores the driver's login as LoginActivity does after the server accepted it. */
    protected static User login(String mobile) {
        JsonObject r = call("user", "driverlogin", "mobile", mobile, "mima", PASSWORD);
        User user = new Gson().fromJson(r.getAsJsonArray("datas").get(0), User.class);
        UserUtil uu = new UserUtil(RuntimeEnvironment.getApplication());
        uu.putUser(user);
        uu.putLogin(new Login(mobile, PASSWORD));
        return user;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), failing after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the app opened next, which must be of the given class, started from the intent the app sent. */
    protected static <T extends Activity> T next(Class<T> cls) {
        waitFor("a screen to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types the account and password into a new login screen and taps 登录. */
    protected static void logIn(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.l_userphone)).setText(mobile);
        ((EditText) login.findViewById(R.id.l_userpwd)).setText(password);
        tap(login.findViewById(R.id.l_login));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }
}
