package com.zy.anshundasiji.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;

/**
 * Title bar from the layout's img_back, tv_title and tv_action, looked up here (the subclass
 * binders do not fill these fields). A layout may lack any of them.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    protected ImageView imgBack;
    protected TextView tvTitle;
    protected TextView tvAction;

    protected abstract CharSequence provideTitle();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        imgBack = (ImageView) findViewById(R.id.img_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvAction = (TextView) findViewById(R.id.tv_action);
        if (imgBack != null) {
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tvTitle != null) {
            tvTitle.setText(provideTitle());
        }
        if (tvAction != null) {
            tvAction.setVisibility(canAction() ? View.VISIBLE : View.GONE);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action();
                }
            });
        }
    }

    /**
     * Runs on a tv_action click; shown only when canAction() is true.
     */
    protected void action() {
    }

    public boolean canAction() {
        return false;
    }
}
