/*
 * Lets the user pick one of two driver types. Either button opens the phone-check screen and
 * records the choice in App.ctype: 2 for l_chuzu and 3 for l_wangyue. The info screen later reads
 * that value to pick its upload screen.
 */
package com.zy.anshundasiji.ui.activity;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.widget.App;

public class RegisterActivity extends ToolBarActivity {

    @Bind(R.id.l_chuzu)
    Button l_chuzu;
    @Bind(R.id.l_wangyue)
    Button l_wangyue;

    @OnClick(R.id.l_chuzu)
    public void l_chuzu() {
        startActivity(RegisterCCheckActivity.class);
        // Set right after the start call; the value is only read later, when the info screen
        // submits.
        App.ctype =2;
    }
    @OnClick(R.id.l_wangyue)
    public void l_wangyue() {
        startActivity(RegisterCCheckActivity.class);
        App.ctype =3;
    }
    @Override
    protected CharSequence provideTitle() {
        return "注册";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }
    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
