package com.zy.anshundasiji;

import android.widget.EditText;

import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.SplashActivity;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartAndLoginTest extends JobTest {

    @Test
    public void storedLoginOfARegisteredDriverStartsInMainActivity() {
        login(driver("2"));
        start(SplashActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void newInstallStartsInLoginActivity() {
        start(SplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void loginWithTheRightPasswordStoresTheUser() {
        String mobile = driver("2");
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.l_userphone)).setText(mobile);
        ((EditText) login.findViewById(R.id.l_userpwd)).setText(PASSWORD);
        login.findViewById(R.id.l_login).performClick();
        waitForToast("登录成功");
        next(MainActivity.class);
        UserUtil uu = new UserUtil(RuntimeEnvironment.getApplication());
        assertTrue(uu.isLogin());
        assertEquals(mobile, uu.getUser().mobile);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String mobile = driver("3");
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.l_userphone)).setText(mobile);
        ((EditText) login.findViewById(R.id.l_userpwd)).setText("wrong1");
        login.findViewById(R.id.l_login).performClick();
        waitForToast("密码错误");
        assertFalse(new UserUtil(RuntimeEnvironment.getApplication()).isLogin());
    }
}
