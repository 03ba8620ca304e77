/*
 * Shows RMoney records as rows of activity_recommend_money_item through BaseAdapter, which calls
 * provideItemLayoutId, createVH and bindData. Each row shows the add time, the reward phone passed
 * through StringUtil.formatPhone, and a sentence built around the price. No footer is added.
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
import com.zy.anshundasiji.model.RMoney;
import com.zy.anshundasiji.presenter.RecommendMoneyPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;
import com.zy.anshundasiji.utils.StringUtil;

public class RecommendMoneyAdapter extends BaseAdapter<RecommendMoneyAdapter.VHolder, RMoney, RecommendMoneyPresenter> {
    /**
     * The only constructor passes just a context, so BaseAdapter gets no presenter and no header.
     */
    public RecommendMoneyAdapter(Context context) {
        super(context);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_recommend_money_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        RMoney data = this.data.get(position);
        holder.rmi_time.setText(data.addtime);
        // The phone is shown only as StringUtil.formatPhone returns it, never raw.
        holder.rmi_user.setText(StringUtil.formatPhone(data.reward_phone));
        // Price is inserted as received. For example, price "12.5" gives "通过订单交易获得分红12.5元".
        holder.rmi_money.setText("通过订单交易获得分红" + data.price + "元");
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.rmi_money)
        TextView rmi_money;
        @Nullable
        @Bind(R.id.rmi_time)
        TextView rmi_time;
        @Nullable
        @Bind(R.id.rmi_user)
        TextView rmi_user;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
