/*
 * Shows NewMoney records as rows of activity_own_money_item on top of BaseAdapter. BaseAdapter
 * supplies the data list and uses provideItemLayoutId and createVH to build rows and bindData to
 * fill them. Both constructors turn off the footer. The header form passes an extra view up to
 * BaseAdapter.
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
import com.zy.anshundasiji.model.NewMoney;
import com.zy.anshundasiji.presenter.OwnMoneyNewPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

public class OwnMoneyNewAdapter extends BaseAdapter<OwnMoneyNewAdapter.VHolder, NewMoney, OwnMoneyNewPresenter> {
    public OwnMoneyNewAdapter(Context context, OwnMoneyNewPresenter presenter, View header) {
        super(context, presenter,header);
        // Set after super() so this value overrides whatever BaseAdapter's constructor set.
        isAddFooter = false;
    }

    public OwnMoneyNewAdapter(Context context, OwnMoneyNewPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_money_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        NewMoney data = this.data.get(position);
        holder.ixi_time.setText(data.addtime);
        // Builds one sentence from money and alipay. For example, money "50" gives text ending in
        // "50元到支付宝账号：" followed by the account.
        holder.ixi_adds.setText("从钱包提取" + data.money + "元到支付宝账号：" + data.alipay);
        // Only state "0" shows 处理中. Any other value, including an unexpected one, shows 成功. state
        // must not be null.
        holder.ixi_state.setText(data.state.equals("0") ? "处理中" : "成功");
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ixi_adds)
        TextView ixi_adds;
        @Nullable
        @Bind(R.id.ixi_time)
        TextView ixi_time;
        @Nullable
        @Bind(R.id.ixi_state)
        TextView ixi_state;
        VHolder(View view) {
            super(view);
            // Fills the @Bind fields through the matching OwnMoneyNewAdapter$VHolder$$ViewBinder.
            ButterKnife.bind(this,view);
        }
    }
}
