/*
 * Base for paged lists: a subclass supplies the item layout, its ViewHolder and the binding, while
 * this class adds an optional header view and a loading footer around the items. It also maps
 * adapter positions to indexes in data. Callers fill data through setData, either replacing it or
 * appending a page, and every call redraws all rows. The view type decides both creation and
 * binding, and only normal rows are inflated, bound and made clickable.
 */
package com.zy.anshundasiji.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows: the optional header, one row per item of data, then a footer while isAddFooter is set.
 * bindData and the click listener get the index into data, not the adapter position.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T, P extends BasePresenterImp> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int pos, T item);
    }

    protected Context context;
    /**
     * setData copies items in with addAll into this list, so the caller's list is never the one
     * held here.
     */
    protected List<T> data = new ArrayList<>();
    protected boolean isAddFooter = true;
    private View header;
    private OnItemClickListener<T> listener;

    public BaseAdapter(Context context, P presenter, View header) {
        this.context = context;
        this.header = header;
    }

    public BaseAdapter(Context context, P presenter) {
        this(context, presenter, null);
    }

    public BaseAdapter(Context context) {
        this(context, null, null);
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int viewType, View itemView);

    public abstract void bindData(VH holder, int position);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items, or adds them after the current ones when append is true.
     */
    public void setData(List<T> list, boolean append) {
        if (!append) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header, five items and the footer give 7 rows; with no header and no data,
        // the footer alone still gives 1.
        return headerCount() + data.size() + (isAddFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return Const.VIEW_TYPE_HEADER;
        }
        // With a header, position 0 is the header, positions 1 to data.size() are items, and the
        // position after them is the footer.
        return position - headerCount() < data.size() ? Const.VIEW_TYPE_NORMAL : Const.VIEW_TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == Const.VIEW_TYPE_NORMAL) {
            // The row is inflated against parent to get its layout params but is not attached,
            // because RecyclerView attaches rows itself.
            return createVH(parent, viewType, LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false));
        } else if (viewType == Const.VIEW_TYPE_HEADER) {
            view = header;
        } else {
            TextView footer = new TextView(context);
            footer.setGravity(Gravity.CENTER);
            footer.setText("加载中...");
            view = footer;
        }
        // Header and footer get full width and wrap-content height, which replaces any params the
        // header view already had.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != Const.VIEW_TYPE_NORMAL) {
            return;
        }
        // pos is fixed when the row is bound, so a tap returns the item found at that index at the
        // moment of the tap.
        final int pos = position - headerCount();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, pos, data.get(pos));
                }
            }
        });
        bindData((VH) holder, pos);
    }
}
