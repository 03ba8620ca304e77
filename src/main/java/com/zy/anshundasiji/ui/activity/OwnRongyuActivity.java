/*
 * Honours-list screen that gives ToolBarActivity only its title, its layout and a new
 * OwnRongyuPresenter.
 */
package com.zy.anshundasiji.ui.activity;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.OwnRongyuPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnRongyuView;

public class OwnRongyuActivity extends ToolBarActivity<OwnRongyuPresenter> implements OwnRongyuView {




    @Override
    protected CharSequence provideTitle() {
        return "荣誉榜";
    }

    @Override
    protected int provideContentViewId() {
        // All visible content comes from this layout, since the class binds no views and sets no
        // listeners.
        return R.layout.activity_own_rongyu;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnRongyuPresenter createPresenter() {
        return new OwnRongyuPresenter();
    }
}
