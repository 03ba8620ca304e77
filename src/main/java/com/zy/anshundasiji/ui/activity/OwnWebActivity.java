/*
 * Shows a legal terms page: initThings loads a fixed path under Const.BASE_URL into the bound
 * WebView. No presenter is created and no listeners are set.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;

public class OwnWebActivity extends ToolBarActivity<BasePresenterImp> {

    @Bind(R.id.web)
    WebView web;

    @Override
    protected CharSequence provideTitle() {
        return "法律条款";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The fragment after # makes the page open at the element whose id is software-tips.
        web.loadUrl(Const.BASE_URL + "api//Driverservice.html#software-tips");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void initListeners() {

    }
}
