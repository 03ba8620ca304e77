/*
 * Password step of a registration flow. It reads the phone number and id from the launching
 * intent's "data" bundle and checks the two password fields on click. When they pass, it forwards
 * all three values to RegisterCInfoActivity. The base activity supplies the title and layout.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.RegisterCPwdPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RegisterCPwdView;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;

public class RegisterCPwdActivity extends ToolBarActivity<RegisterCPwdPresenter> implements RegisterCPwdView {

    private String phoneNumber;
    private String id;
    private String pwd;

    @Bind(R.id.l_login)
    Button l_login;
    @Bind(R.id.rcp_pwd)
    EditText rcp_pwd;
    @Bind(R.id.rcp_repwd)
    EditText rcp_repwd;
    /**
     * Checks run in order, and the first failure picks the toast: both trimmed fields non-empty,
     * both pass StringUtil.isPassword, then equal. For example, "abc123" and "abc124" reach the
     * last check and show the mismatch message.
     */
    @OnClick(R.id.l_login) public void l_login(){
        if(!rcp_pwd.getText().toString().trim().equals("")&&
               !rcp_repwd.getText().toString().trim().equals("")){
            if(StringUtil.isPassword(rcp_pwd.getText().toString().trim())
                    &&StringUtil.isPassword(rcp_repwd.getText().toString().trim())){
                if(rcp_pwd.getText().toString().trim().equals(rcp_repwd.getText().toString().trim())){
                    pwd = rcp_pwd.getText().toString().trim();
                    toast("密码设置成功");
                    ActivityUtil.addActivity(this);
                    // The next screen receives the values under the keys "phoneNumber", "id" and
                    // "pwd".
                    startActivity(RegisterCInfoActivity.class,new Bun().putString("phoneNumber",phoneNumber).putString("id",id).putString("pwd",pwd).ok());
                }else{
                    toast("密码两次输入不一致");
                }

            }else{
                toast("请确保密码由6-16位数字和字母组成");
            }
        }else{
            toast("请填入密码后点击下一步");
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "填写密码";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_pwd;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Without a "data" bundle extra, getBundleExtra returns null and this line throws.
        phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
        id = getIntent().getBundleExtra("data").getString("id");
        phoneNumber.toString();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RegisterCPwdPresenter createPresenter() {
        // Each activity instance gets its own new presenter.
        return new RegisterCPwdPresenter();
    }
}
