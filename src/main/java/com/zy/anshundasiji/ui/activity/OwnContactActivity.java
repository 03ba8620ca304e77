/*
 * Shows contact details. initThings asks the presenter for the about info. success fills the
 * title, phone and website views from the About result, putting a fixed label before the phone
 * number and before the site. error leaves the views as they were.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.presenter.OwnContactPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnContactView;

public class OwnContactActivity extends ToolBarActivity<OwnContactPresenter> implements OwnContactView {


    @Bind(R.id.oc_title)
    TextView oc_title;
    @Bind(R.id.oc_phone)
    TextView oc_phone;
    @Bind(R.id.oc_website)
    TextView oc_website;


    @Override
    protected CharSequence provideTitle() {
        return "联系我们";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_contact;
    }

    /**
     * @Description：界面初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The outcome reaches this screen only through the success and error callbacks below.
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
    public OwnContactPresenter createPresenter() {
        return new OwnContactPresenter();
    }

    @Override
    public void success(About about) {
        oc_title.setText(about.title);
        // String concatenation turns a null mobile or url into the text "null" after the label, so
        // these two views always show at least the label.
        oc_phone.setText("电话："+about.mobile);
        oc_website.setText("网站："+about.url);
    }

    @Override
    public void error() {

    }
}
