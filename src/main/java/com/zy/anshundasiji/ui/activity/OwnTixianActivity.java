/*
 * Withdrawal form: on submit it checks that amount, real name and account are filled, then passes
 * them with the stored user id to the presenter. The presenter answers through success, which
 * toasts and closes the screen, or through error, which toasts its message.
 */
package com.zy.anshundasiji.ui.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.OwnTixianPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnResetPwdView;
import com.zy.anshundasiji.utils.UserUtil;

public class OwnTixianActivity extends ToolBarActivity<OwnTixianPresenter> implements OwnResetPwdView {

    @Bind(R.id.orp_opwd)
    EditText orpOpwd;
    @Bind(R.id.orp_pwd)
    EditText orpPwd;
    @Bind(R.id.orp_name)
    EditText orp_name;
    @Bind(R.id.orp_reset)
    Button orpReset;
    @Override
    protected CharSequence provideTitle() {
        return "提现";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_tixian;
    }

    @Override
    public void initListeners() {

    }



    @Override
    public OwnTixianPresenter createPresenter() {
        return new OwnTixianPresenter();
    }


    @Override
    public void success() {
        toast("提现申请成功");
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @OnClick(R.id.orp_reset)
    public void onClick() {
        // Checks run in the order amount, name, account, and only the first empty field is
        // reported; input made only of whitespace counts as empty.
        if (orpOpwd.getText().toString().trim().equals("")) {
            toast("金额不能为空");
            return;
        }
        if (orp_name.getText().toString().trim().equals("")) {
            toast("真实姓名不能为空");
            return;
        }

        if (orpPwd.getText().toString().trim().equals("")) {
            toast("支付宝账号不能为空");
            return;
        }


        try {
            // The arguments are user id, account, amount, name. The untrimmed text is sent, so "
            // 100 " keeps its spaces.
            presenter.posttixian(new UserUtil(getContext()).getUserId(), orpPwd.getText().toString(), orpOpwd.getText().toString(),orp_name.getText().toString());
        } catch (Exception e) {
        }
    }
}
