/*
 * Shows a list of Biaoqian tags as plain centred TextViews built in code, styles each one by its
 * is_check flag, and reports taps through a listener. The listener must be set with
 * setOnItemClickLitsener before rows are clicked. The adapter only reads is_check; nothing here
 * changes it.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Biaoqian;

import java.util.ArrayList;

/**
 * Rating tags. Each row shows one Biaoqian, drawn as checked when is_check is true.
 */
public class PingjiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    onItemClickListener mOnItemClickListener;
    Context context;
    ArrayList<Biaoqian> list;

    public PingjiaAdapter(Context context, ArrayList<Biaoqian> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitsener(onItemClickListener mOnItemClickLitsener) {
        this.mOnItemClickListener = mOnItemClickLitsener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no layout resource: the row view is the TextView itself, which onBindViewHolder
        // relies on when it casts itemView back.
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(20, 10, 20, 10);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, so the index passed on matches
                // the row's current place even if rows moved after binding.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
            }
        });
        TextView tv = (TextView) holder.itemView;
        tv.setText(list.get(position).biaoqian);
        // Checked tags get shape_9 with white text and unchecked ones get shape_8 with black text,
        // so rebinding after is_check flips redraws both the background and the text colour.
        tv.setBackgroundResource(list.get(position).is_check ? R.drawable.shape_9 : R.drawable.shape_8);
        tv.setTextColor(context.getResources().getColor(list.get(position).is_check ? R.color.white : R.color.black));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
