/*
 * Shows Stroke records as rows of activity_own_xingcheng_item through BaseAdapter, which calls
 * provideItemLayoutId, createVH and bindData. bindData shows the jiedan_time date, the start and
 * end places, and a status label from getStrokeState. Both constructors disable the footer.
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
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.presenter.OwnXingchengPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

public class OwnXingchengAdapter extends BaseAdapter<OwnXingchengAdapter.VHolder, Stroke, OwnXingchengPresenter> {
    public OwnXingchengAdapter(Context context, OwnXingchengPresenter presenter, View header) {
        super(context, presenter, header);
        isAddFooter = false;
    }

    public OwnXingchengAdapter(Context context, OwnXingchengPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_own_xingcheng_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        Stroke data = this.data.get(position);
        holder.oxiDate.setText(data.jiedan_time);
        // The raw state code is never shown; it is always translated first.
        holder.oxiState.setText(getStrokeState(data.state));
        holder.oxiStart.setText(data.chufa_didian); // 起点
        holder.oxiEnd.setText(data.mudidi); // 终点
    }

    /**
     * Maps codes "0" to "6" to labels: waiting, accepted, driving, finished, cancelled, unpaid and
     * waiting to board. For example, "2" gives 行驶中. Any other code keeps the default 无状态. A switch
     * on a String calls hashCode, so a null state throws NullPointerException.
     */
    public String getStrokeState(String state) {
        String str = "无状态";
        switch (state){
            case "0": str = "等待中"; break;
            case "1": str = "已接单"; break;
            case "2": str = "行驶中"; break;
            case "3": str = "已完成"; break;
            case "4": str = "已取消"; break;
            case "5": str = "未支付"; break;
            case "6": str = "待上车"; break;
        }
        return str;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.oxi_date)
        TextView oxiDate;
        @Nullable
        @Bind(R.id.oxi_state)
        TextView oxiState;
        @Nullable
        @Bind(R.id.oxi_start)
        TextView oxiStart;
        @Nullable
        @Bind(R.id.oxi_end)
        TextView oxiEnd;
        VHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
