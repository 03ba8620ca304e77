/*
 * Gives fragments the same presenter lifecycle as BaseActivity, tied to the fragment's view rather
 * than the fragment itself. Each onCreateView creates and attaches a new presenter, and
 * onDestroyView unsubscribes it, so a rebuilt view gets a fresh presenter. The helpers use
 * getActivity() as their context.
 */
package com.zy.anshundasiji.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.base.BaseView;

/**
 * onCreateView: inflate, ButterKnife binding, presenter (attached when not null), initThings, then
 * initListeners.
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {

    protected P presenter;
    protected boolean isVisible;
    /**
     * Created on the first showDialog and reused after that.
     */
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(provideLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // This replaces any presenter from an earlier view, which was already unsubscribed in
        // onDestroyView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Receives the inflated root because the fragment's own getView() is not yet set at this
        // point.
        initThings(view);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Runs on view teardown, matching where the presenter is created.
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    public abstract int provideLayoutId();

    protected abstract void initThings(View root);

    public abstract void initListeners();

    public abstract P createPresenter();

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * The bundle travels as the extra "data", read with getIntent().getBundleExtra("data").
     */
    public void startActivity(Class<?> cls, Bundle data) {
        startActivity(new Intent(getActivity(), cls).putExtra("data", data));
    }

    public void showDialog() {
        // Lazy creation means repeated calls show the same dialog.
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("请稍候...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
