/*
 * Shows the first navigation page, a layout with no presenter, listeners or setup. newInstance
 * caches a single static instance, so every call after the first returns the same fragment object.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;

public class NavigateOneFragment extends BaseFragment {

    private static NavigateOneFragment instance;

    public static NavigateOneFragment newInstance() {
        // The instance is created lazily on the first call and never reset.
        if (instance == null) {
            instance = new NavigateOneFragment();
        }
        return instance;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view) {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_one;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
