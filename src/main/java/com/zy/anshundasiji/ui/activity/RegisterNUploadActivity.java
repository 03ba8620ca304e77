/*
 * Final registration screen: the user fills picture slots, and a submit button then sends the
 * registration. Each slot has a clickable row that opens the image selector with its own request
 * code, an image view and a text view that swap visibility, and a String field holding the chosen
 * path. onActivityResult maps the request code to its slot, shows the picture and passes the path
 * to presenter.MoreImage with a slot type code; errorUpload maps that type code back and empties
 * the slot. l_login insists that the checked slot paths are non-blank, then calls
 * presenter.DriverImage or success(). success builds the encrypted registration payload for
 * presenter.driverreg, whose outcome arrives in successreg, errorreg or warningreg.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rey.material.widget.Button;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.RegisterCUploadPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterCUploadView;
import com.zy.anshundasiji.ui.widget.RoundCornerImageView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.GlideLoader;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter comes from createPresenter; the RegisterCUploadView methods below are the
 * callbacks that report avatar, slot-upload and registration outcomes.
 */
public class RegisterNUploadActivity extends ToolBarActivity<RegisterCUploadPresenter> implements RegisterCUploadView {
    @Bind(R.id.sl_login)
    Button l_login;
    /**
     * These registration values are copied from the "data" bundle in initThings; the "" defaults
     * are replaced there, by null for any key the bundle lacks.
     */
    private String phoneNumber = "";
    private String id = "";
    private String pwd = "";
    private String cityid = "";
    private String path = "";
    private String name = "";
    private String company = "";
    private String carnumber = "";
    private String zhunjia = "";
    private String sex = "";
    /**
     * Submit handler. The slot path strings are the only record of which slots hold a picture, so
     * it checks them before any request; errorUpload sets a slot back to "" to make this check
     * fail again.
     */
    @OnClick(R.id.sl_login)
    public void l_login() {
        // trim() makes a whitespace-only path count as empty, like the initial ""; each check
        // toasts the same message and returns, so one blank checked slot stops the submit with no
        // request sent.
        if(shenfenzheng_off_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(shenfenzheng_on_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(jiashizheng_off_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(jiashizheng_on_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(renyuan_off_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(zeren_on_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        if(qita_on_str.trim().equals("")){
            toast("请确保证件全部上传");
            return;
        }
        // Only phoneNumber and path from the previous screen are sent here. The slot images were
        // already sent one by one through MoreImage in onActivityResult.
        // RegisterNCreateActivity takes no avatar (no path): the registration is then sent without one.
        if (path == null) success(); else presenter.DriverImage(phoneNumber,path);
    }
    /**
     * Clickable row for this slot; a tap reaches shenfenzheng_off() through the binder's
     * debouncing listener.
     */
    @Bind(R.id.sshenfenzheng_off)
    LinearLayout shenfenzheng_off;
    /**
     * Path of the picture chosen for this slot, where "" means none yet; l_login reads it and
     * errorUpload resets it.
     */
    String shenfenzheng_off_str = "";
    /**
     * Opens the selector with request code 2048, which onActivityResult matches to this slot and
     * uploads with type "4". The eight slot handlers differ only in this code, 2048 to 2055, so a
     * new slot needs an unused code and a matching branch there.
     */
    @OnClick(R.id.sshenfenzheng_off)
    public void shenfenzheng_off() {
        // Single selection with camera and cropping; onActivityResult takes the last path of the
        // returned list as this slot's picture.
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2048);   // 开启图片选择器
    }
    /**
     * Image views that show each slot's chosen picture; errorUpload hides one again when that
     * slot's upload fails.
     */
    @Bind(R.id.sshenfenzheng_off_iv)
    RoundCornerImageView shenfenzheng_off_iv;
    @Bind(R.id.sshenfenzheng_on_iv)
    RoundCornerImageView shenfenzheng_on_iv;
    @Bind(R.id.sjiashizheng_off_iv)
    RoundCornerImageView jiashizheng_off_iv;
    @Bind(R.id.sjiashizheng_on_iv)
    RoundCornerImageView jiashizheng_on_iv;
    @Bind(R.id.renyuan_off_iv)
    RoundCornerImageView renyuan_off_iv;
    @Bind(R.id.zeren_on_iv)
    RoundCornerImageView zeren_on_iv;
    @Bind(R.id.sqita_off_iv)
    RoundCornerImageView qita_off_iv;
    @Bind(R.id.sqita_on_iv)
    RoundCornerImageView qita_on_iv;

    /**
     * Empty-state text for each slot; onActivityResult hides one when its slot gets a picture, and
     * errorUpload shows it again.
     */
    @Bind(R.id.sshenfenzheng_off_tv)
    TextView shenfenzheng_off_tv;
    @Bind(R.id.sshenfenzheng_on_tv)
    TextView shenfenzheng_on_tv;
    @Bind(R.id.sjiashizheng_off_tv)
    TextView jiashizheng_off_tv;
    @Bind(R.id.sjiashizheng_on_tv)
    TextView jiashizheng_on_tv;
    @Bind(R.id.renyuan_off_tv)
    TextView renyuan_off_tv;
    @Bind(R.id.zeren_on_tv)
    TextView zeren_on_tv;
    @Bind(R.id.sqita_off_tv)
    TextView qita_off_tv;
    @Bind(R.id.sqita_on_tv)
    TextView qita_on_tv;
    @Override
    protected CharSequence provideTitle() {
        return "完成注册";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_n_upload;
    }

    /**
     * Requires the launching intent to carry a "data" bundle, or the first getString call throws;
     * a key missing from the bundle leaves its field null, which is how path can end up null for
     * l_login.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        pwd = getIntent().getBundleExtra("data").getString("pwd");
        cityid = getIntent().getBundleExtra("data").getString("cityid");
        path = getIntent().getBundleExtra("data").getString("path");
        name = getIntent().getBundleExtra("data").getString("name");
        company = getIntent().getBundleExtra("data").getString("company");
        carnumber = getIntent().getBundleExtra("data").getString("carnumber");
        zhunjia = getIntent().getBundleExtra("data").getString("zhunjia");
        sex = getIntent().getBundleExtra("data").getString("sex");
    }

    @Override
    public void initListeners() {

    }

    @Bind(R.id.sshenfenzheng_on)
    LinearLayout shenfenzheng_on;
    /**
     * "" until a picture is picked for this slot; l_login checks it.
     */
    String shenfenzheng_on_str = "";
    /**
     * Request code 2049; onActivityResult uploads the result with type "3".
     */
    @OnClick(R.id.sshenfenzheng_on)
    public void shenfenzheng_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2049);   // 开启图片选择器
    }

    @Bind(R.id.sjiashizheng_off)
    LinearLayout jiashizheng_off;
    String jiashizheng_off_str = "";

    /**
     * Request code 2050; onActivityResult uploads the result with type "2".
     */
    @OnClick(R.id.sjiashizheng_off)
    public void jiashizheng_off() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2050);   // 开启图片选择器
    }

    @Bind(R.id.sjiashizheng_on)
    LinearLayout jiashizheng_on;
    String jiashizheng_on_str = "";
    /**
     * Request code 2051; onActivityResult uploads the result with type "1".
     */
    @OnClick(R.id.sjiashizheng_on)
    public void jiashizheng_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2051);   // 开启图片选择器
    }

    @Bind(R.id.zeren_on)
    LinearLayout zeren_on;
    String zeren_on_str = "";
    /**
     * Request code 2054, not in slot order; onActivityResult uploads the result with type "1034".
     */
    @OnClick(R.id.zeren_on)
    public void zeren_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2054);   // 开启图片选择器
    }

    @Bind(R.id.renyuan_off)
    LinearLayout renyuan_off;
    String renyuan_off_str = "";
    /**
     * Request code 2055; onActivityResult uploads the result with type "1035".
     */
    @OnClick(R.id.renyuan_off)
    public void renyuan_off() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2055);   // 开启图片选择器
    }

    @Bind(R.id.sqita_off)
    LinearLayout qita_off;
    String qita_off_str = "";
    /**
     * Request code 2052; onActivityResult uploads the result with type "10". l_login does not test
     * qita_off_str.
     */
    @OnClick(R.id.sqita_off)
    public void qita_off() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2052);   // 开启图片选择器
    }

    @Bind(R.id.sqita_on)
    LinearLayout qita_on;
    String qita_on_str = "";
    /**
     * Request code 2053; onActivityResult uploads the result with type "9".
     */
    @OnClick(R.id.sqita_on)
    public void qita_on() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 如果在4.4以上，则修改状态栏颜色 （默认黑色）
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色 （默认黑色）
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色  （默认白色）
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色 （默认白色）
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelectors/Pictures")
                .build();
// 跳转到图片选择器
        ImageSelector.open(RegisterNUploadActivity.this, imageConfig,2053);   // 开启图片选择器
    }

    /**
     * Supplies the presenter instance that the code uses through the presenter field.
     */
    @Override
    public RegisterCUploadPresenter createPresenter() {
        return new RegisterCUploadPresenter();
    }

    /**
     * Each branch needs its request code, RESULT_OK and non-null data, so a cancelled selector
     * leaves the slot as it was. A matched branch takes the last path from "select_result", stores
     * it in the slot field, loads it with Glide (showing userimg until then), shows the image and
     * hides the text, then sends it with MoreImage and the slot's type code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The codes are distinct, so at most one branch runs per result; for example 2048 fills
        // the shenfenzheng_off slot and uploads with type "4".
        if (requestCode == 2048 && resultCode == RESULT_OK && data != null) {
                // With single selection the list normally holds one path; the last element is used
                // either way.
                List<String> pathList = data.getStringArrayListExtra("select_result");
                BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            // The path is stored before the upload starts, so l_login treats the slot as filled
            // until errorUpload clears it.
            shenfenzheng_off_str = pathList.get(pathList.size()-1);
                // Glide loads the file asynchronously; the placeholder shows until the picture is
                // ready.
                Glide.with(RegisterNUploadActivity.this).load(shenfenzheng_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(shenfenzheng_off_iv);
            shenfenzheng_off_iv.setVisibility(View.VISIBLE);
            shenfenzheng_off_tv.setVisibility(View.GONE);
                // The type "4" string identifies this slot; errorUpload's switch has to use the
                // same string to clear it.
                presenter.MoreImage(id,phoneNumber,shenfenzheng_off_str,"4");
        }
        // Request code 2049 fills the shenfenzheng_on slot and uploads with type "3".
        if (requestCode == 2049 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            shenfenzheng_on_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(shenfenzheng_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(shenfenzheng_on_iv);
            shenfenzheng_on_iv.setVisibility(View.VISIBLE);
            shenfenzheng_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,shenfenzheng_on_str,"3");
        }
        // Request code 2050 fills the jiashizheng_off slot and uploads with type "2".
        if (requestCode == 2050 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            jiashizheng_off_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(jiashizheng_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(jiashizheng_off_iv);
            jiashizheng_off_iv.setVisibility(View.VISIBLE);
            jiashizheng_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,jiashizheng_off_str,"2");
        }

        // Request code 2051 fills the jiashizheng_on slot and uploads with type "1".
        if (requestCode == 2051 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            jiashizheng_on_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(jiashizheng_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(jiashizheng_on_iv);
            jiashizheng_on_iv.setVisibility(View.VISIBLE);
            jiashizheng_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,jiashizheng_on_str,"1");
        }
        // Request code 2052 fills the qita_off slot and uploads with type "10".
        if (requestCode == 2052 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            qita_off_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(qita_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(qita_off_iv);
            qita_off_iv.setVisibility(View.VISIBLE);
            qita_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,qita_off_str,"10");
        }
        // Request code 2053 fills the qita_on slot and uploads with type "9".
        if (requestCode == 2053 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            qita_on_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(qita_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(qita_on_iv);
            qita_on_iv.setVisibility(View.VISIBLE);
            qita_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,qita_on_str,"9");
        }
        // Request code 2054 goes to the zeren slot with type "1034", and 2055 below to the renyuan
        // slot with type "1035"; these pairings have to agree with errorUpload.
        if (requestCode == 2054 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            zeren_on_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(zeren_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(zeren_on_iv);
            zeren_on_iv.setVisibility(View.VISIBLE);
            zeren_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,zeren_on_str,"1034");
        }
        if (requestCode == 2055 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size()-1));
            renyuan_off_str = pathList.get(pathList.size()-1);
            Glide.with(RegisterNUploadActivity.this).load(renyuan_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(renyuan_off_iv);
            renyuan_off_iv.setVisibility(View.VISIBLE);
            renyuan_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id,phoneNumber,renyuan_off_str,"1035");
        }
    }

    /**
     * Registration accepted: after the toast, ActivityUtil.finishActivitys() runs and then
     * finish() closes this screen.
     */
    @Override
    public void successreg() {
        toast("资料上传成功，请耐心等待审核");
        ActivityUtil.finishActivitys();
        finish();
    }

    /**
     * Registration failed: only a toast, so the slots keep their state and the user can submit
     * again.
     */
    @Override
    public void errorreg() {
        toast("资料上传失败");
    }

    /**
     * Shows the message text exactly as passed in.
     */
    @Override
    public void warningreg(String msg) {
        toast(msg);
    }

    /**
     * Builds and sends the registration. l_login calls it directly when path is null; otherwise it
     * runs as a view callback. The values read in initThings go into a map, become JSON, are
     * encrypted with AESCrypt, pass through StringUtil.replaceBlank and go to presenter.driverreg.
     */
    @Override
    public void success() {
        toast("头像上传成功");
        // Any field left null by initThings is put in as a null value; the map accepts it.
        Map<String,String> map = new HashMap<>();
        map.put("mima",pwd);
        map.put("realname",name);
        map.put("company_id",company);
        // Every registration sent from here carries the fixed type "3".
        map.put("type","3");
        map.put("mobile",phoneNumber);
        map.put("area_id",cityid);
        map.put("jiashizhenghao",zhunjia);
        map.put("chepaihao",carnumber);
        map.put("sex",sex);
        // HashMap keeps no key order, so the order of fields in the JSON may vary between runs.
        String s = StringUtil.toJson(map);
        // When encryption throws, the exception is caught with no toast and driverreg is not
        // called.
        try{
            String mm = AESCrypt.getInstance().encrypt(s);
            presenter.driverreg(StringUtil.replaceBlank(mm));
        } catch (Exception e) {

        }
    }

    /**
     * Avatar step failed: only a toast; no registration is sent, and tapping submit again calls
     * DriverImage again.
     */
    @Override
    public void error() {
        toast("头像上传失败");
    }

    /**
     * A slot upload succeeded; onActivityResult has already set the slot's path and views, so only
     * a toast is needed.
     */
    @Override
    public void successUpload() {
        toast("上传成功");
    }

    /**
     * Undoes the slot state that onActivityResult set in advance for the failed type code: it
     * empties the path so l_login blocks again, hides the picture and shows the empty-state text.
     * For example, a failed "1034" resets the zeren slot chosen with request code 2054.
     */
    @Override
    public void errorUpload(String type) {
        // A type code matching no case resets no slot, but the failure toast below still shows.
        switch (type){
            case "4":
                shenfenzheng_off_str = "";
                shenfenzheng_off_iv.setVisibility(View.GONE);
                shenfenzheng_off_tv.setVisibility(View.VISIBLE);
                break;
            case "3":
                shenfenzheng_on_str = "";
                shenfenzheng_on_iv.setVisibility(View.GONE);
                shenfenzheng_on_tv.setVisibility(View.VISIBLE);
                break;
            case "2":
                jiashizheng_off_str = "";
                jiashizheng_off_iv.setVisibility(View.GONE);
                jiashizheng_off_tv.setVisibility(View.VISIBLE);
                break;
            case "1":
                jiashizheng_on_str = "";
                jiashizheng_on_iv.setVisibility(View.GONE);
                jiashizheng_on_tv.setVisibility(View.VISIBLE);
                break;
            case "10":
                qita_off_str = "";
                qita_off_iv.setVisibility(View.GONE);
                qita_off_tv.setVisibility(View.VISIBLE);
                break;
            case "9":
                qita_on_str = "";
                qita_on_iv.setVisibility(View.GONE);
                qita_on_tv.setVisibility(View.VISIBLE);
                break;
            case "1034":
                zeren_on_str = "";
                zeren_on_iv.setVisibility(View.GONE);
                zeren_on_tv.setVisibility(View.VISIBLE);
                break;
            case "1035":
                renyuan_off_str = "";
                renyuan_off_iv.setVisibility(View.GONE);
                renyuan_off_tv.setVisibility(View.VISIBLE);
                break;
        }
        toast("图片上传失败，请重新上传");
    }
}
