/*
 * Drives the driver's wallet screens under Robolectric against the seeded server. It checks the
 * shown balance, commission rule and withdrawal weekday, the refusal to withdraw on other
 * weekdays, and that an empty amount, name or account is refused. It also checks that a withdrawal
 * lowers the balance and appears in the history. Each test seeds the weekday it needs before
 * starting a screen, and the @After step puts the default weekday back.
 */
package com.zy.anshundasiji;

import android.view.View;

import com.zy.anshundasiji.ui.activity.OwnMoneyActivity;
import com.zy.anshundasiji.ui.activity.OwnMoneyNewActivity;
import com.zy.anshundasiji.ui.activity.OwnTixianActivity;
import com.zy.anshundasiji.utils.TimeUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends JobTest {

    /** A driver logged in whose wallet holds 18.00 (a completed order of 20, less the 10% commission). */
    private static void earner() {
        ProfileTest.driven(login(driver("2")).user_id, "", true);
    }

    private static void withdrawalDay(int daysFromToday) {
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 matches the index into
        // 日一二三四五六. For example, on a Wednesday (4) with daysFromToday 1, (3 + 1) % 7 = 4 picks 四,
        // which is tomorrow. A negative daysFromToday can give a negative index, so callers pass 0
        // or more.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 + daysFromToday) % 7;
        // With 0 the seeded weekday is today, so withdrawing is allowed. With 1 it is tomorrow, so
        // withdrawing is refused.
        server.seed("{\"config\":{\"txday\":\"周" + "日一二三四五六".charAt(day) + "\"}}");
    }

    /** The server, shared by all test classes, gets its own withdrawal weekday back. */
    @After
    public void defaultWithdrawalDay() {
        server.seed("{\"config\":{\"txday\":\"周二\"}}");
    }

    @Test
    public void walletShowsBalanceRuleAndWeekday() {
        earner();
        withdrawalDay(0);
        OwnMoneyNewActivity wallet = start(OwnMoneyNewActivity.class);
        waitForText(wallet, R.id.om_money, "18.00");
        waitForText(wallet, R.id.txbl, "分成提现规则:抽成比率10.0%");
        waitForText(wallet, R.id.om_tixian, "提现（每" + TimeUtil.getWeekFormatt() + "可提现）");
    }

    @Test
    public void withdrawingOutsideTheWeekdayIsRefused() {
        login(driver("2"));
        withdrawalDay(1);
        OwnMoneyNewActivity wallet = start(OwnMoneyNewActivity.class);
        waitFor("the weekday", () -> text(wallet, R.id.om_tixian).startsWith("提现（每"));
        tap(wallet.findViewById(R.id.om_tixian));
        waitForToast("不能在提现日以外的时间进行提现操作");
    }

    @Test
    public void theOldWalletScreenShowsTheBalanceAndOpensWithdraw() {
        earner();
        OwnMoneyActivity wallet = start(OwnMoneyActivity.class);
        waitForText(wallet, R.id.om_money, "18.00");
        tap(wallet.findViewById(R.id.om_tixian));
        next(OwnTixianActivity.class);
    }

    @Test
    public void withdrawShowsInHistoryAndBalance() {
        earner();
        withdrawalDay(0);
        // Built through a controller rather than start() so the same wallet instance can later be
        // paused and resumed.
        ActivityController<OwnMoneyNewActivity> c = Robolectric.buildActivity(OwnMoneyNewActivity.class).setup();
        OwnMoneyNewActivity wallet = c.get();
        waitFor("the weekday", () -> text(wallet, R.id.om_tixian).startsWith("提现（每"));
        tap(wallet.findViewById(R.id.om_tixian));
        OwnTixianActivity tixian = next(OwnTixianActivity.class);
        // Withdraws 5 of the 18.00 balance.
        form(tixian, "5", "张师傅", "zhang@alipay.com");
        waitForToast("提现申请成功");
        assertTrue(tixian.isFinishing());
        // The pause and resume run the wallet's lifecycle again after the withdraw screen
        // finishes, and the updated balance below is expected after this step.
        c.pause().resume();
        // 18.00 - 5 = 13.00.
        waitForText(wallet, R.id.om_money, "13.00");
        View row = row(wallet, R.id.recycler_view, 1);   // row 0 is the balance header
        assertEquals("从钱包提取5.00元到支付宝账号：zhang@alipay.com 处理中", text(row, R.id.ixi_adds) + " " + text(row, R.id.ixi_state));
    }

    /**
     * Enters the amount, the real name and the Alipay account in that order, then taps the button
     * whose toasts show it submits the form.
     */
    private static void form(OwnTixianActivity tixian, String money, String name, String alipay) {
        type(tixian, R.id.orp_opwd, money);
        type(tixian, R.id.orp_name, name);
        type(tixian, R.id.orp_pwd, alipay);
        tap(tixian.findViewById(R.id.orp_reset));
    }

    @Test
    public void withdrawWithoutAmountIsRefused() {
        login(driver("2"));
        form(start(OwnTixianActivity.class), "", "张师傅", "zhang@alipay.com");
        waitForToast("金额不能为空");
    }

    @Test
    public void withdrawWithoutNameIsRefused() {
        login(driver("2"));
        // A name of a single space is refused the same way as an empty one.
        form(start(OwnTixianActivity.class), "5", " ", "zhang@alipay.com");
        waitForToast("真实姓名不能为空");
    }

    @Test
    public void withdrawWithoutAccountIsRefused() {
        login(driver("2"));
        form(start(OwnTixianActivity.class), "5", "张师傅", "");
        waitForToast("支付宝账号不能为空");
    }
}
