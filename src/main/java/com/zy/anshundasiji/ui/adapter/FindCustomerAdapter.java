/*
 * A BaseAdapter over Message rows for the presenter it is given. It names the row layout
 * activity_own_msg_item and wraps each item view in a VHolder whose ii_title is bound by
 * ButterKnife. Both constructors forward to BaseAdapter and then clear its footer flag.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Message;
import com.zy.anshundasiji.presenter.FindCustomerPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

//我的消息
public class FindCustomerAdapter extends BaseAdapter<FindCustomerAdapter.VHolder,Message,FindCustomerPresenter> {

    public FindCustomerAdapter(Context context, FindCustomerPresenter findCustomerPresenter, View view) {
        super(context, findCustomerPresenter, view);
        // Assigned after super() returns, so it overrides whatever value the base constructor set.
        isAddFooter=false;
    }

    public FindCustomerAdapter(Context context, FindCustomerPresenter findCustomerPresenter) {
        super(context, findCustomerPresenter);
        isAddFooter=false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_msg_item;
    }

    @Override
    public FindCustomerAdapter.VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new FindCustomerAdapter.VHolder(itemView);
    }

    @Override
    public void bindData(FindCustomerAdapter.VHolder holder, int position) {

    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ii_title)
        TextView ii_title;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
