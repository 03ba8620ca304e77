package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.IndexPayMePresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexPayMeView;
import com.zy.anshundasiji.utils.ActivityUtil;

/**
 * Screen with an amount field and two buttons: ip_c closes it, ip_p confirms.
 */
public class IndexPayMeActivity extends ToolBarActivity<IndexPayMePresenter> implements IndexPayMeView {

    @Bind(R.id.ip_paymoney)
    TextView ip_paymoney;
    @Bind(R.id.ip_p)
    Button ip_p;
    @Bind(R.id.ip_c)
    Button ip_c;

    @Override
    public void initListeners() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "代充值";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_payme;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @Override
    public IndexPayMePresenter createPresenter() {
        return new IndexPayMePresenter();
    }

    @OnClick(R.id.ip_c)
    public void ip_c(){
        finish();
    }

    @OnClick(R.id.ip_p)
    public void ip_p(){
        // Only empty text is rejected. Any other content shows the success toast, then
        // ActivityUtil.finishActivitys runs before this screen finishes.
        if (ip_paymoney.getText().toString().trim().equals("")){
            toast("价格不能为空");
        }else {
            toast("代充值成功");
            ActivityUtil.finishActivitys();
            finish();
        }
    }



}
