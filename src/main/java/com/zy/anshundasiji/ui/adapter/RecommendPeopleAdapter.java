/*
 * Shows the people who registered through the current user's promotion code, one row per RPeople
 * entry. The base adapter inflates the row layout named by provideItemLayoutId, gets a holder from
 * createVH, and calls bindData for each position in its data list. The holder's fields are filled
 * by the binder in RecommendPeopleAdapter$VHolder$$ViewBinder.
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
import com.zy.anshundasiji.model.RPeople;
import com.zy.anshundasiji.presenter.RecommendPeoplePresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;
import com.zy.anshundasiji.utils.StringUtil;

public class RecommendPeopleAdapter extends BaseAdapter<RecommendPeopleAdapter.VHolder, RPeople, RecommendPeoplePresenter> {

    public RecommendPeopleAdapter(Context context) {
        super(context);
        // Turns off the footer row, so every position in the list maps directly to an entry in
        // data.
        this.isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_recommend_people_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // The position indexes data directly because no footer row is counted.
        RPeople rPeople = data.get(position);
        holder.rpi_time.setText(rPeople.addtime);
        // The content line is the phone number passed through StringUtil.formatPhone, followed by
        // a fixed sentence saying that this user registered with the promotion code.
        holder.rpi_content.setText(StringUtil.formatPhone(rPeople.phone)+"用户通过您的推广码注册成为用户");
    }

    class VHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields are marked nullable to match the binder's optional lookups.
         */
        @Nullable
        @Bind(R.id.rpi_content)
        TextView rpi_content;
        @Nullable
        @Bind(R.id.rpi_time)
        TextView rpi_time;

        VHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
