/*
 * Changes the phone number bound to the driver's account through SMS verification. The resend
 * button starts a 60-second countdown and asks SMSSDK to text a code to the currently stored
 * mobile. The reset button checks the new number and the code, then submits the code for that
 * stored mobile. The SDK result is passed to handlersms, which sends the encrypted changemobile
 * request once verification passes. success then saves the new number into the stored user and
 * login data and closes the screen. onDestroy stops the countdown and unregisters the SMS
 * callback.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.OwnResetMobPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnResetMobView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnResetMobActivity extends ToolBarActivity<OwnResetMobPresenter> implements OwnResetMobView {
    private static final String APPKEY = "YOUR_SMSSDK_APPKEY";
    private static final String APPSECRET = "YOUR_SMSSDK_APPSECRET";
    /**
     * Length of the resend countdown, in seconds.
     */
    private static final int TIME_INIT = 60;
    @Bind(R.id.or_checknum)
    EditText orChecknum;
    @Bind(R.id.or_resend)
    Button orResend;
    @Bind(R.id.or_phone)
    EditText orPhone;
    @Bind(R.id.or_reset)
    Button orReset;

    private Handler handler = new Handler();

    /**
     * Each run lowers time by one, shows it, and posts itself again after 1000 ms. Starting at 60,
     * the label reads 59, 58, and so on down to 0, and on the next run time is -1, so the label
     * goes back to "验证码", which onClick requires before it will send again.
     */
    Runnable runnabletime = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                orResend.setText(time + "秒");
                handler.postDelayed(this, 1000);
            } else {
                orResend.setText("验证码");
            }
        }
    };

    @Override
    protected CharSequence provideTitle() {
        return "更换手机号";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_resetmob;
    }


    @Override
    public void initListeners() {

    }

    @Override
    public OwnResetMobPresenter createPresenter() {
        return new OwnResetMobPresenter();
    }

    /**
     * phoneNumber is set in onClick before the code is submitted; handlersms and success read it
     * later.
     */
    private String cpwd, pwd, phoneNumber, code;
    private EventHandler eh;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The SDK is initialised before the event handler is registered with it.
        SMSSDK.initSDK(this, APPKEY, APPSECRET);
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // The callback copies event, result and data into a Message for handlersms, which
                // was created with the no-argument Handler constructor during activity
                // construction and therefore handles messages on that thread's looper, where the
                // toasts and presenter call run.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }

        };
        SMSSDK.registerEventHandler(eh); //注册短信回调
    }

    private int time;

    //发送短信倒计时
    public void sendMessageCode() {
        orResend.setText(TIME_INIT + "秒");
        time = TIME_INIT;
        handler.postDelayed(runnabletime, 1000);
        // The code goes to the stored current mobile with country code "86", not to the new number
        // typed in orPhone.
        SMSSDK.getVerificationCode("86", new UserUtil(getContext()).getUser().mobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the countdown from posting again after destroy, and
        // unregistering stops further SMS callbacks from reaching this activity.
        handler.removeCallbacks(runnabletime);
        SMSSDK.unregisterEventHandler(eh);
    }

    /**
     * 修改绑定手机号
     */
    Handler handlersms = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            // Only a result of -1 together with event 3 leads to the changemobile request; a
            // result of -1 with any other event does nothing. Any other result shows one of two
            // toasts, chosen by whether event is 2.
            if (msg.arg2 == -1) {
                if (event == 3) {//提交验证码成功
                    toast("验证码验证通过");
                    Map<String, String> map = new HashMap<>();
                    map.put("mob", phoneNumber);
                    map.put("uid", new UserUtil(OwnResetMobActivity.this).getUserId());
                    map.put("user_or_dri", "2");
                    String json = StringUtil.toJson(map);
                    try {
                        String data = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
                        presenter.changemobile(data);
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    toast(event == 2 ? "验证过于频繁，请稍后再试" : "验证码错误");
                } catch (Exception e) {
                }
            }

        }
    };

    @Override
    public void success() {
        toast("手机号修改成功");
        // The stored user is re-saved with the new mobile, and the login is re-saved pairing the
        // new number with the saved password, so the stored details match the server.
        User user = new UserUtil(this).getUser();
        user.mobile = phoneNumber;
        new UserUtil(this).removeUserInfo();
        new UserUtil(this).putUser(user);
        new UserUtil(this).putLogin(new Login(phoneNumber, new UserUtil(this).getLogin().password));
        finish();

    }

    @Override
    public void error() {
        toast("手机号修改失败");
    }

    @OnClick({R.id.or_resend, R.id.or_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.or_resend:
                // The label check stops a second send while the countdown is still showing
                // seconds.
                if (orResend.getText().toString().equals("验证码")) {
                    sendMessageCode();
                }
                break;
            case R.id.or_reset:
                if (orPhone.getText().toString().trim().equals("")) {
                    snb("手机号不能为空", orPhone);
                } else if (!StringUtil.isMobile(orPhone.getText().toString().trim())) {
                    snb("手机号格式不正确", orPhone);
                } else if (orChecknum.getText().toString().trim().equals("")) {
                    // This message is also anchored on orPhone, even though it is about the code
                    // field.
                    snb("验证码不能为空", orPhone);
                } else {
                    phoneNumber = orPhone.getText().toString().trim();
                    code = orChecknum.getText().toString().trim();
                    // Verification is made against the current stored mobile, where the code was
                    // sent; the new number is used only after verification passes.
                    SMSSDK.submitVerificationCode("86", new UserUtil(OwnResetMobActivity.this).getUser().mobile, code);
                }
                break;
        }
    }
}
