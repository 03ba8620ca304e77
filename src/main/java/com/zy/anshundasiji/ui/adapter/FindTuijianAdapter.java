/*
 * A BaseAdapter over Carer items for the recommendation list that supplies the
 * activity_find_tuijian_item row layout and a VHolder per item view. Both constructors forward to
 * BaseAdapter and then turn its footer flag off.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Carer;
import com.zy.anshundasiji.presenter.FindTuijianPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

//推荐
public class FindTuijianAdapter extends BaseAdapter<FindTuijianAdapter.VHolder,Carer,FindTuijianPresenter> {

    public FindTuijianAdapter(Context context, FindTuijianPresenter findTuijianPresenter, View view) {
        super(context, findTuijianPresenter, view);
        // Assigned after super() returns, so it overrides whatever value the base constructor set.
        isAddFooter=false;
    }

    public FindTuijianAdapter(Context context, FindTuijianPresenter findTuijianPresenter) {
        super(context, findTuijianPresenter);
        isAddFooter=false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_find_tuijian_item;
    }

    @Override
    public FindTuijianAdapter.VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new FindTuijianAdapter.VHolder(itemView);
    }

    @Override
    public void bindData(FindTuijianAdapter.VHolder holder, int position) {

    }

    class VHolder extends RecyclerView.ViewHolder{

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
