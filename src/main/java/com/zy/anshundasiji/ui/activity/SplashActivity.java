package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.SplashPresenter;
import com.zy.anshundasiji.ui.activity.base.BaseActivity;
import com.zy.anshundasiji.ui.view.SplashView;
import com.zy.anshundasiji.utils.UserUtil;

/**
 * Launcher. Shows the app name while SplashPresenter logs the stored user in again, then hands over
 * to MainActivity (logged in) or LoginActivity and closes.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main_icon;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        startAnim();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void startAnim() {
        presenter.navigate();
    }

    @Override
    public void success(User user) {
        new UserUtil(getContext()).putUser(user);
        startActivity(MainActivity.class);
    }

    @Override
    public void error() {
        startActivity(LoginActivity.class);
    }

    /**
     * Every way out of the splash (including the presenter's own) closes it.
     */
    @Override
    public void startActivity(Class<?> cls) {
        super.startActivity(cls);
        finish();
    }
}
