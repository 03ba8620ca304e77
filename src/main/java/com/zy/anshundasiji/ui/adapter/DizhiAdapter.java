/*
 * Adapts a list of Didian places to ListView rows. Positions map one to one to list indexes. The
 * list is held by reference, so the caller's changes appear after notifyDataSetChanged.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Didian;

import java.util.ArrayList;

/**
 * Place tips for DidianActivity's ListView: the place name over its district. Row i is list item i.
 */
public class DizhiAdapter extends android.widget.BaseAdapter {
    Context context;
    ArrayList<Didian> list;

    /**
     * biaoshi is accepted but not stored.
     */
    public DizhiAdapter(Context context, ArrayList<Didian> list, String biaoshi) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused. Both texts are set on every call, so no text from an earlier
        // place remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_index_selectadds_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.isi_name)).setText(list.get(i).getPoiname());
        ((TextView) view.findViewById(R.id.isi_address)).setText(list.get(i).getDistrict());
        return view;
    }
}
