/*
 * Runs the splash, login and main screens under Robolectric against the backend that the calls
 * reach. Some tests store a login first and check which activity the splash opens. Others type
 * credentials and check the toast, the screen that opens and what UserUtil then holds. The home
 * tab check reads the current item of MainActivity's pager, so the fragment's class tells the two
 * driver kinds apart.
 */
package com.zy.anshundasiji;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.SplashActivity;
import com.zy.anshundasiji.ui.fragment.IndexFragment;
import com.zy.anshundasiji.ui.fragment.IndexSFragment;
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
    public void storedLoginTheServerRefusesStartsInLoginActivity() {
        String mobile = driver("2");
        login(mobile);
        // Changing the password on the server makes the stored login stale, so the splash's check
        // is refused and it falls back to LoginActivity.
        call("user", "driver_resetPassword", "mob", mobile, "password", "other1");
        start(SplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void newInstallStartsInLoginActivity() {
        start(SplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void loginWithTheRightPasswordStoresTheUser() {
        String mobile = driver("2");
        logIn(mobile, PASSWORD);
        waitForToast("登录成功");
        // driver("2") gets IndexFragment as its home tab, while the carpool test below expects
        // IndexSFragment for driver("3").
        assertTrue(homeTab(next(MainActivity.class)) instanceof IndexFragment);
        UserUtil uu = new UserUtil(RuntimeEnvironment.getApplication());
        assertTrue(uu.isLogin());
        assertEquals(mobile, uu.getUser().mobile);
    }

    @Test
    public void carpoolDriverGetsTheCarpoolHomeTab() {
        logIn(driver("3"), PASSWORD);
        waitForToast("登录成功");
        assertTrue(homeTab(next(MainActivity.class)) instanceof IndexSFragment);
    }

    @Test
    public void emptyAccountIsRefused() {
        logIn("", PASSWORD);
        waitForToast("账号不能为空");
        nothingOpened();
    }

    @Test
    public void emptyPasswordIsRefused() {
        logIn(driver("2"), "");
        waitForToast("密码不能为空");
        nothingOpened();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn(driver("3"), "wrong1");
        waitForToast("密码错误");
        // The server's refusal must leave UserUtil without a login.
        assertFalse(new UserUtil(RuntimeEnvironment.getApplication()).isLogin());
    }

    /** The fragment of the tab MainActivity shows. */
    private static Fragment homeTab(MainActivity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // The position comes from the pager itself, so the check follows whichever tab
        // MainActivity selected when it started.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
