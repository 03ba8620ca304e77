/*
 * Robolectric tests that walk through the account screens for a newly made driver, using JobTest's
 * helpers to log in, open screens, type, tap and wait. Screens are reached from MainActivity's
 * rows through fromOwnTab or are started directly after login. Each test checks the text shown,
 * the toast or snackbar raised, the user stored by UserUtil and the account record read back by
 * mobile. Tests that change the phone number or password end with autoLogin, while the logout test
 * ends with the launcher stopping at LoginActivity.
 */
package com.zy.anshundasiji;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "我" tab's account jobs: messages, my car, personal info, phone, password, settings, feedback, logout. */
public class AccountTest extends JobTest {

    /** A logged-in carpool driver's "我" tab, the row tapped, and the screen it opens. */
    private static <T extends Activity> T fromOwnTab(String mobile, int row, Class<T> cls) {
        // login runs first so MainActivity opens for this driver; next returns the screen the
        // row's click opened, as cls.
        login(mobile);
        start(MainActivity.class).findViewById(row).performClick();
        return next(cls);
    }

    /** The stored login still logs in by itself: the launcher reaches MainActivity. */
    private static void autoLogin() {
        // There is no login call here, so only what is already stored can take the launcher past
        // the login screen.
        start(SplashActivity.class);
        next(MainActivity.class);
    }

    /** Types the old password and the new one (xyz789), then the new one again, and taps 确认修改. */
    private static void resetPassword(OwnResetPwdActivity reset, String old, String again) {
        type(reset, R.id.orp_opwd, old);
        type(reset, R.id.orp_pwd, "xyz789");
        type(reset, R.id.orp_cpwd, again);
        reset.findViewById(R.id.orp_reset).performClick();
    }

    @Test
    public void messagesListTheDriversInbox() {
        OwnMsgActivity msg = fromOwnTab(driver("3"), R.id.o_message, OwnMsgActivity.class);
        // A new driver's first inbox row is titled 注册成功.
        assertEquals("注册成功", text(row(msg, R.id.recycler_view, 0), R.id.omi_title));
    }

    @Test
    public void myCarShowsTheRegisteredCarAndUnfilledValues() {
        OwnMycarActivity car = fromOwnTab(driver("3"), R.id.o_mycar, OwnMycarActivity.class);
        // The details load after the screen opens, so the test waits for the plate number before
        // reading the other fields; fields that were never set read 未填写.
        waitForText(car, R.id.om_carnumber, "贵G12345");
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
        File picture = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough, since only the upload and the stored name ending in .jpg are
        // checked.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        pickPhoto(info, R.id.a_img, picture.getPath());
        waitForToast("头像修改成功");
        // The server's record now holds the new avatar path in touxiang.
        String avatar = record(mobile).get("touxiang").getAsString();
        assertTrue(avatar, avatar.endsWith(".jpg"));
        assertEquals(avatar, new UserUtil(info).getUser().touxiang);
        // Glide keeps its request in the view's tag, and that request's model is the path the
        // avatar was last loaded from, so this shows the view displays the new picture.
        assertEquals(avatar, ReflectionHelpers.getField(info.findViewById(R.id.oi_userimg).getTag(), "model"));
    }

    @Test
    public void changingThePhoneWithTheSmsCodeKeepsAutoLogin() {
        String mobile = driver("3"), number = newMobile();
        OwnInfoActivity info = fromOwnTab(mobile, R.id.o_info, OwnInfoActivity.class);
        info.findViewById(R.id.o_phone_ll).performClick();
        OwnResetMobActivity reset = next(OwnResetMobActivity.class);
        // The code is requested before the new number is typed, and the code typed is the one kept
        // under the current number.
        tap(reset.findViewById(R.id.or_resend));
        type(reset, R.id.or_phone, number);
        type(reset, R.id.or_checknum, SMSSDK.codes.get(mobile));
        reset.findViewById(R.id.or_reset).performClick();
        waitForToast("手机号修改成功");
        assertEquals(number, new UserUtil(reset).getUser().mobile);
        // Both the stored user and the server record move to the new number, and autoLogin then
        // shows the stored login still works.
        assertEquals(number, record(number).get("mobile").getAsString());
        autoLogin();
    }

    @Test
    public void aClosedPhoneScreenTakesNoPartInALaterCodeCheck() {
        String mobile = driver("3"), number = newMobile();
        login(mobile);
        // A first phone screen goes through its whole lifecycle and is destroyed before the real
        // one opens; the toast count below shows it adds nothing to the later code check.
        Robolectric.buildActivity(OwnResetMobActivity.class).setup().pause().stop().destroy();
        OwnResetMobActivity reset = start(OwnResetMobActivity.class);
        tap(reset.findViewById(R.id.or_resend));
        type(reset, R.id.or_phone, number);
        type(reset, R.id.or_checknum, SMSSDK.codes.get(mobile));
        // Clears the toasts raised when the code was requested, so the count covers only the
        // submit.
        ShadowToast.reset();
        reset.findViewById(R.id.or_reset).performClick();
        waitForToast("手机号修改成功");
        assertEquals(2, ShadowToast.shownToastCount()); // 验证码验证通过 and 手机号修改成功, from the open screen only
        assertEquals(number, new UserUtil(reset).getUser().mobile);
    }

    @Test
    public void aBadNewNumberIsRefused() {
        login(driver("3"));
        OwnResetMobActivity reset = start(OwnResetMobActivity.class);
        type(reset, R.id.or_phone, "12345");
        type(reset, R.id.or_checknum, "1234");
        reset.findViewById(R.id.or_reset).performClick();
        // This refusal appears as a snackbar, not a toast.
        waitForSnackbar(reset, "手机号格式不正确");
    }

    @Test
    public void changingThePasswordKeepsAutoLogin() {
        String mobile = driver("3");
        OwnSettingActivity setting = fromOwnTab(mobile, R.id.o_setting, OwnSettingActivity.class);
        setting.findViewById(R.id.os_resetpwd).performClick();
        OwnResetPwdActivity reset = next(OwnResetPwdActivity.class);
        resetPassword(reset, PASSWORD, "xyz789");
        waitForToast("密码修改成功");
        // A successful change finishes the screen, and the server then accepts the new password:
        // driverlogin answers code 200.
        assertTrue(reset.isFinishing());
        assertEquals(200, call("user", "driverlogin", "mobile", mobile, "mima", "xyz789").get("code").getAsInt());
        autoLogin();
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        String mobile = driver("3");
        login(mobile);
        // The wrong old password is refused with the server's message, and the record stays under
        // the same number.
        resetPassword(start(OwnResetPwdActivity.class), "wrong1", "xyz789");
        waitForToast("原密码错误");
        assertEquals(mobile, record(mobile).get("mobile").getAsString());
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() {
        login(driver("3"));
        // The confirmation differs from xyz789 by one character.
        resetPassword(start(OwnResetPwdActivity.class), PASSWORD, "xyz788");
        waitForToast("两次密码输入不一致");
    }

    @Test
    public void settingsShowAboutAndDialTheHotline() {
        OwnSettingActivity setting = fromOwnTab(driver("3"), R.id.o_setting, OwnSettingActivity.class);
        // The contact row dials the hotline that the screen loads, so the tap waits until phonenum
        // is set.
        waitFor("the hotline", () -> setting.phonenum != null);
        tap(setting.findViewById(R.id.os_contact));
        // Dialling starts an activity whose intent carries the number as a tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:400-000-0000", dial.getDataString());
        setting.findViewById(R.id.os_about).performClick();
        OwnAboutActivity about = next(OwnAboutActivity.class);
        // The about text arrives after the screen opens, so the test waits for it.
        waitFor("the about text", () -> text(about, R.id.oa_com).contains("出租车与顺风车"));
    }

    @Test
    public void contactShowsTheServersAddress() {
        login(driver("3"));
        OwnContactActivity contact = start(OwnContactActivity.class);
        waitForText(contact, R.id.oc_phone, "电话：400-000-0000");
        // The website line shows Const.BASE_URL after the 网站： label.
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
        // Sending feedback successfully closes the screen.
        assertTrue(yijian.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        login(driver("3"));
        OwnYijianActivity yijian = start(OwnYijianActivity.class);
        // Text made only of spaces counts as empty, and the screen stays open.
        type(yijian, R.id.oy_text, "  ");
        yijian.findViewById(R.id.oy_done).performClick();
        waitForToast("请认真填写您对我们的意见，不要提交空内容");
        assertFalse(yijian.isFinishing());
    }

    @Test
    public void logoutGoesOffDutyAndEndsAutoLogin() {
        // This test uses a kind 2 driver, not kind 3, and logging out must also take this driver
        // off duty.
        String mobile = driver("2");
        login(mobile);
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.car_state));
        // Going on duty first, shown by 听单中, gives logout a duty state to end.
        waitForText(main, R.id.car_state, "听单中");
        main.findViewById(R.id.o_setting).performClick();
        OwnSettingActivity setting = next(OwnSettingActivity.class);
        setting.findViewById(R.id.os_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dt_yes).performClick();
        next(LoginActivity.class);
        // Logout also finishes the earlier MainActivity, not only the settings screen.
        assertTrue(main.isFinishing());
        // The server's ison turns to 0; the test waits for it rather than reading it once.
        waitFor("off duty", () -> "0".equals(record(mobile).get("ison").getAsString()));
        start(SplashActivity.class);
        // When relaunched, the app now stops at LoginActivity instead of reaching MainActivity.
        next(LoginActivity.class);
    }
}
