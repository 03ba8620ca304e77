/*
 * Lists address suggestions as AMap Tip objects, one row per tip, showing the tip's name and its
 * district. BaseAdapter holds the data and context. This class supplies the row layout, wraps each
 * row in a VHolder, fills the two texts in bindData, and sets isAddFooter to false in both
 * constructors.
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

import com.amap.api.services.help.Tip;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.IndexSelectaddsPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

public class IndexSelectaddsAdapter extends BaseAdapter<IndexSelectaddsAdapter.VHolder, Tip, IndexSelectaddsPresenter> {
    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter presenter, View header) {
        super(context, presenter, header);
        isAddFooter = false;
    }

    public IndexSelectaddsAdapter(Context context, IndexSelectaddsPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_selectadds_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        Tip tip = data.get(position);
        holder.isi_address.setText(tip.getDistrict());
        holder.isi_name.setText(tip.getName());
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.isi_address)
        TextView isi_address;
        @Nullable
        @Bind(R.id.isi_name)
        TextView isi_name;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
