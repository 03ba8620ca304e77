/*
 * Holds the discovery tab's three entries, each opening a screen when tapped. f_tingdan opens
 * FindMonitorActivity, f_tuijian opens FindTuijianActivity, and f_customer opens a
 * customer-service chat built by MQIntentBuilder. initThings initialises the chat SDK through
 * MQConfig.init when the view is set up, before any tap can reach f_customer. The fragment has no
 * presenter and keeps no state beyond the three bound layouts.
 */
package com.zy.anshundasiji.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.FindPresenter;
import com.zy.anshundasiji.ui.activity.FindMonitorActivity;
import com.zy.anshundasiji.ui.activity.FindTuijianActivity;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;
import com.zy.anshundasiji.ui.view.FindView;

public class FindFragment extends BaseFragment<FindPresenter> implements FindView {

    @Bind(R.id.f_customer)
    LinearLayout f_customer;

    @Bind(R.id.f_tuijian)
    LinearLayout f_tuijian;

    @Bind(R.id.f_tingdan)
    LinearLayout f_tingdan;
    @OnClick({R.id.f_tingdan})
    public void f_tingdan() {
        startActivity(FindMonitorActivity.class);
    }

    @OnClick({R.id.f_tuijian})
    public void f_tuijian() {
        startActivity(FindTuijianActivity.class);
    }

    @OnClick({R.id.f_customer})
    public void f_customer() {
        // This relies on the MQConfig.init call made in initThings.
        Intent intent = new MQIntentBuilder(getContext()).build();
        startActivity(intent);
    }

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View view) {
        // Both callbacks are empty, so the outcome of initialisation is ignored and the chat entry
        // stays tappable either way.
        MQConfig.init(getContext(), "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public FindPresenter createPresenter() {
        // No presenter is created; all three actions are plain navigation.
        return null;
    }
}
