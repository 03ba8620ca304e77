/*
 * Shows the current driver's car details. initThings sends one encrypted request keyed by the user
 * id, and success writes the five returned values into the bound TextViews. Each field shows "未填写"
 * when its value is empty.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Car;
import com.zy.anshundasiji.presenter.OwnMycarPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnMycarView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的车辆
 */
public class OwnMycarActivity extends ToolBarActivity<OwnMycarPresenter> implements OwnMycarView {

    /**
     * Bound by the matching ViewBinder, which assigns these fields directly by name.
     */
    @Bind(R.id.om_cartype)
    TextView omCartype;
    @Bind(R.id.om_caradds)
    TextView omCaradds;
    @Bind(R.id.om_carcompany)
    TextView omCarcompany;
    @Bind(R.id.om_carnumber)
    TextView omCarnumber;
    @Bind(R.id.om_carjia)
    TextView omCarjia;


    @Override
    protected CharSequence provideTitle() {
        return "我的车辆";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_mycar;
    }


    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Map<String, String> map = new HashMap<>();
        // This request uses the key "userid", unlike the "uid" and "user_id" keys used on other
        // screens.
        map.put("userid", new UserUtil(this).getUserId());
        String json = StringUtil.toJson(map);
        try {
            // Blanks are stripped from the encrypted text before it is passed to the presenter.
            String data = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
            presenter.drivercar(data);
        } catch (Exception e) {

        }
    }

    @Override
    public OwnMycarPresenter createPresenter() {
        return new OwnMycarPresenter();
    }

    @Override
    public void success(Car data) {
        // StringUtil.isEmpty chooses the text: a brand of "" gives "未填写", and a non-empty brand is
        // shown as it is; the same rule applies to the four lines below.
        omCartype.setText(!StringUtil.isEmpty(data.brand) ? data.brand : "未填写");
        omCaradds.setText(!StringUtil.isEmpty(data.chengshi) ? data.chengshi : "未填写");
        omCarcompany.setText(!StringUtil.isEmpty(data.company) ? data.company : "未填写");
        omCarnumber.setText(!StringUtil.isEmpty(data.carnumber) ? data.carnumber : "未填写");
        omCarjia.setText(!StringUtil.isEmpty(data.linumber) ? data.linumber : "未填写");
    }

    @Override
    public void error() {

    }
}
