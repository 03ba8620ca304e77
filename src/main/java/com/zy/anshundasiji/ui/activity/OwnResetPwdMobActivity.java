/*
 * Resets a forgotten password after confirming an SMS code through SMSSDK. The send-code button
 * requests a code for the entered phone and starts a 60-second countdown on its own label. The
 * submit button validates the inputs and asks SMSSDK to check the code. SMSSDK results reach the
 * EventHandler registered in initThings, which forwards them as Messages to handlersms. When code
 * submission succeeds, the phone and new password are encrypted and sent to OwnResetPwdPresenter,
 * whose success or error callback ends the flow.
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
import com.zy.anshundasiji.presenter.OwnResetPwdPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnResetPwdView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnResetPwdMobActivity extends ToolBarActivity<OwnResetPwdPresenter> implements OwnResetPwdView {


    private static final String APPKEY = "YOUR_SMSSDK_APPKEY";
    private static final String APPSECRET = "YOUR_SMSSDK_APPSECRET";

    /**
     * Set from the inputs in onClick and read again when the SMS result arrives, after the fields
     * themselves may have changed.
     */
    private String phoneNumber;
    private String code;
    private String pwd;
    private String cpwd;
    /**
     * Countdown length in seconds shown on the send-code button.
     */
    private static final int TIME_INIT = 60;
    /**
     * runnabletime reposts itself on this handler once a second.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left; it drops to -1 once, which ends the countdown.
     */
    private int time;


    @Bind(R.id.or_phone)
    EditText orPhone;
    @Bind(R.id.or_checknum)
    EditText orChecknum;
    @Bind(R.id.or_resend)
    Button orResend;
    @Bind(R.id.or_pwd)
    EditText orPwd;
    @Bind(R.id.or_cpwd)
    EditText orCpwd;
    @Bind(R.id.or_reset)
    Button orReset;

    @Override
    protected CharSequence provideTitle() {
        return "忘记密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_resetpwdformob;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnResetPwdPresenter createPresenter() {
        return new OwnResetPwdPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        SMSSDK.initSDK(this, APPKEY, APPSECRET);
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }
        };
        SMSSDK.registerEventHandler(eh); // 注册短信回调
    }

    /**
     * Each tick decrements time and, while time is zero or more, shows it and reschedules itself a
     * second later. From 60 the label reads 60秒, 59秒 … 0秒, and on the tick where time reaches -1
     * it returns to 验证码, about 61 seconds after the request.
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

    /**
     * Needs phoneNumber already set by onClick. The first tick is delayed one second, so 60秒 stays
     * visible for a full second.
     */
    public void sendMessageCode() {
        orResend.setText(TIME_INIT + "秒");
        time = TIME_INIT;
        handler.postDelayed(runnabletime, 1000);
        SMSSDK.getVerificationCode("86", phoneNumber);
    }

    EventHandler eh;


    /**
     * Only a successful event 3 leads to the reset request; other successful events do nothing
     * here. A failure shows the too-frequent message for event 2 and the wrong-code message for
     * any other event.
     */
    Handler handlersms = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            // -1: 操作成功
            if (result == -1) {
                // 3: 提交验证码
                if (event == 3) {
                    toast("验证码验证通过");
                    Map<String, String> param = new HashMap<>();
                    // The phone and password are the values captured when submit was tapped, not
                    // the fields' current contents.
                    param.put("mob", phoneNumber);
                    param.put("password", pwd);
                    String jsontext = StringUtil.toJson(param);
                    try {
                        String content = AESCrypt.getInstance().encrypt(jsontext);
                        presenter.ResetPassword(content, "driver_resetPassword");
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    if (event == 2) {// 2: 获取验证码
                        toast("验证过于频繁，请稍后再试");
                    } else {
                        toast("验证码错误");
                    }
                } catch (Exception e1) {
                }
            }
        }
    };

    /**
     * Removing runnabletime stops the countdown from writing to orResend after destruction.
     * Unregistering eh stops SMSSDK callbacks into this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnabletime);
        SMSSDK.unregisterEventHandler(eh);
    }


    @OnClick({R.id.or_resend, R.id.or_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.or_resend:
                if (orPhone.getText().toString().trim().equals("")) {
                    toast("手机号不能为空");
                } else {
                    phoneNumber = orPhone.getText().toString().trim();
                    // The label reads 验证码 only while no countdown runs. Taps during a countdown
                    // just update phoneNumber and send nothing.
                    if (orResend.getText().toString().equals("验证码")) {
                        sendMessageCode();
                    }
                }
                break;
            case R.id.or_reset:
                // Validation stops at the first problem. Phone, code and password must be
                // non-empty, then the confirmation must be non-empty, both passwords must pass
                // StringUtil.isPassword, and the two must match.
                if (orPhone.getText().toString().trim().equals("")) {
                    toast("手机号不能为空");
                } else {
                    phoneNumber = orPhone.getText().toString().trim();
                    if (orChecknum.getText().toString().trim().equals("")) {
                        toast("验证码不能为空");
                    } else {
                        code = orChecknum.getText().toString().trim();
                        if (orPwd.getText().toString().trim().equals("")) {
                            toast("密码不能为空");
                        } else {
                            pwd = orPwd.getText().toString().trim();
                            if (orCpwd.getText().toString().trim().equals("")) {
                                toast("确认密码不能为空");
                            } else if (!StringUtil.isPassword(orPwd.getText().toString().trim())) {
                                toast("请确保密码由6-16位数字和字母组成");
                            } else if (!StringUtil.isPassword(orCpwd.getText().toString().trim())) {
                                toast("请确保密码由6-16位数字和字母组成");
                            } else if (!orCpwd.getText().toString().trim().equals(orPwd.getText().toString().trim())) {
                                toast("两次密码输入不一致");
                            } else {
                                cpwd = orCpwd.getText().toString().trim();
                                // Verification is asynchronous; the reset request is sent only
                                // when handlersms receives a successful event 3.
                                SMSSDK.submitVerificationCode("86", phoneNumber, code);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void success() {
        // Unlike the change-password screen, this success does not update the stored login.
        toast("密码修改成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
