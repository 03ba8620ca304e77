/*
 * Shows an account amount for the stored user. Each onResume builds a JSON map with the user's
 * mobile, AES-encrypts it and sends it to the presenter. success writes money.account into
 * om_money, and error keeps the last value. The om_tixian button and the om_yaoqing row each start
 * another screen.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.presenter.OwnMoneyPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnMoneyView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnMoneyActivity extends ToolBarActivity<OwnMoneyPresenter> implements OwnMoneyView {


    @Bind(R.id.om_money)
    TextView om_money;
    @Bind(R.id.om_yaoqing)
    LinearLayout omYaoqing;
    @Bind(R.id.om_tixian)
    Button om_tixian;

    @Override
    protected CharSequence provideTitle() {
        return "燃油费";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_money;
    }


    @OnClick(R.id.om_tixian)
    public void txOnClick() {
        startActivity(OwnTixianActivity.class);
    }

    /**
     * @Description：界面初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    /**
     * @Description：监听设置
     */
    @Override
    public void initListeners() {
    }

    /**
     * @Description：创建Presenter
     */
    @Override
    public OwnMoneyPresenter createPresenter() {
        return new OwnMoneyPresenter();
    }

    /**
     * @Description：onResume中操作
     */
    @Override
    protected void onResume() {
        // Querying here rather than in initThings refreshes the amount every time the screen comes
        // back to the front, for example after the screen opened by om_tixian closes.
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        // The mobile is read from the stored user on every resume, so a changed stored number is
        // used at the next refresh.
        params.put("mobile", new UserUtil(this).getUser().mobile);
        String json = StringUtil.toJson(params);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            presenter.GetDriverQianb(data);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.om_yaoqing)
    public void onClick() {
        startActivity(FindTuijianActivity.class);
    }

    @Override
    public void success(Money money) {
        // Shows the account string exactly as received, with no formatting.
        om_money.setText(money.account);
    }

    @Override
    public void error() {

    }
}
