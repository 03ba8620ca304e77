/*
 * Collects a driver's basic details: name, company, plate, licence, photo, city and gender. Phone
 * number, id and password come in through the "data" bundle. The photo and city come back through
 * onActivityResult, and gender comes from an option picker. l_login validates the inputs and
 * forwards ten values to one of two upload screens chosen by App.ctype.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.rey.material.widget.Button;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.citypicker.CityPickerActivity;
import com.zy.anshundasiji.presenter.RegisterCInfoPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterCInfoView;
import com.zy.anshundasiji.ui.widget.App;
import com.zy.anshundasiji.ui.widget.RoundCornerImageView;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.GlideLoader;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.List;

public class RegisterCInfoActivity extends ToolBarActivity<RegisterCInfoPresenter> implements RegisterCInfoView {

    @Bind(R.id.l_login)
    Button l_login;
    @Bind(R.id.rci_address)
    LinearLayout rci_address;
    @Bind(R.id.rci_address_text)
    TextView rci_address_text;
    @Bind(R.id.rci_name)
    EditText rci_name;
    @Bind(R.id.rci_company)
    EditText rci_company;
    @Bind(R.id.rci_carnumber)
    EditText rci_carnumber;
    @Bind(R.id.rci_zhunjia)
    EditText rci_zhunjia;
    @Bind(R.id.rci_image)
    RoundCornerImageView rci_image;
    @Bind(R.id.sex)
    TextView sex;
    private AMapLocationClient mLocationClient;
    /**
     * Empty-string defaults let l_login test path and cityid with equals("") before any photo or
     * city has been picked.
     */
    private String phoneNumber = "";
    private String id = "";
    private String pwd = "";
    private String city = "";
    private String cityid= "";
    private String path = "";
    private String name = "";
    private String company = "";
    private String zhunjia = "";
    private String carnumber = "";


    @OnClick(R.id.rci_image)
    public void rci_image() {
        // Single image with a camera option and a square crop; onActivityResult handles the
        // selection under request code 1002.
        ImageConfig imageConfigimg = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1,1,2000,2000)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfigimg);
    }
    /**城市选择*/
    @OnClick(R.id.rci_address_text)
    public void rci_address_text() {
        // Request code 1023 pairs with result code 1022 in onActivityResult; other result codes
        // are ignored.
        startActivityForResult(CityPickerActivity.class,1023);
    }
    /**城市选择*/
    @OnClick(R.id.rci_address)
    public void rci_address() {
        startActivityForResult(CityPickerActivity.class,1023);
    }

    /** 提交基本信息*/
    @OnClick(R.id.l_login)
    public void l_login() {
        // Checks run in order and stop at the first failure with a toast. For example, with a name
        // filled in but an empty company, the company message shows even if the photo is also
        // missing. When all pass, the trimmed text is saved to the fields.
        if(rci_name.getText().toString().trim().equals("")){
            toast("姓名不能为空");
        }else if(StringUtil.isMobile(rci_name.getText().toString().trim())){
            toast("姓名不能为手机号");
        }else if(rci_company.getText().toString().trim().equals("")){
            toast("所属公司不能为空");
        }else if(rci_carnumber.getText().toString().trim().equals("")){
            toast("车牌号不能为空");
        }else if(rci_zhunjia.getText().toString().trim().equals("")){
            toast("准架证不能为空");
        }else if(path.toString().trim().equals("")){
            toast("用户头像不能为空");
        }else if(cityid.toString().trim().equals("")){
            toast("请选择城市地址");
        }else if(sex.getText().toString().trim().equals("")){
            toast("用户性别不能为空");
        }else{
            name = rci_name.getText().toString().trim();
            company = rci_company.getText().toString().trim();
            carnumber = rci_carnumber.getText().toString().trim();
            zhunjia = rci_zhunjia.getText().toString().trim();
            // The screen is added to ActivityUtil before navigating; if App.ctype is neither 2 nor
            // 3, nothing further happens.
            ActivityUtil.addActivity(this);
            // Both branches pass the same ten keys and differ only in the target screen; only
            // cityid is passed, not the city name.
            if(App.ctype==2) {
                //出租
                startActivity(RegisterCUploadActivity.class,new Bun()
                        .putString("phoneNumber",phoneNumber)
                        .putString("id",id)
                        .putString("pwd",pwd)
                        .putString("cityid",cityid)
                        .putString("path",path)
                        .putString("name",name)
                        .putString("company",company)
                        .putString("carnumber",carnumber)
                        .putString("zhunjia",zhunjia)
                        .putString("sex",sex.getText().toString().trim())
                        .ok());
            }else if(App.ctype==3){
                //网约
                startActivity(RegisterNUploadActivity.class,new Bun()
                        .putString("phoneNumber",phoneNumber)
                        .putString("id",id)
                        .putString("pwd",pwd)
                        .putString("cityid",cityid)
                        .putString("path",path)
                        .putString("name",name)
                        .putString("company",company)
                        .putString("carnumber",carnumber)
                        .putString("zhunjia",zhunjia)
                        .putString("sex",sex.getText().toString().trim())
                        .ok());
            }
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "基本信息";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request checks run independently. A city result replaces city and cityid and
        // shows the name, which lets the city check in l_login pass.
        if(requestCode==1023&&resultCode==1022){
            city = data.getStringExtra("city");
            cityid = data.getStringExtra("cityid");
            rci_address_text.setText(city);
        }
        if(requestCode == 1002){
            // singleSelect returns one path, so only index 0 is used.
            if(resultCode == RESULT_OK&& data!=null){
                final List<String> pathList = data.getStringArrayListExtra("select_result");
                //根据图片路径显示图片
                BitmapFactory.decodeFile(pathList.get(0));
                // path keeps the first selected file and is what l_login later checks and
                // forwards; Glide shows it centre-cropped, with a placeholder while loading.
                path = pathList.get(0);
                Glide.with(this).load(path).centerCrop().crossFade().placeholder(R.drawable.userimg).into(rci_image);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_info;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Expects a "data" bundle extra carrying phoneNumber, id and pwd; l_login forwards these
        // as they are on submit.
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        pwd = getIntent().getBundleExtra("data").getString("pwd");
    }

    @Override
    public RegisterCInfoPresenter createPresenter() {
        return new RegisterCInfoPresenter();
    }

    @OnClick(R.id.sex)
    public void onViewClicked() {
        // The chosen text goes straight into sex, which l_login requires to be non-empty.
        onOptionPicker(sex);
    }


    public void onOptionPicker(View view) {
        final OptionPicker picker = new OptionPicker(this, new String[]{
                "男", "女"
        });
        // Tapping outside does not dismiss the picker.
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(Color.RED, 40);
        // Starts on index 1, "女", and cycling is disabled so the list does not wrap past either
        // end.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Only the item text is kept; the index is not stored.
                sex.setText(item);
            }
        });
        picker.show();
    }
}
