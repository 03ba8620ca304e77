/*
 * Gives every screen a presenter lifecycle and small shared helpers. The presenter from
 * createPresenter lives as long as the activity and is unsubscribed in onDestroy, which stops its
 * Rx calls. Toast, snackbar, progress dialog, keyboard hiding and class-based navigation are thin
 * wrappers that subclasses call. A subclass supplies only its layout, its presenter and the two
 * init hooks.
 */
package com.zy.anshundasiji.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.base.BaseView;

/**
 * onCreate: content view, ButterKnife binding, presenter (attached when not null), initThings,
 * then initListeners.
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {

    /**
     * May be null; each use in this class checks first.
     */
    protected P presenter;
    protected Intent intent;
    /**
     * Created on the first showDialog and reused after that.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding happens before initThings so injected fields are ready there.
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // initThings runs after attachView, so a request it starts already has a view to report
        // to.
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Called after super.onDestroy, so pending Rx callbacks stop before they can update
            // the destroyed screen.
            presenter.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    public Context getContext() {
        return this;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        // SplashActivity overrides this method to also finish. Calls routed here from its own code
        // therefore close the splash.
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle travels as the extra "data", read with getIntent().getBundleExtra("data").
     */
    public void startActivity(Class<?> cls, Bundle data) {
        startActivity(new Intent(this, cls).putExtra("data", data));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void finishActivity() {
        finish();
    }

    public void snb(String msg, View anchor) {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Lazy creation means repeated calls show the same dialog rather than stacking new ones.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("请稍候...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void hideSoftMethod(EditText editText) {
        // The EditText is needed only for its window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
