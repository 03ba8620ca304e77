/*
 * Lists Message items as rows of activity_own_msg_item through BaseAdapter. BaseAdapter holds the
 * data and calls provideItemLayoutId, createVH and bindData. Each row shows a message's title and
 * content as plain text. Both constructors disable the footer, and one also forwards a header
 * view.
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
import com.zy.anshundasiji.presenter.OwnMsgPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

public class OwnMsgAdapter extends BaseAdapter<OwnMsgAdapter.VHolder, Message, OwnMsgPresenter> {
    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter, View header) {
        super(context, presenter, header);
        isAddFooter = false;
    }

    public OwnMsgAdapter(Context context, OwnMsgPresenter presenter) {
        super(context, presenter);
        // Cleared after super() so the subclass choice wins over BaseAdapter's default.
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_msg_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        Message data = this.data.get(position);
        // Texts are set as given, with no trimming or empty-value fallback. A null title simply
        // gives an empty TextView.
        holder.omi_title.setText(data.title);
        holder.omi_content.setText(data.content);
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.omi_title)
        @Nullable
        TextView omi_title;
        @Bind(R.id.omi_content)
        @Nullable
        TextView omi_content;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
