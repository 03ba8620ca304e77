/*
 * Checks the password reset, from the login screen's link through the SMS code to a login with the
 * new password, and that mismatched passwords change nothing; reset fills the whole form in order.
 */
package com.zy.anshundasiji;

import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.OwnResetPwdMobActivity;

import org.junit.Test;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertTrue;

public class ForgotPasswordTest extends JobTest {

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() {
        String mobile = driver("2");
        tap(start(LoginActivity.class).findViewById(R.id.l_problem));
        OwnResetPwdMobActivity reset = next(OwnResetPwdMobActivity.class);
        reset(reset, mobile, "new456", "new456");
        waitForToast("密码修改成功");
        assertTrue(reset.isFinishing());
        logIn(mobile, "new456");
        waitForToast("登录成功");
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        String mobile = driver("2");
        // Started directly, not through the login screen.
        reset(start(OwnResetPwdMobActivity.class), mobile, "new456", "new457");
        waitForToast("两次密码输入不一致");
        // The old password still logs in, so nothing was changed.
        logIn(mobile, PASSWORD);
        waitForToast("登录成功");
    }

    /** Types the phone, asks for a code, types the code the SMS brought and the new password twice, and taps 重置. */
    private static void reset(OwnResetPwdMobActivity screen, String mobile, String pwd, String again) {
        type(screen, R.id.or_phone, mobile);
        tap(screen.findViewById(R.id.or_resend));
        type(screen, R.id.or_checknum, SMSSDK.codes.get(mobile));
        type(screen, R.id.or_pwd, pwd);
        type(screen, R.id.or_cpwd, again);
        tap(screen.findViewById(R.id.or_reset));
    }
}
