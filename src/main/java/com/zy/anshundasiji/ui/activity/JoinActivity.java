/*
 * Shows the activity_join layout with a null toolbar title and no presenter. The only handled
 * action is tapping fanhui, which calls the inherited finishActivity.
 */
package com.zy.anshundasiji.ui.activity;

import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;

public class JoinActivity extends ToolBarActivity {

    @Bind(R.id.fanhui)
    ImageView fanhui;

    @Override
    protected CharSequence provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_join;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Returns null, so code here that uses presenter cannot rely on one existing.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @OnClick(R.id.fanhui)
    public void onFanhui(){
        finishActivity();
    }



}
