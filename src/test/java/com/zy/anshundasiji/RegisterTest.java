/*
 * Walks the driver registration screens: choosing the kind, verifying the phone by SMS code,
 * setting a password, entering basic information, uploading documents, and the one-form path. Each
 * successful path ends in a real login whose stored user is checked. Refusals are tested by
 * tapping the action button and waiting for the named toast or snackbar, with nothingOpened
 * confirming that no screen followed. Later screens are opened directly with the extras their
 * predecessor passes, and the static App.ctype is set before each test that depends on the kind.
 */
package com.zy.anshundasiji;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.zy.anshundasiji.citypicker.CityPickerActivity;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.ui.activity.JoinActivity;
import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnWebActivity;
import com.zy.anshundasiji.ui.activity.RegisterActivity;
import com.zy.anshundasiji.ui.activity.RegisterCCheckActivity;
import com.zy.anshundasiji.ui.activity.RegisterCInfoActivity;
import com.zy.anshundasiji.ui.activity.RegisterCPwdActivity;
import com.zy.anshundasiji.ui.activity.RegisterCUploadActivity;
import com.zy.anshundasiji.ui.activity.RegisterNCreateActivity;
import com.zy.anshundasiji.ui.activity.RegisterNUploadActivity;
import com.zy.anshundasiji.ui.widget.App;
import com.zy.anshundasiji.utils.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import javax.imageio.ImageIO;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends JobTest {
    /**
     * The six document slots of the taxi upload screen; loggedIn expects six uploaded documents
     * once they are all filled.
     */
    private static final int[] TAXI_SLOTS = {R.id.shenfenzheng_off, R.id.shenfenzheng_on, R.id.jiashizheng_off, R.id.jiashizheng_on,
            R.id.qita_off, R.id.qita_on};
    /**
     * The eight slots of the ride-hailing upload screen, matched by eight uploaded documents at
     * login.
     */
    private static final int[] CARPOOL_SLOTS = {R.id.sshenfenzheng_off, R.id.sshenfenzheng_on, R.id.sjiashizheng_off,
            R.id.sjiashizheng_on, R.id.zeren_on, R.id.renyuan_off, R.id.sqita_on, R.id.sqita_off};
    /**
     * A new image for each test, picked for every document slot and for the avatar.
     */
    private File photo;

    @Before
    public void takePhoto() throws IOException {
        // An 8 by 8 RGB image, all black, written as a JPEG with ImageIO, so every pick is a valid
        // image file.
        photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    }

    // ------------------------------------------------------------ the kind of registration, the join page

    @Test
    public void theLoginScreenOpensEachKindOfRegistrationAndTheJoinPage() {
        // App.ctype is static, so it is reset to 0 to show that the values asserted below come
        // from the taps.
        App.ctype = 0;
        LoginActivity login = start(LoginActivity.class);
        tap(login.findViewById(R.id.l_chuzu));
        RegisterActivity register = next(RegisterActivity.class);
        // On RegisterActivity, l_wangyue sets ctype 3 and l_chuzu sets 2, and both open the phone
        // check; on the login screen, l_wangyue and l_bianmin open JoinActivity instead.
        tap(register.findViewById(R.id.l_wangyue));
        next(RegisterCCheckActivity.class);
        assertEquals(3, App.ctype);
        tap(register.findViewById(R.id.l_chuzu));
        next(RegisterCCheckActivity.class);
        assertEquals(2, App.ctype);
        tap(login.findViewById(R.id.l_wangyue));
        next(JoinActivity.class);
        tap(login.findViewById(R.id.l_bianmin));
        JoinActivity join = next(JoinActivity.class);
        tap(join.findViewById(R.id.fanhui));
        assertTrue(join.isFinishing());
    }

    // ------------------------------------------------------------ verify the phone

    @Test
    public void aVerifiedPhoneGetsARegistrationRecord() {
        String mobile = newMobile();
        // A null code makes verify type the code that was sent to this mobile.
        verify(start(RegisterCCheckActivity.class), mobile, null, true);
        waitForToast("手机号创建成功");
        Bundle data = next(RegisterCPwdActivity.class).getIntent().getBundleExtra("data");
        assertEquals(mobile, data.getString("phoneNumber"));
        // Adding the same mobile on the server again returns the id already passed to the password
        // screen.
        assertEquals(data.getString("id"), call("user", "driver_addmobile", "mobile", mobile).get("datas").getAsString());
    }

    @Test
    public void aBadNumberGetsNoCode() {
        RegisterCCheckActivity check = start(RegisterCCheckActivity.class);
        // Seven digits fail the phone format check, so no code is requested.
        type(check, R.id.l_userphone, "1380000");
        tap(check.findViewById(R.id.cc_resend));
        waitForSnackbar(check, "手机号格式不正确");
        assertFalse(SMSSDK.codes.containsKey("1380000"));
    }

    @Test
    public void theAgreementMustBeTicked() {
        verify(start(RegisterCCheckActivity.class), newMobile(), null, false);
        waitForToast("请同意打车协议后再进行下一步");
        nothingOpened();
    }

    @Test
    public void aWrongCodeIsRefused() {
        RegisterCCheckActivity check = start(RegisterCCheckActivity.class);
        // A wrong code with the agreement ticked is refused by a snackbar, not a toast.
        verify(check, newMobile(), "wrong", true);
        waitForSnackbar(check, "验证码错误");
        nothingOpened();
    }

    @Test
    public void theAgreementLinkOpensTheLegalPageOnTheServer() throws IOException {
        tap(start(RegisterCCheckActivity.class).findViewById(R.id.l_problem));
        String url = shadowOf((WebView) next(OwnWebActivity.class).findViewById(R.id.web)).getLastLoadedUrl();
        // The URL is the configured base URL plus the agreement page, and the page is fetched to
        // confirm it holds the agreement title; the \A delimiter makes Scanner read the whole
        // stream as one token.
        assertEquals(System.getProperty("anshun.base_url") + "api//Driverservice.html#software-tips", url);
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("司机服务协议"));
    }

    // ------------------------------------------------------------ the password

    @Test
    public void aPasswordTypedTwiceGoesOnToTheBasicInformation() {
        // The password travels on to RegisterCInfoActivity in its data extras under pwd.
        setPassword(PASSWORD, PASSWORD);
        waitForToast("密码设置成功");
        assertEquals(PASSWORD, next(RegisterCInfoActivity.class).getIntent().getBundleExtra("data").getString("pwd"));
    }

    @Test
    public void anEmptyPasswordIsRefused() {
        // A filled first field with an empty second one is refused as an empty password.
        setPassword(PASSWORD, "");
        waitForToast("请填入密码后点击下一步");
        nothingOpened();
    }

    @Test
    public void aPasswordOutsideTheRulesIsRefused() {
        // abc12 has five characters, below the six that the rule asks for.
        setPassword("abc12", "abc12");
        waitForToast("请确保密码由6-16位数字和字母组成");
        nothingOpened();
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        // The second entry differs from the first, so the two passwords disagree.
        setPassword(PASSWORD, "abc124");
        waitForToast("密码两次输入不一致");
        nothingOpened();
    }

    // ------------------------------------------------------------ basic information

    @Test
    public void theBasicInformationGoesToTheUploadScreenOfTheKind() {
        // Kind 3 sends the information on to RegisterNUploadActivity rather than to the taxi
        // upload screen.
        App.ctype = 3;
        RegisterCInfoActivity info = open(RegisterCInfoActivity.class, "phoneNumber", newMobile(), "id", "1", "pwd", PASSWORD);
        fillInfo(info);
        tap(info.findViewById(R.id.l_login));
        Bundle data = next(RegisterNUploadActivity.class).getIntent().getBundleExtra("data");
        // cityid 2 and the city come from picking the second city in the list, and 女 comes from
        // accepting the sex picker as it opens.
        assertEquals(Arrays.asList(PASSWORD, "张三", "安顺出租", "贵G54321", "520101", photo.getPath(), "2", "女"),
                Arrays.asList(data.getString("pwd"), data.getString("name"), data.getString("company"), data.getString("carnumber"),
                        data.getString("zhunjia"), data.getString("path"), data.getString("cityid"), data.getString("sex")));
    }

    @Test
    public void eachMissingFieldOfTheBasicInformationIsNamed() {
        // Kind 2; the checks run in a fixed order, so each fix uncovers the next message, and sex
        // is never set so the last refusal names it.
        App.ctype = 2;
        RegisterCInfoActivity info = open(RegisterCInfoActivity.class, "phoneNumber", newMobile(), "id", "1", "pwd", PASSWORD);
        refuse(info, R.id.l_login, "姓名不能为空");
        // An eleven-digit number as the name gets its own refusal, separate from an empty name.
        type(info, R.id.rci_name, "13800000000");
        refuse(info, R.id.l_login, "姓名不能为手机号");
        type(info, R.id.rci_name, "张三");
        refuse(info, R.id.l_login, "所属公司不能为空");
        type(info, R.id.rci_company, "安顺出租");
        refuse(info, R.id.l_login, "车牌号不能为空");
        type(info, R.id.rci_carnumber, "贵G54321");
        refuse(info, R.id.l_login, "准架证不能为空");
        type(info, R.id.rci_zhunjia, "520101");
        refuse(info, R.id.l_login, "用户头像不能为空");
        pickPhoto(info, R.id.rci_image, photo.getPath());
        refuse(info, R.id.l_login, "请选择城市地址");
        pickCity(info, R.id.rci_address);
        refuse(info, R.id.l_login, "用户性别不能为空");
        nothingOpened();
    }

    // ------------------------------------------------------------ documents and finish

    @Test
    public void aNewTaxiDriverRegistersAndLogsIn() {
        String mobile = newMobile();
        tap(start(LoginActivity.class).findViewById(R.id.l_chuzu));
        tap(next(RegisterActivity.class).findViewById(R.id.l_chuzu));
        RegisterCCheckActivity check = next(RegisterCCheckActivity.class);
        verify(check, mobile, null, true);
        RegisterCPwdActivity pwd = next(RegisterCPwdActivity.class);
        type(pwd, R.id.rcp_pwd, PASSWORD);
        type(pwd, R.id.rcp_repwd, PASSWORD);
        tap(pwd.findViewById(R.id.l_login));
        RegisterCInfoActivity info = next(RegisterCInfoActivity.class);
        fillInfo(info);
        tap(info.findViewById(R.id.l_login));
        RegisterCUploadActivity upload = next(RegisterCUploadActivity.class);
        // All six taxi slots are filled, and each photo is uploaded as soon as it is picked.
        upload(upload, TAXI_SLOTS);
        tap(upload.findViewById(R.id.l_login));
        waitForToast("资料上传成功，请耐心等待审核");
        // After the final upload, every screen of the flow from the phone check on is finishing.
        assertTrue(check.isFinishing() && pwd.isFinishing() && info.isFinishing() && upload.isFinishing());
        // Type 2, the typed name and car number, and 女 from the picker are what the server stored;
        // the avatar lies under Uploads/avatar.
        User user = loggedIn(mobile, 6);
        assertEquals(Arrays.asList("2", "张三", "贵G54321", "女"), Arrays.asList(user.type, user.realname, user.carnumber, user.sex));
        assertTrue(user.touxiang.startsWith(Const.BASE_URL + "Uploads/avatar/"));
    }

    @Test
    public void aRideHailingDriverUploadsEveryDocumentAndLogsIn() {
        String mobile = newMobile();
        // The ride-hailing path, opened straight at its upload screen for a phone already added on
        // the server.
        RegisterNUploadActivity upload = uploadScreen(RegisterNUploadActivity.class, mobile);
        upload(upload, CARPOOL_SLOTS);
        tap(upload.findViewById(R.id.sl_login));
        waitForToast("资料上传成功，请耐心等待审核");
        assertTrue(upload.isFinishing());
        User user = loggedIn(mobile, 8);
        assertEquals("3", user.type);
        assertTrue(user.touxiang.startsWith(Const.BASE_URL + "Uploads/avatar/"));
    }

    @Test
    public void aMissingTaxiDocumentIsRefused() {
        RegisterCUploadActivity upload = uploadScreen(RegisterCUploadActivity.class, newMobile());
        // The first five slots leave out qita_on, so the completeness check refuses.
        upload(upload, Arrays.copyOf(TAXI_SLOTS, 5));
        refuse(upload, R.id.l_login, "请确保证件全部上传");
    }

    @Test
    public void aMissingRideHailingDocumentIsRefused() {
        RegisterNUploadActivity upload = uploadScreen(RegisterNUploadActivity.class, newMobile());
        // The first six slots leave out sqita_on and sqita_off.
        upload(upload, Arrays.copyOf(CARPOOL_SLOTS, 6));
        refuse(upload, R.id.sl_login, "请确保证件全部上传");
    }

    // ------------------------------------------------------------ one-form registration

    @Test
    public void theOneFormRegistrationThenItsUploadScreenCompletes() {
        String mobile = newMobile();
        RegisterNCreateActivity form = start(RegisterNCreateActivity.class);
        pickCity(form, R.id.rnc_city);
        // Every text field gets the same value; only the car number is checked at the end.
        for (int field : new int[]{R.id.rnc_carnumber, R.id.rnc_cartype, R.id.rnc_owncar, R.id.rnc_username, R.id.rnc_idcard,
                R.id.rnc_carcarddate}) {
            type(form, field, "贵G54321");
        }
        pickDate(form);
        type(form, R.id.rnc_phone, mobile);
        type(form, R.id.rnc_password, PASSWORD);
        type(form, R.id.rnc_againpwd, PASSWORD);
        tap(form.findViewById(R.id.rnc_done));
        // The form goes straight on to RegisterNUploadActivity, which then takes the same eight
        // documents.
        waitForToast("资料上传成功，请进行下一步");
        RegisterNUploadActivity upload = next(RegisterNUploadActivity.class);
        upload(upload, CARPOOL_SLOTS);
        tap(upload.findViewById(R.id.sl_login));
        waitForToast("资料上传成功，请耐心等待审核");
        assertEquals("贵G54321", loggedIn(mobile, 8).carnumber);
    }

    @Test
    public void eachCheckOfTheOneFormIsNamed() {
        RegisterNCreateActivity form = start(RegisterNCreateActivity.class);
        // The checks run in this order, city first and the password rules last, so the mismatch is
        // reached only once both passwords have the right form.
        refuse(form, R.id.rnc_done, "请选择城市");
        pickCity(form, R.id.rnc_city);
        refuse(form, R.id.rnc_done, "车牌号不能为空");
        type(form, R.id.rnc_carnumber, "贵G54321");
        refuse(form, R.id.rnc_done, "车型不能为空");
        type(form, R.id.rnc_cartype, "轿车");
        refuse(form, R.id.rnc_done, "车辆所有人不能为空");
        type(form, R.id.rnc_owncar, "张三");
        refuse(form, R.id.rnc_done, "车辆注册日期不能为空");
        pickDate(form);
        refuse(form, R.id.rnc_done, "司机姓名不能为空");
        type(form, R.id.rnc_username, "张三");
        refuse(form, R.id.rnc_done, "身份证不能为空");
        type(form, R.id.rnc_idcard, "520101199001011234");
        refuse(form, R.id.rnc_done, "领取驾照日期不能为空");
        type(form, R.id.rnc_carcarddate, "2010-01-01");
        refuse(form, R.id.rnc_done, "手机号不能为空");
        type(form, R.id.rnc_phone, newMobile());
        refuse(form, R.id.rnc_done, "密码不能为空");
        // abc12 passes the empty checks but fails the 6-16 rule once both fields are filled.
        type(form, R.id.rnc_password, "abc12");
        refuse(form, R.id.rnc_done, "确认密码不能为空");
        type(form, R.id.rnc_againpwd, "abc12");
        refuse(form, R.id.rnc_done, "请确保密码由6-16位数字和字母组成");
        type(form, R.id.rnc_password, PASSWORD);
        type(form, R.id.rnc_againpwd, "abc124");
        refuse(form, R.id.rnc_done, "密码两次输入不一致");
        nothingOpened();
    }

    // ------------------------------------------------------------ helpers

    /** Types the phone, asks for a code, types it (or the given one), ticks the agreement if told to, and taps 下一步. */
    private static void verify(RegisterCCheckActivity check, String mobile, String code, boolean agree) {
        // cc_resend is tapped before the code is looked up in SMSSDK.codes; the agreement starts
        // unticked, so agree decides whether it gets ticked.
        type(check, R.id.l_userphone, mobile);
        tap(check.findViewById(R.id.cc_resend));
        type(check, R.id.l_userpwd, code != null ? code : SMSSDK.codes.get(mobile));
        if (agree) tap(check.findViewById(R.id.l_check));
        tap(check.findViewById(R.id.l_login));
    }

    private static void setPassword(String pwd, String again) {
        // Opens the password screen directly with a fresh phone and id 1, the extras the phone
        // check passes.
        RegisterCPwdActivity screen = open(RegisterCPwdActivity.class, "phoneNumber", newMobile(), "id", "1");
        type(screen, R.id.rcp_pwd, pwd);
        type(screen, R.id.rcp_repwd, again);
        tap(screen.findViewById(R.id.l_login));
    }

    private void fillInfo(RegisterCInfoActivity info) {
        type(info, R.id.rci_name, "张三");
        type(info, R.id.rci_company, "安顺出租");
        type(info, R.id.rci_carnumber, "贵G54321");
        type(info, R.id.rci_zhunjia, "520101");
        // The picker must give 贵阳市 as the second city; the sex picker is accepted without a
        // choice.
        pickPhoto(info, R.id.rci_image, photo.getPath());
        pickCity(info, R.id.rci_address);
        assertEquals("贵阳市", text(info, R.id.rci_address_text));
        tap(info.findViewById(R.id.sex));
        confirmPicker();
    }

    /** An upload screen opened as the basic information screen opens it, for a phone verified on the server. */
    private <T extends Activity> T uploadScreen(Class<T> cls, String mobile) {
        // The mobile is added on the server first, so the id passed in is that record's, as after
        // the phone check.
        String id = call("user", "driver_addmobile", "mobile", mobile).get("datas").getAsString();
        // These are the extras RegisterCInfoActivity puts in its bundle, as
        // theBasicInformationGoesToTheUploadScreenOfTheKind shows.
        return open(cls, "phoneNumber", mobile, "id", id, "pwd", PASSWORD, "cityid", "1", "path", photo.getPath(), "name", "李四",
                "company", "安顺出租", "carnumber", "贵G12345", "zhunjia", "520101", "sex", "男");
    }

    /** Picks a photo for each slot; each is uploaded as soon as it is picked. */
    private void upload(Activity screen, int... slots) {
        for (int slot : slots) {
            // Clears earlier toasts so the wait sees this slot's upload message and not the
            // identical one from the previous slot.
            ShadowToast.reset();
            pickPhoto(screen, slot, photo.getPath());
            waitForToast("上传成功");
        }
    }

    /** Logs the new driver in with the password set while registering; returns the user the server sent, with its documents. */
    private static User loggedIn(String mobile, int documents) {
        // Logs in through the login screen, then reads the user back from UserUtil once
        // MainActivity has opened.
        logIn(mobile, PASSWORD);
        waitForToast("登录成功");
        next(MainActivity.class);
        User user = new UserUtil(RuntimeEnvironment.getApplication()).getUser();
        int n = 0;
        // Counts the eight document fields whose URL lies under the server's Uploads directory;
        // taxi registration fills six of them and ride-hailing all eight.
        for (String doc : new String[]{user.shenfenzheng, user.shenfenzheng_2, user.jiashizheng, user.jiashizheng_2, user.xingshizheng,
                user.xingshizheng_2, user.imgsrc, user.icard}) {
            if (doc.startsWith(Const.BASE_URL + "Uploads/")) n++;
        }
        assertEquals(documents, n);
        return user;
    }

    /** Picks the second city of the server's list in the city picker the view opens. */
    private static void pickCity(Activity screen, int view) {
        tap(screen.findViewById(view));
        CityPickerActivity picker = next(CityPickerActivity.class);
        ListView list = (ListView) picker.findViewById(R.id.city_list);
        waitFor("the city list", () -> list.getAdapter() != null);
        // Clicks position 1, the second city, once the adapter built from the server's list is
        // set.
        shadowOf(list).performItemClick(1);
        // The picker's result code and intent are handed to the screen here, as the answer to the
        // intent that started the picker, so the screen's result handling runs.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void pickDate(RegisterNCreateActivity form) {
        tap(form.findViewById(R.id.rnc_date));
        confirmPicker();
    }

    /**
     * Accepts the newest AlertDialog through its positive button, keeping the value it opened
     * with, then idles the main looper so any work the click posted runs before the test goes on.
     */
    private static void confirmPicker() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only for refusals shown as toasts; the phone check's refusals come as snackbars and are
     * awaited with waitForSnackbar.
     */
    private static void refuse(Activity screen, int button, String message) {
        tap(screen.findViewById(button));
        waitForToast(message);
    }
}
