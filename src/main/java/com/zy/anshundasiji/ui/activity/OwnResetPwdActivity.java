/*
 * Screen where the logged-in user changes their password by giving the old password, a new one and
 * a confirmation. onClick validates the inputs and puts them in a map with the stored mobile
 * number. It turns the map into JSON, AES-encrypts it and passes it to OwnResetPwdPresenter under
 * the action name driver_resetPassword_withold_pw. The presenter answers through success or error;
 * success saves the new password as the stored login and closes the screen.
 */
package com.zy.anshundasiji.ui.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Login;
import com.zy.anshundasiji.presenter.OwnResetPwdPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnResetPwdView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnResetPwdActivity extends ToolBarActivity<OwnResetPwdPresenter> implements OwnResetPwdView {


    @Bind(R.id.orp_opwd)
    EditText orpOpwd;
    @Bind(R.id.orp_pwd)
    EditText orpPwd;
    @Bind(R.id.orp_cpwd)
    EditText orpCpwd;
    @Bind(R.id.orp_reset)
    Button orpReset;

    @Override
    protected CharSequence provideTitle() {
        return "更改密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_resetpwd;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnResetPwdPresenter createPresenter() {
        return new OwnResetPwdPresenter();
    }

    @Override
    public void success() {
        toast("密码修改成功");
        // The saved login pairs the stored mobile with the new password as orpPwd holds it at this
        // moment, so a later automatic login uses the new password.
        new UserUtil(this).putLogin(new Login(new UserUtil(this).getUser().mobile, orpPwd.getText().toString().trim()));
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @OnClick(R.id.orp_reset)
    public void onClick() {
        // Checks run in order and only the first failure is shown: empty old, new and confirmation
        // fields, then StringUtil.isPassword on the new and confirmation values, then equality.
        // Values are trimmed first, so " abc1234 " and "abc1234" count as equal. A new "abc1234"
        // with confirmation "abc1235" that both pass isPassword still stops at the mismatch
        // message.
        if (orpOpwd.getText().toString().trim().equals("")) {
            toast("原密码不能为空");
        } else if (orpPwd.getText().toString().trim().equals("")) {
            toast("新密码不能为空");
        } else if (orpCpwd.getText().toString().trim().equals("")) {
            toast("确认密码不能为空");
        } else if (!StringUtil.isPassword(orpPwd.getText().toString().trim())) {
            toast("请确保密码由6-16位数字和字母组成");
        } else if (!StringUtil.isPassword(orpCpwd.getText().toString().trim())) {
            toast("请确保密码由6-16位数字和字母组成");
        } else if (!orpPwd.getText().toString().trim().equals(orpCpwd.getText().toString().trim())) {
            toast("两次密码输入不一致");
        } else {
            // The map keys become the JSON field names of the request, so renaming a key changes
            // what is sent.
            Map<String, String> param = new HashMap<>();
            param.put("mob", new UserUtil(this).getUser().mobile);
            param.put("old_password", orpOpwd.getText().toString().trim());
            param.put("password", orpPwd.getText().toString().trim());
            param.put("password_repeat", orpCpwd.getText().toString().trim());
            String jsontext = StringUtil.toJson(param);
            try {
                // If encrypt throws, the catch below ends the click without a request or a
                // message.
                String content = AESCrypt.getInstance().encrypt(jsontext);
                presenter.ResetPassword(content, "driver_resetPassword_withold_pw");
            } catch (Exception e) {
            }
        }
    }

}
