/*
 * Logs a driver in. On creation it starts a location request, and the first successful fix fills
 * lat and lng. When login is tapped, the phone and password are checked and packed with the
 * coordinates into a JSON map. The map is encrypted with AESCrypt and passed to
 * LoginPresenter.DriverLogin. The presenter answers through the LoginView callbacks; success
 * stores the user and credentials through UserUtil and opens MainActivity. The other buttons open
 * registration, join or password-reset screens.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.LoginPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.LoginView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements LoginView {

    @Bind(R.id.l_login)
    com.rey.material.widget.Button l_login;
    @Bind(R.id.l_chuzu)
    com.rey.material.widget.Button l_chuzu;
    @Bind(R.id.l_wangyue)
    com.rey.material.widget.Button l_wangyue;
    @Bind(R.id.l_bianmin)
    com.rey.material.widget.Button l_bianmin;


    @Bind(R.id.l_userphone)
    EditText l_userphone;
    @Bind(R.id.l_userpwd)
    EditText l_userpwd;
    @Bind(R.id.l_problem)
    TextView l_problem;


    private AMapLocationClient mlocationClient;

    public AMapLocationClientOption mLocationOption = null;
    /**
     * Empty until the location listener gets a fix; a login tapped before that sends empty strings
     * for both coordinates.
     */
    private String lng = "";
    private String lat = "";

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.l_chuzu})
    public void l_chuzu() {
        startActivity(RegisterActivity.class);
    }

    @OnClick({R.id.l_bianmin})
    public void l_bianmin() {
        startActivity(JoinActivity.class);
    }

    /**
     * Same destination as l_bianmin; both buttons open JoinActivity.
     */
    @OnClick({R.id.l_wangyue})
    public void l_wangyue() {
        startActivity(JoinActivity.class);
    }

    @OnClick({R.id.l_login})
    public void l_login() {
        // The text is trimmed first, so input of only spaces counts as empty; phone is checked
        // before password, so only one toast shows.
        if (l_userphone.getText().toString().trim().equals("")) {
            toast("账号不能为空");
        } else if (l_userpwd.getText().toString().trim().equals("")) {
            toast("密码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", l_userphone.getText().toString().trim());
            map.put("mima", l_userpwd.getText().toString().trim());
            map.put("lng", lng);
            map.put("lat", lat);
            // The map becomes JSON and is then encrypted; the ciphertext goes through replaceBlank
            // before it reaches the presenter.
            String json = StringUtil.toJson(map);
            try {
                String data = AESCrypt.getInstance().encrypt(json);
                String d = StringUtil.replaceBlank(data);
                presenter.DriverLogin(d);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "登录";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        //隐藏返回键
        imgBack.setVisibility(View.GONE);
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 marks a successful fix; other results are ignored and the
                    // client keeps trying at the interval set below.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();//获取当前定位结果来源
                        lat = amapLocation.getLatitude() + "";
                        lng = amapLocation.getLongitude() + "";
                        amapLocation.getAccuracy();//获取精度信息
                        // Const fields are static and shared, so screens opened after login can
                        // read this city and position.
                        Const.CITY = amapLocation.getCity();
                        Const.LAT = amapLocation.getLatitude() + "";
                        Const.LNG = amapLocation.getLongitude() + "";
                        // Stopping after the first good fix means lat, lng and Const keep that
                        // single reading; later movement is not tracked here.
                        mlocationClient.stopLocation();


                    }
                }
            }
        });

        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds: 1000 * 2 = 2000, one attempt every two seconds until a
        // fix succeeds.
        mLocationOption.setInterval(1000 * 2);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // The listener and options are set before starting, so the first result is already
        // delivered to the listener with these settings.
        mlocationClient.startLocation();

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a good fix stops the client; a screen left before one must release it.
        mlocationClient.onDestroy();
    }

    @Override
    public LoginPresenter createPresenter() {

        return new LoginPresenter();
    }


    @Override
    public void success(User user) {
        toast("登录成功");
        UserUtil uu = new UserUtil(getContext());
        uu.putUser(user);
        // Saves the trimmed phone and password as they stand in the fields when the presenter
        // calls back; these normally match what the request sent.
        uu.putLogin(new Login(l_userphone.getText().toString().trim(), l_userpwd.getText().toString().trim()));


        startActivity(MainActivity.class);
        // finish removes the login screen, so pressing back in MainActivity does not return here.
        finish();

    }

    @Override
    public void error() {
        toast("登录失败");
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @OnClick(R.id.l_problem)
    public void onClick() {
        startActivity(OwnResetPwdMobActivity.class);
    }
}
