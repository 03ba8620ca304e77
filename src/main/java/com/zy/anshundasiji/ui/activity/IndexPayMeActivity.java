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
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen with an amount field and two buttons: ip_c closes it, ip_p pays the order ("id" in the
 * "data" extras) for the passenger.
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
        // Empty text is rejected. Any other content goes to the server with the order's id.
        if (ip_paymoney.getText().toString().trim().equals("")){
            toast("价格不能为空");
        }else {
            Map map = new HashMap();
            map.put("order_id", getIntent().getBundleExtra("data").getString("id"));
            map.put("price", ip_paymoney.getText().toString().trim());
            try {
                presenter.daichongzhi(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map))));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void success() {
        // The success toast, then ActivityUtil.finishActivitys runs before this screen finishes.
        toast("代充值成功");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void error(String str) {
        toast(str);
    }



}
