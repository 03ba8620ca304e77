package com.zy.anshundasiji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yancy.imageselector.ImageSelectorActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.smssdk.SMSSDK;
import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /** The network down: the server stops listening while the step runs (it waits for the failure), then listens again. */
    protected static void offline(Runnable step) throws Exception {
        server.stop();
        try {
            step.run();
        } finally {
            server.start();
        }
    }

    /** The messages pushed to a driver's alias ("driver_<user_id>", as MainActivity sets it) since the list was last cleared. */
    protected static List<String> pushed(String userId) {
        List<String> messages = new ArrayList<>();
        synchronized (server.pushes()) {
            for (Store.Push p : server.pushes()) if (p.alias.equals("driver_" + userId)) messages.add(p.message);
        }
        return messages;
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

    /** The driver's record as the server answers a login with PASSWORD. */
    protected static JsonObject record(String mobile) {
        return call("user", "driverlogin", "mobile", mobile, "mima", PASSWORD).getAsJsonArray("datas").get(0).getAsJsonObject();
    }

    /** Stores the driver's login as LoginActivity does after the server accepted it. */
    protected static User login(String mobile) {
        User user = new Gson().fromJson(record(mobile), User.class);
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

    protected static void waitForText(Activity a, int id, String text) {
        waitFor(text + " (is: " + text(a, id) + ")", () -> text.equals(text(a, id)));
    }

    protected static void waitForSnackbar(Activity a, String text) {
        waitFor("snackbar " + text, () -> {
            TextView shown = (TextView) a.findViewById(R.id.snackbar_text);
            return shown != null && text.equals(shown.getText().toString());
        });
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent the app sent for the screen it opened next, which must be of the given class. */
    protected static Intent nextIntent(Class<?> cls) {
        waitFor("a screen to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the app opened next, which must be of the given class, started from the intent the app sent. */
    protected static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextIntent(cls)).setup().get();
    }

    protected static void nothingOpened() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Types the account and password into a new login screen and taps 登录. */
    protected static void logIn(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.l_userphone, mobile);
        type(login, R.id.l_userpwd, password);
        tap(login.findViewById(R.id.l_login));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** A screen started as the app starts it, with its "data" extras. */
    protected static <T extends Activity> T open(Class<T> cls, String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data)).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The image picker the view opens hands back the photo, as the picker does. */
    protected static void pickPhoto(Activity screen, int view, String path) {
        tap(screen.findViewById(view));
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(path))));
    }

    /** Row i of a list once the list has it, laid out as on screen. */
    protected static View row(Activity a, int list, int i) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        waitFor("row " + i, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }
}
