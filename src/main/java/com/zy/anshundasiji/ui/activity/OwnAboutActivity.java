/*
 * Shows an about-us page. The toolbar base class takes the title and layout from the two provide
 * methods, and initThings asks the presenter for the about info. The presenter answers through
 * success, which puts the About content into the bound text view; error leaves the view unchanged.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.presenter.OwnAboutPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnAboutView;

public class OwnAboutActivity extends ToolBarActivity<OwnAboutPresenter> implements OwnAboutView {


    @Bind(R.id.oa_com)
    TextView oa_com;

    @Override
    protected CharSequence provideTitle() {
        return "关于我们";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_about;
    }

    /**
     * @Description：界面初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Nothing is returned here; the outcome reaches this screen only through the success and
        // error view callbacks.
        presenter.GetAboutInfo();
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
    public OwnAboutPresenter createPresenter() {
        return new OwnAboutPresenter();
    }


    @Override
    public void success(About about) {
        oa_com.setText(about.content);
    }

    @Override
    public void error() {

    }
}
