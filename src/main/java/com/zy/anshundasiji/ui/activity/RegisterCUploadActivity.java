/*
 * Runs the document step of driver registration in two phases. Each of the six pick handlers opens
 * the image selector with its own request code from 2048 to 2053. onActivityResult maps that code
 * back to one slot, stores and previews the chosen path, and uploads it at once through
 * presenter.MoreImage with a type code; uploading tracks calls that successUpload or errorUpload
 * have not yet ended. When l_login's checks pass, presenter.DriverImage sends the bundle's path.
 * success() then encrypts the registration fields for presenter.driverreg, and successreg closes
 * the screen.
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
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.RegisterCUploadPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterCUploadView;
import com.zy.anshundasiji.ui.widget.RoundCornerImageView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.GlideLoader;
import com.zy.anshundasiji.utils.ImageSelectorUtil;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final registration step: the driver picks six document images, each one is uploaded as soon as
 * it is chosen, and the submit button sends the registration only when all six slots hold a path
 * and no upload is still running. The details entered on earlier screens arrive in the "data"
 * bundle.
 */
public class RegisterCUploadActivity extends ToolBarActivity<RegisterCUploadPresenter> implements RegisterCUploadView {
    @Bind(R.id.l_login)
    Button l_login;
    @Bind(R.id.shenfenzheng_off)
    LinearLayout shenfenzheng_off;
    @Bind(R.id.shenfenzheng_on)
    LinearLayout shenfenzheng_on;
    @Bind(R.id.jiashizheng_off)
    LinearLayout jiashizheng_off;
    @Bind(R.id.jiashizheng_on)
    LinearLayout jiashizheng_on;
    @Bind(R.id.qita_off)
    LinearLayout qita_off;
    @Bind(R.id.qita_on)
    LinearLayout qita_on;
    @Bind(R.id.shenfenzheng_off_iv)
    RoundCornerImageView shenfenzheng_off_iv;
    @Bind(R.id.shenfenzheng_on_iv)
    RoundCornerImageView shenfenzheng_on_iv;
    @Bind(R.id.jiashizheng_off_iv)
    RoundCornerImageView jiashizheng_off_iv;
    @Bind(R.id.jiashizheng_on_iv)
    RoundCornerImageView jiashizheng_on_iv;
    @Bind(R.id.qita_off_iv)
    RoundCornerImageView qita_off_iv;
    @Bind(R.id.qita_on_iv)
    RoundCornerImageView qita_on_iv;
    /**
     * These four start as "", but initThings overwrites each one with getString, which yields null
     * when the bundle lacks the key. The "" defaults therefore only hold before initThings runs.
     */
    private String phoneNumber = "", id = "", pwd = "", cityid = "";
    @Bind(R.id.shenfenzheng_off_tv)
    TextView shenfenzheng_off_tv;
    @Bind(R.id.shenfenzheng_on_tv)
    TextView shenfenzheng_on_tv;
    @Bind(R.id.jiashizheng_off_tv)
    TextView jiashizheng_off_tv;
    @Bind(R.id.jiashizheng_on_tv)
    TextView jiashizheng_on_tv;
    @Bind(R.id.qita_off_tv)
    TextView qita_off_tv;
    @Bind(R.id.qita_on_tv)
    TextView qita_on_tv;
    /**
     * path comes from the bundle's "path" key and is what l_login sends through DriverImage; it is
     * separate from the six slots. The four fields after it are used only in the map built by
     * success().
     */
    private String path = "";
    private String name = "";
    private String company = "";
    private String carnumber = "";
    private String zhunjia = "";




    /**
     * All six pick handlers build the same selector config and differ only in request code.
     * onActivityResult uses these codes, 2048 to 2053, to tell which slot a result belongs to, so
     * a new slot also needs a code inside that range check.
     */
    @OnClick(R.id.shenfenzheng_off)
    public void shenfenzheng_off() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2048 marks the shenfenzheng_off slot, which onActivityResult uploads with type "6".
        ImageSelectorUtil.open(this, imageConfig, 2048);
    }

    @OnClick(R.id.shenfenzheng_on)
    public void shenfenzheng_on() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2049 marks the shenfenzheng_on slot, uploaded with type "5".
        ImageSelectorUtil.open(this, imageConfig, 2049);
    }

    @OnClick(R.id.jiashizheng_off)
    public void jiashizheng_off() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2050 marks the jiashizheng_off slot, uploaded with type "4".
        ImageSelectorUtil.open(this, imageConfig, 2050);
    }

    @OnClick(R.id.jiashizheng_on)
    public void jiashizheng_on() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2051 marks the jiashizheng_on slot, uploaded with type "3".
        ImageSelectorUtil.open(this, imageConfig, 2051);
    }

    @OnClick(R.id.qita_off)
    public void qita_off() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2052 marks the qita_off slot, uploaded with type "2".
        ImageSelectorUtil.open(this, imageConfig, 2052);
    }

    @OnClick(R.id.qita_on)
    public void qita_on() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                // 标题的背景颜色
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                // 提交按钮字体的颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                // 标题颜色
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启裁剪功能
                .crop(1, 1, 2000, 2000)
                // 开启单选功能
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // 2053 marks the qita_on slot, uploaded with type "1".
        ImageSelectorUtil.open(this, imageConfig, 2053);
    }

    @OnClick(R.id.l_login)
    public void l_login() {

        // errorUpload empties a slot's *_str again, so a slot whose upload failed blocks submit
        // until a new image is picked. trim() also counts a whitespace-only path as empty.
        // An upload still running counts as not yet uploaded.
        if (uploading > 0 || shenfenzheng_off_str.trim().equals("") || shenfenzheng_on_str.trim().equals("") || jiashizheng_off_str.trim().equals("") || jiashizheng_on_str.trim().equals("") || qita_off_str.trim().equals("") || qita_on_str.trim().equals("")) {
            toast("请确保证件全部上传");
        } else {
            // Only phoneNumber and the bundle's path go out here, because the six slot images were
            // already sent one by one from onActivityResult. For example, with all six picked and
            // uploading back at 0 this call runs; with one upload still pending (uploading is 1)
            // the toast shows instead.
            presenter.DriverImage(phoneNumber, path);
        }

    }

    @Override
    protected CharSequence provideTitle() {
        return "完成注册";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_upload;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The "data" bundle is read again for every field. If the starting Intent carries no
        // "data" bundle, this first read throws, so whatever starts this screen must supply it.
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        pwd = getIntent().getBundleExtra("data").getString("pwd");
        cityid = getIntent().getBundleExtra("data").getString("cityid");
        path = getIntent().getBundleExtra("data").getString("path");
        name = getIntent().getBundleExtra("data").getString("name");
        company = getIntent().getBundleExtra("data").getString("company");
        carnumber = getIntent().getBundleExtra("data").getString("carnumber");
        zhunjia = getIntent().getBundleExtra("data").getString("zhunjia");
        // sex is declared further down with the slot fields but is filled here with the rest; it
        // goes into the map in success() under "sex".
        sex = getIntent().getBundleExtra("data").getString("sex");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterCUploadPresenter createPresenter() {
        return new RegisterCUploadPresenter();
    }

    // 已选证件图片的本地路径，上传失败时清空
    String shenfenzheng_off_str = "";
    String shenfenzheng_on_str = "";
    String jiashizheng_off_str = "";
    String jiashizheng_on_str = "";
    String qita_off_str = "";
    String qita_on_str = "";
    String sex = "";
    // Uploads started in onActivityResult and not yet ended by successUpload or errorUpload.
    int uploading = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block below fires only for its own code, so at most one runs per call. This count
        // uses the same conditions over the whole range, which keeps uploading equal to the
        // MoreImage calls started. A cancelled pick, or a null data, changes nothing, and the slot
        // keeps its previous path.
        if (requestCode >= 2048 && requestCode <= 2053 && resultCode == RESULT_OK && data != null) {
            uploading++;
        }
        if (requestCode == 2048 && resultCode == RESULT_OK && data != null) {
            // The selector returns its paths under "select_result", and the last entry is taken as
            // the slot's path.
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            shenfenzheng_off_str = pathList.get(pathList.size() - 1);
            // Glide loads the local file into the slot's image view, showing the userimg drawable
            // until it arrives. The image view is then shown and the label hidden, the reverse of
            // what errorUpload does.
            Glide.with(this).load(shenfenzheng_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(shenfenzheng_off_iv);
            shenfenzheng_off_iv.setVisibility(View.VISIBLE);
            shenfenzheng_off_tv.setVisibility(View.GONE);
            // The type code is 2054 minus the request code, here 2054 − 2048 = 6. errorUpload's
            // switch uses the same codes to find the slot it must clear.
            presenter.MoreImage(id, phoneNumber, shenfenzheng_off_str, "6");
        }
        if (requestCode == 2049 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            shenfenzheng_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this).load(shenfenzheng_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(shenfenzheng_on_iv);
            shenfenzheng_on_iv.setVisibility(View.VISIBLE);
            shenfenzheng_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, phoneNumber, shenfenzheng_on_str, "5");
        }
        if (requestCode == 2050 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            jiashizheng_off_str = pathList.get(pathList.size() - 1);
            Glide.with(this).load(jiashizheng_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(jiashizheng_off_iv);
            jiashizheng_off_iv.setVisibility(View.VISIBLE);
            jiashizheng_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, phoneNumber, jiashizheng_off_str, "4");
        }
        if (requestCode == 2051 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            jiashizheng_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this).load(jiashizheng_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(jiashizheng_on_iv);
            jiashizheng_on_iv.setVisibility(View.VISIBLE);
            jiashizheng_on_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, phoneNumber, jiashizheng_on_str, "3");
        }
        if (requestCode == 2052 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            qita_off_str = pathList.get(pathList.size() - 1);
            Glide.with(this).load(qita_off_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(qita_off_iv);
            qita_off_iv.setVisibility(View.VISIBLE);
            qita_off_tv.setVisibility(View.GONE);
            presenter.MoreImage(id, phoneNumber, qita_off_str, "2");
        }
        if (requestCode == 2053 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(pathList.size() - 1));
            qita_on_str = pathList.get(pathList.size() - 1);
            Glide.with(this).load(qita_on_str).centerCrop().crossFade().placeholder(R.drawable.userimg).into(qita_on_iv);
            qita_on_iv.setVisibility(View.VISIBLE);
            qita_on_tv.setVisibility(View.GONE);
            // Request code 2053 gives the lowest type code, 2054 − 2053 = 1.
            presenter.MoreImage(id, phoneNumber, qita_on_str, "1");
        }
    }

    @Override
    public void successreg() {
        toast("资料上传成功，请耐心等待审核");
        // ActivityUtil.finishActivitys is called before finish(), so this screen also closes once
        // registration succeeds.
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorreg() {
        toast("资料上传失败");
    }

    @Override
    public void warningreg(String msg) {
        toast(msg);
    }

    /**
     * success() is where the registration request starts: it turns the stored fields into JSON,
     * encrypts that with AESCrypt, and passes the result to presenter.driverreg.
     */
    @Override
    public void success() {
        toast("头像上传成功");
        Map<String, String> map = new HashMap<>();
        map.put("mima", pwd);
        map.put("realname", name);
        map.put("company_id", company);
        // "type" is always "2" for requests sent from here. The other values are the ones read in
        // initThings, so a key missing from the bundle puts null into the map.
        map.put("type", "2");
        map.put("mobile", phoneNumber);
        map.put("area_id", cityid);
        map.put("jiashizhenghao", zhunjia);
        map.put("chepaihao", carnumber);
        map.put("sex", sex);
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            // replaceBlank is applied to the encrypted text before it is sent. If encrypt throws,
            // driverreg is not called.
            presenter.driverreg(StringUtil.replaceBlank(data));
        } catch (Exception e) {
        }
    }

    @Override
    public void error() {
        toast("头像上传失败");
    }

    @Override
    public void successUpload() {
        // Ends one upload started in onActivityResult. The slot's path stays set, so it counts
        // toward l_login's check.
        uploading--;
        toast("上传成功");
    }

    @Override
    public void errorUpload(String type) {
        // The counter drops before the switch, so it falls even for a type no case matches. A
        // matched case empties that slot's path and brings back its label, and l_login then
        // refuses until the slot is picked again. For example, errorUpload("3") clears
        // jiashizheng_on_str, the slot picked with code 2051.
        uploading--;
        switch (type) {
            case "6":
                shenfenzheng_off_str = "";
                shenfenzheng_off_iv.setVisibility(View.GONE);
                shenfenzheng_off_tv.setVisibility(View.VISIBLE);
                break;
            case "5":
                shenfenzheng_on_str = "";
                shenfenzheng_on_iv.setVisibility(View.GONE);
                shenfenzheng_on_tv.setVisibility(View.VISIBLE);
                break;
            case "4":
                jiashizheng_off_str = "";
                jiashizheng_off_iv.setVisibility(View.GONE);
                jiashizheng_off_tv.setVisibility(View.VISIBLE);
                break;
            case "3":
                jiashizheng_on_str = "";
                jiashizheng_on_iv.setVisibility(View.GONE);
                jiashizheng_on_tv.setVisibility(View.VISIBLE);
                break;
            case "2":
                qita_off_str = "";
                qita_off_iv.setVisibility(View.GONE);
                qita_off_tv.setVisibility(View.VISIBLE);
                break;
            case "1":
                qita_on_str = "";
                qita_on_iv.setVisibility(View.GONE);
                qita_on_tv.setVisibility(View.VISIBLE);
                break;
        }
        toast("图片上传失败，请重新上传");
    }
}
