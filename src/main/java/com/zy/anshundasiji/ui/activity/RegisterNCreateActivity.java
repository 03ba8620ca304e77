/*
 * Collects a driver's city, vehicle and personal details, checks them and sends an encrypted
 * registration request through the presenter. A city pick arrives through onActivityResult and
 * fills city and cityid, and a date dialog fills the registration date. The done button checks
 * each field in a fixed order before it builds the payload. successreg and errorreg are the view
 * callbacks for the outcome: the first forwards the entered details to RegisterNUploadActivity and
 * closes this screen, the second only shows a message.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.amap.api.location.AMapLocationClient;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.citypicker.CityPickerActivity;
import com.zy.anshundasiji.presenter.RegisterNCreatePresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterNCreateView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RegisterNCreateActivity extends ToolBarActivity<RegisterNCreatePresenter> implements RegisterNCreateView {


    @Bind(R.id.rnc_close)
    ImageView rncClose;
    @Bind(R.id.rnc_close_ll)
    LinearLayout rncCloseLl;
    @Bind(R.id.rnc_city)
    TextView rncCity;
    @Bind(R.id.rnc_carnumber)
    EditText rncCarnumber;
    @Bind(R.id.rnc_cartype)
    EditText rncCartype;
    @Bind(R.id.rnc_owncar)
    EditText rncOwncar;
    @Bind(R.id.rnc_date)
    TextView rncDate;
    @Bind(R.id.rnc_username)
    EditText rncUsername;
    @Bind(R.id.rnc_idcard)
    EditText rncIdcard;
    @Bind(R.id.rnc_carcarddate)
    EditText rncCarcarddate;
    @Bind(R.id.rnc_phone)
    EditText rncPhone;
    @Bind(R.id.rnc_password)
    EditText rncPassword;
    @Bind(R.id.rnc_againpwd)
    EditText rncAgainpwd;
    @Bind(R.id.rnc_done)
    Button rncDone;
    /**
     * Captured once when the activity is created, so the date dialog always opens on that day.
     * Calendar.MONTH counts from zero, hence the +1 below: January gives 0 + 1 = 1.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Both start empty, and the done check tests only cityid, so registration cannot go on until
     * onActivityResult has stored a picked city.
     */
    private String city="",cityid="";
    private AMapLocationClient mLocationClient;


    @Override
    protected CharSequence provideTitle() {
        return "注册顺风车";
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_n_create;
    }


    @Override
    public void initListeners() {

    }

    @Override
    public RegisterNCreatePresenter createPresenter() {
        return new RegisterNCreatePresenter();
    }


    /**
     * One handler serves all four clickable ids. The early returns in the done branch leave the
     * method before any later check runs.
     */
    @OnClick({R.id.rnc_city, R.id.rnc_date, R.id.rnc_done, R.id.rnc_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rnc_city:
                // onActivityResult matches request code 1023, so both numbers must change
                // together.
                startActivityForResult(CityPickerActivity.class,1023);
                break;
            case R.id.rnc_date:
                DatePicker picker = new DatePicker(this);
                // Years outside 2000–2030 cannot be chosen.
                picker.setRange(2000, 2030);
                picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        toast(year + "-" + month + "-" + day);
                        // Any pick makes rncDate non-empty, which is all the done check asks of
                        // it. The text is shown as year, month and day with Chinese unit
                        // characters.
                        rncDate.setText(year+"年"+month+"月"+day+"日");
                    }
                });
                picker.show();
                break;
            case R.id.rnc_close:
                // Close only hides the surrounding container; nothing is reset and the activity
                // stays open.
                rncCloseLl.setVisibility(View.GONE);
                break;
            case R.id.rnc_done:
                // Checks run top to bottom and stop at the first failure, so the user sees one
                // prompt at a time in form order. A field holding only spaces counts as empty
                // because every value is trimmed first.
                if (cityid.trim().equals("")){
                    toast("请选择城市");
                    return ;
                }
                if (rncCarnumber.getText().toString().trim().equals("")){
                    toast("车牌号不能为空");
                    return ;
                }
                if (rncCartype.getText().toString().trim().equals("")){
                    toast("车型不能为空");
                    return ;
                }
                if (rncOwncar.getText().toString().trim().equals("")){
                    toast("车辆所有人不能为空");
                    return ;
                }
                if (rncDate.getText().toString().trim().equals("")){
                    toast("车辆注册日期不能为空");
                    return ;
                }
                if (rncUsername.getText().toString().trim().equals("")){
                    toast("司机姓名不能为空");
                    return ;
                }
                if (rncIdcard.getText().toString().trim().equals("")){
                    toast("身份证不能为空");
                    return ;
                }
                if (rncCarcarddate.getText().toString().trim().equals("")){
                    toast("领取驾照日期不能为空");
                    return ;
                }
                if (rncPhone.getText().toString().trim().equals("")){
                    toast("手机号不能为空");
                    return ;
                }
                if (rncPassword.getText().toString().trim().equals("")){
                    toast("密码不能为空");
                    return ;
                }
                if (rncAgainpwd.getText().toString().trim().equals("")){
                    toast("确认密码不能为空");
                    return ;
                }
                // Format is checked before equality. Two different passwords that both fail
                // StringUtil.isPassword therefore get the format prompt, not the mismatch prompt.
                if (!StringUtil.isPassword(rncPassword.getText().toString().trim()) || !StringUtil.isPassword(rncAgainpwd.getText().toString().trim())){
                    toast("请确保密码由6-16位数字和字母组成");
                    return ;
                }
                if (!rncPassword.getText().toString().trim().equals(rncAgainpwd.getText().toString().trim())){
                    toast("密码两次输入不一致");
                    return ;
                }
                // Keys are the payload's field names. company_id, type and jiashizhenghao are
                // fixed strings rather than form values, and successreg passes the same company
                // and licence strings on to the next screen.
                Map<String,String> map=new HashMap<>();
                map.put("mima",rncPassword.getText().toString().trim());
                map.put("realname",rncUsername.getText().toString().trim());
                map.put("company_id","无公司");
                map.put("type","3");
                map.put("mobile",rncPhone.getText().toString().trim());
                map.put("area_id",cityid);
                map.put("jiashizhenghao","暂无驾驶证号");
                map.put("chepaihao",rncCarnumber.getText().toString().trim());
                // The map is turned into JSON, encrypted, and passed through
                // StringUtil.replaceBlank before driverreg. If encryption throws, the method
                // returns with no request and no prompt.
                String mo= StringUtil.toJson(map);
                // the registration payload is sent AES-encrypted
                try {
                    String d= AESCrypt.getInstance().encrypt(mo);
                    String dd= StringUtil.replaceBlank(d);
                    presenter.driverreg(dd);
                    return;

                }catch (Exception e){
                 return;
                }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1022 is returned by the city picker when a city was chosen
        if (requestCode == 1023 && resultCode == 1022) {
            // Storing cityid here is what lets the first done check pass. Picking again overwrites
            // both values and the label.
            city= data.getStringExtra("city");
            cityid=data.getStringExtra("cityid");
            rncCity.setText(city);
        }
    }

    @Override
    public void successreg() {
        toast("资料上传成功，请进行下一步");
        // The next screen gets the values just sent, read again from the fields, plus the fixed
        // company and licence strings. The phone text goes in as both id and phoneNumber.
        startActivity(RegisterNUploadActivity.class, new Bun().putString("id",rncPhone.getText().toString()).putString("phoneNumber",rncPhone.getText().toString())
                .putString("pwd",rncPassword.getText().toString().trim()).putString("cityid",cityid).putString("name",rncUsername.getText().toString().trim())
                .putString("company","无公司").putString("carnumber",rncCarnumber.getText().toString().trim()).putString("zhunjia","暂无驾驶证号").ok());
        // finish removes this screen, so pressing back does not return to the filled form.
        finish();
    }

    @Override
    public void errorreg() {
        // Only shows a prompt. The form keeps its contents, so the user can press done again.
        toast("资料上传失败");
    }


}
