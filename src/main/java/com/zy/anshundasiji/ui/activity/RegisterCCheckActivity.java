/*
 * Verifies a driver's phone number by SMS before registration. cc_resend validates the number,
 * starts a 60-second countdown on its own label and asks SMSSDK for a code; l_login submits the
 * entered code once the agreement box is ticked. SMSSDK answers through eventHandler, which
 * forwards each event to handlersms. A successful submission sends the encrypted number to the
 * presenter, whose successPhoneUpload callback starts RegisterCPwdActivity with the number and
 * returned id. initThings registers the handler, and onDestroy stops the countdown and unregisters
 * it.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.RegisterCCheckPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterCCheckView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterCCheckActivity extends ToolBarActivity<RegisterCCheckPresenter> implements RegisterCCheckView {

    @Bind(R.id.l_login)
    Button l_login;
    @Bind(R.id.cc_resend)
    Button cc_resend;
    @Bind(R.id.l_problem)
    TextView l_problem;
    @Bind(R.id.l_userphone)
    TextView l_userphone;
    @Bind(R.id.l_userpwd)
    TextView l_userpwd;
    @Bind(R.id.l_check)
    CheckBox l_check;

    private String phoneNumber,code,id;
    //定义发送验证码时间
    private Handler handler = new Handler();
    /**
     * Seconds left; counts from TIME_INIT down to -1.
     */
    private int time;
    private static final int TIME_INIT = 60;
    private boolean canClick = false;
    EventHandler eventHandler;
    /**
     * 短信 SDK 的 AppKey（应用标识）与 AppSecret（验证密钥）
     */
    private static final String APPKEY = "YOUR_SMSSDK_APP_KEY";
    private static final String APPSECRET = "YOUR_SMSSDK_APP_SECRET";

    /**验证码发送*/
    @OnClick(R.id.cc_resend)
    public void cc_resend() {
        // Checks run in order and the first failure shows a snackbar; only a non-empty number that
        // passes StringUtil.isMobile reaches the send step.
        if(l_userphone.getText().toString().trim().equals("")){
            snb("手机号不能为空",l_login);
        }else if(!StringUtil.isMobile(l_userphone.getText().toString().trim())){
            snb("手机号格式不正确",l_login);
        }else {
            phoneNumber = l_userphone.getText().toString().trim();
            // The label reads "验证码" only when no countdown is running, so taps during the
            // countdown send nothing.
            if(cc_resend.getText().toString().equals("验证码")){
                sendMessageCode();
            }
        }
    }

    /** 号码格式不对*/
    @OnClick(R.id.l_problem)
    public void lpOnClick() {
        startActivity(OwnWebActivity.class);
    }

    /** 提交手机号注册*/
    @OnClick(R.id.l_login)
    public void l_login() {
        phoneNumber = l_userphone.getText().toString().trim();
        code = l_userpwd.getText().toString();
        if(l_check.isChecked()){
            if(!StringUtil.isEmpty(code)){
                // Submits with country code 86; the outcome arrives later through eventHandler,
                // not as a return value.
                SMSSDK.submitVerificationCode("86", phoneNumber, code);
            }else {
                snb("验证码不能为空",l_login);
            }
        }else {
            toast("请同意打车协议后再进行下一步");
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "注册司机";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_check;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterCCheckPresenter createPresenter() {
        return new RegisterCCheckPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        SMSSDK.initSDK(this, APPKEY, APPSECRET);
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The SDK's event, result and data are packed into a Message and handled by
                // handlersms. That handler was created with the activity, so handling runs on that
                // thread's looper whatever thread the SDK calls from.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handlersms.sendMessage(msg);
            }
        };
        // 注册监听器
        SMSSDK.registerEventHandler(eventHandler);
    }

    public void sendMessageCode() {
        // Example: the label shows "60秒" at once, then "59秒" one second later and so on down to
        // "0秒" at sixty seconds. At sixty-one seconds time is -1 and the label returns to "验证码",
        // which lets cc_resend send again.
        cc_resend.setText(TIME_INIT + "秒");
        time = TIME_INIT;
        handler.postDelayed(runnabletime, 1000);
        SMSSDK.getVerificationCode("86", phoneNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps the countdown from updating a destroyed screen.
        handler.removeCallbacks(runnabletime);
        // 注销回调接口注册
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    Runnable runnabletime = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                cc_resend.setText(time+"秒");
                handler.postDelayed(this, 1000);
            } else {
                cc_resend.setText("验证码");
            }

        }
    };

    Handler handlersms = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            // Only result -1 goes on, and within it only event 3 leads to registration. Any other
            // result shows a snackbar on l_userpwd: the too-frequent message when event is 2, the
            // wrong-code message otherwise.
            if (result == -1) {
                //回调完成
                if (event == 3) {
                    //提交验证码成功
                    toast("验证码验证通过");
                    //将获取到的手机号提交到服务器
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile",phoneNumber);
                    // The number is sent as a JSON object with one key, "mobile", encrypted by
                    // AESCrypt before it reaches presenter.Register.
                    String text = StringUtil.toJson(map);
                    try {
                        String args = AESCrypt.getInstance().encrypt(text);
                        presenter.Register(args);
                    } catch (Exception e) {}
                }
            } else {
                try {
                    snb(event==2?"验证过于频繁，请稍后再试":"验证码错误",l_userpwd);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void successPhoneUpload(String id) {
        toast("手机号创建成功");
        this.id = id;
        // Adds this screen to ActivityUtil's list, then starts RegisterCPwdActivity with the
        // verified number and the id from the server.
        ActivityUtil.addActivity(this);
        startActivity(RegisterCPwdActivity.class,new Bun()
                .putString("phoneNumber",phoneNumber)
                .putString("id",id)
                .ok());
    }

    @Override
    public void errorPhoneUpload(String msg) {
        toast(msg);
    }
}
