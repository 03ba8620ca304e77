package com.zy.anshundasiji;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yancy.imageselector.ImageSelectorActivity;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnAboutActivity;
import com.zy.anshundasiji.ui.activity.OwnContactActivity;
import com.zy.anshundasiji.ui.activity.OwnInfoActivity;
import com.zy.anshundasiji.ui.activity.OwnMsgActivity;
import com.zy.anshundasiji.ui.activity.OwnMycarActivity;
import com.zy.anshundasiji.ui.activity.OwnResetMobActivity;
import com.zy.anshundasiji.ui.activity.OwnResetPwdActivity;
import com.zy.anshundasiji.ui.activity.OwnSettingActivity;
import com.zy.anshundasiji.ui.activity.OwnYijianActivity;
import com.zy.anshundasiji.ui.activity.SplashActivity;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "我" tab's account jobs: messages, my car, personal info, phone, password, settings, feedback, logout. */
public class AccountTest extends JobTest {

    /** A logged-in carpool driver's "我" tab, the row tapped, and the screen it opens. */
    private static <T extends Activity> T fromOwnTab(String mobile, int row, Class<T> cls) {
        login(mobile);
        start(MainActivity.class).findViewById(row).performClick();
        return next(cls);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static JsonObject onServer(String mobile, String password) {
        return call("user", "driverlogin", "mobile", mobile, "mima", password);
    }

    /** The stored login still logs in by itself: the launcher reaches MainActivity. */
    private static void autoLogin() {
        start(SplashActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void messagesListTheDriversInbox() {
        OwnMsgActivity msg = fromOwnTab(driver("3"), R.id.o_message, OwnMsgActivity.class);
        RecyclerView rv = (RecyclerView) msg.findViewById(R.id.recycler_view);
        waitFor("the message", () -> rv.getChildCount() == 1);
        assertEquals("注册成功", ((TextView) rv.getChildAt(0).findViewById(R.id.omi_title)).getText().toString());
    }

    @Test
    public void myCarShowsTheRegisteredCarAndUnfilledValues() {
        OwnMycarActivity car = fromOwnTab(driver("3"), R.id.o_mycar, OwnMycarActivity.class);
        waitFor("the car", () -> "贵G12345".equals(text(car, R.id.om_carnumber)));
        assertEquals("安顺市", text(car, R.id.om_caradds));
        assertEquals("未填写", text(car, R.id.om_cartype));
    }

    @Test
    public void personalInfoShowsTheUserAndANewAvatarUploads() throws Exception {
        String mobile = driver("3");
        OwnInfoActivity info = fromOwnTab(mobile, R.id.o_info, OwnInfoActivity.class);
        assertEquals("张师傅", text(info, R.id.oi_realname));
        assertEquals(mobile, text(info, R.id.oi_phone));
        assertEquals("贵G12345", text(info, R.id.o_chepai));
        info.findViewById(R.id.a_img).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT,
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitForToast("头像修改成功");
        String avatar = onServer(mobile, PASSWORD).getAsJsonArray("datas").get(0).getAsJsonObject().get("touxiang").getAsString();
        assertTrue(avatar, avatar.endsWith(".jpg"));
        assertEquals(avatar, new UserUtil(info).getUser().touxiang);
        assertEquals(avatar, ReflectionHelpers.getField(info.findViewById(R.id.oi_userimg).getTag(), "model"));
    }

    @Test
    public void changingThePhoneWithTheSmsCodeKeepsAutoLogin() {
        String mobile = driver("3"), number = newMobile();
        OwnInfoActivity info = fromOwnTab(mobile, R.id.o_info, OwnInfoActivity.class);
        info.findViewById(R.id.o_phone_ll).performClick();
        OwnResetMobActivity reset = next(OwnResetMobActivity.class);
        tap(reset.findViewById(R.id.or_resend));
        type(reset, R.id.or_phone, number);
        type(reset, R.id.or_checknum, SMSSDK.codes.get(mobile));
        reset.findViewById(R.id.or_reset).performClick();
        waitForToast("手机号修改成功");
        assertEquals(number, new UserUtil(reset).getUser().mobile);
        assertEquals(200, onServer(number, PASSWORD).get("code").getAsInt());
        autoLogin();
    }

    @Test
    public void aBadNewNumberIsRefused() {
        login(driver("3"));
        OwnResetMobActivity reset = start(OwnResetMobActivity.class);
        type(reset, R.id.or_phone, "12345");
        type(reset, R.id.or_checknum, "1234");
        reset.findViewById(R.id.or_reset).performClick();
        waitFor("the snackbar", () -> {
            TextView bar = (TextView) reset.findViewById(android.support.design.R.id.snackbar_text);
            return bar != null && "手机号格式不正确".equals(bar.getText().toString());
        });
    }

    @Test
    public void changingThePasswordKeepsAutoLogin() {
        String mobile = driver("3");
        OwnSettingActivity setting = fromOwnTab(mobile, R.id.o_setting, OwnSettingActivity.class);
        setting.findViewById(R.id.os_resetpwd).performClick();
        OwnResetPwdActivity reset = next(OwnResetPwdActivity.class);
        type(reset, R.id.orp_opwd, PASSWORD);
        type(reset, R.id.orp_pwd, "xyz789");
        type(reset, R.id.orp_cpwd, "xyz789");
        reset.findViewById(R.id.orp_reset).performClick();
        waitForToast("密码修改成功");
        assertTrue(reset.isFinishing());
        assertEquals(200, onServer(mobile, "xyz789").get("code").getAsInt());
        autoLogin();
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        String mobile = driver("3");
        login(mobile);
        OwnResetPwdActivity reset = start(OwnResetPwdActivity.class);
        type(reset, R.id.orp_opwd, "wrong1");
        type(reset, R.id.orp_pwd, "xyz789");
        type(reset, R.id.orp_cpwd, "xyz789");
        reset.findViewById(R.id.orp_reset).performClick();
        waitForToast("原密码错误");
        assertEquals(200, onServer(mobile, PASSWORD).get("code").getAsInt());
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        login(driver("3"));
        OwnResetPwdActivity reset = start(OwnResetPwdActivity.class);
        type(reset, R.id.orp_opwd, PASSWORD);
        type(reset, R.id.orp_pwd, "xyz789");
        type(reset, R.id.orp_cpwd, "xyz788");
        reset.findViewById(R.id.orp_reset).performClick();
        waitForToast("两次密码输入不一致");
    }

    @Test
    public void settingsShowAboutAndDialTheHotline() {
        OwnSettingActivity setting = fromOwnTab(driver("3"), R.id.o_setting, OwnSettingActivity.class);
        waitFor("the hotline", () -> setting.phonenum != null);
        tap(setting.findViewById(R.id.os_contact));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:400-000-0000", dial.getDataString());
        setting.findViewById(R.id.os_about).performClick();
        OwnAboutActivity about = next(OwnAboutActivity.class);
        waitFor("the about text", () -> text(about, R.id.oa_com).contains("出租车与顺风车"));
    }

    @Test
    public void contactShowsTheServersAddress() {
        login(driver("3"));
        OwnContactActivity contact = start(OwnContactActivity.class);
        waitFor("the contact", () -> "电话：400-000-0000".equals(text(contact, R.id.oc_phone)));
        assertEquals("网站：" + Const.BASE_URL, text(contact, R.id.oc_website));
    }

    @Test
    public void feedbackIsSent() {
        OwnSettingActivity setting = fromOwnTab(driver("3"), R.id.o_setting, OwnSettingActivity.class);
        setting.findViewById(R.id.os_yijian).performClick();
        OwnYijianActivity yijian = next(OwnYijianActivity.class);
        type(yijian, R.id.oy_text, "希望增加夜间模式");
        yijian.findViewById(R.id.oy_done).performClick();
        waitForToast("提交成功");
        assertTrue(yijian.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        login(driver("3"));
        OwnYijianActivity yijian = start(OwnYijianActivity.class);
        type(yijian, R.id.oy_text, "  ");
        yijian.findViewById(R.id.oy_done).performClick();
        waitForToast("请认真填写您对我们的意见，不要提交空内容");
        assertFalse(yijian.isFinishing());
    }

    @Test
    public void logoutGoesOffDutyAndEndsAutoLogin() {
        String mobile = driver("2");
        login(mobile);
        MainActivity main = start(MainActivity.class);
        TextView car = (TextView) main.findViewById(R.id.car_state);
        car.performClick();
        waitFor("听单中", () -> "听单中".contentEquals(car.getText()));
        main.findViewById(R.id.o_setting).performClick();
        OwnSettingActivity setting = next(OwnSettingActivity.class);
        setting.findViewById(R.id.os_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_yes).performClick();
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        waitFor("off duty", () -> "0".equals(onServer(mobile, PASSWORD).getAsJsonArray("datas").get(0).getAsJsonObject().get("ison").getAsString()));
        start(SplashActivity.class);
        next(LoginActivity.class);
    }
}
