/*
 * Shows Bill orders in the home list: each row gets start, destination, distance, a booking type
 * and a price read from the bill at that position in BaseAdapter's data. Both constructors forward
 * to BaseAdapter and switch off its footer flag; the VHolder fields are filled by ButterKnife when
 * the holder is built.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.presenter.IndexPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;

public class IndexAdapter extends BaseAdapter<IndexAdapter.VHolder, Bill, IndexPresenter> {

    public IndexAdapter(Context context, IndexPresenter indexPresenter, View view) {
        super(context, indexPresenter, view);
        isAddFooter = false;
    }

    public IndexAdapter(Context context, IndexPresenter indexPresenter) {
        super(context, indexPresenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.fragment_index_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // data comes from BaseAdapter and position indexes it directly, so the list must hold at
        // least position + 1 bills.
        final Bill bill = data.get(position);
        holder.ii_start.setText("起点：" + bill.departure);
        holder.ii_end.setText("终点：" + bill.destination);
        // Example: totalmile "3.5" becomes "距您：3.5公里"; the value is shown as stored, with no
        // rounding.
        holder.ii_length.setText("距您：" + bill.totalmile + "公里");
        // car_type "2" reads 实时 and any other value 预约; car_type must be non-null.
        holder.ii_shishi.setText(bill.car_type.equals("2") ? "实时" : "预约");
        // Example: price "25" shows as "25元".
        holder.ii_title.setText(bill.price + "元");

    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ii_title)
        TextView ii_title;
        @Nullable
        @Bind(R.id.ii_shishi)
        TextView ii_shishi;
        @Nullable
        @Bind(R.id.ii_start)
        TextView ii_start;
        @Nullable
        @Bind(R.id.ii_end)
        TextView ii_end;
        @Nullable
        @Bind(R.id.ii_length)
        TextView ii_length;
        @Nullable
        @Bind(R.id.ii_qiangdan)
        LinearLayout ii_qiangdan;
        @Nullable
        @Bind(R.id.ii_img)
        ImageView ii_img;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
