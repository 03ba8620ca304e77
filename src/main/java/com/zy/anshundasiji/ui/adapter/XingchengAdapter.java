/*
 * Lists saved trips (start place, end place and time) from a shared list of AddressBean.Address
 * entries. An edit mode shows a select icon on every row. Each row reports taps and long presses
 * by layout position to the onItemClickListener. The holder creates no state of its own: is_show
 * applies to the whole list, and each item's is_select picks the icon. Flipping the mode with
 * setboolean rebinds every row.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.AddressBean;

import java.util.ArrayList;

public class XingchengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * setOnItemClickLitsener must be called before any row is tapped, because both handlers call
     * this field without a null check.
     */
    onItemClickListener mOnItemClickListener;
    public Context context;
    /**
     * The list is held by reference, so the caller's later changes appear after the next notify.
     */
    public ArrayList<AddressBean.Address> list;
    /**
     * Edit mode. When true, every row shows its select icon. It starts false and is flipped only
     * by setboolean.
     */
    public boolean is_show;

    public XingchengAdapter(ArrayList<AddressBean.Address> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickLitsener(onItemClickListener mOnItemClickLitsener){

        this.mOnItemClickListener=mOnItemClickLitsener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only NormalHolder is ever created, so the instanceof branch in onBindViewHolder is
        // always taken.
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.xingcheng_item, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The listeners are set again on every bind. getLayoutPosition is read at click time, so a
        // recycled row reports its current position, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.itemView,pos);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemLongClick(holder.itemView,pos);
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });

        if(holder instanceof NormalHolder) {
            ((NormalHolder) holder).departure.setText(list.get(position).start_place);
            ((NormalHolder) holder).destination.setText(list.get(position).end_place);
            // The icon is visible only in edit mode and otherwise takes no space (GONE).
            if(is_show){
                ((NormalHolder) holder).select.setVisibility(View.VISIBLE);
            }else{
                ((NormalHolder) holder).select.setVisibility(View.GONE);
            }
            ((NormalHolder) holder).select.setImageResource(list.get(position).is_select ? R.drawable.select : R.drawable.unselect);
            ((NormalHolder) holder).time.setText(list.get(position).time_for);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is the row count.
        return list.size();
    }

    class NormalHolder extends RecyclerView.ViewHolder{
        TextView departure,
            destination,
            time;
        ImageView select;//选中
        public NormalHolder(View itemView) {
            super(itemView);
            departure = (TextView) itemView.findViewById(R.id.departure);
            destination = (TextView) itemView.findViewById(R.id.destination);
            time = (TextView) itemView.findViewById(R.id.add_time);
            select = (ImageView) itemView.findViewById(R.id.select);
        }
    }

    /**
     * Flips edit mode and rebinds all rows at once. For example, calling it twice returns the list
     * to the hidden state.
     */
    public  void setboolean(){//设置选中编辑
        is_show = !is_show;
        notifyDataSetChanged();

    }

    /**
     * Positions are layout positions at tap time and index the list directly.
     */
    public interface onItemClickListener{
        void  onItemClick(View v, int pos);
        void  onItemLongClick(View v, int pos);
    }
}
