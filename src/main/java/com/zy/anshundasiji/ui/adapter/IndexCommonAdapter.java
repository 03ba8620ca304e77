/*
 * Shows the saved common routes on the home tab and opens IndexSGoActivity for the route tapped.
 * The adapter inflates activity_index_common_item itself and shows each stroke as
 * origin——destination. On a tap it builds the extras from that stroke plus the time, people and
 * zhanshi_time fields read from IndexSFragment at tap time. The fragment starts the activity, so
 * it must still be attached when the tap arrives.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.ui.activity.IndexSGoActivity;
import com.zy.anshundasiji.ui.fragment.IndexSFragment;
import com.zy.anshundasiji.utils.Bun;

import java.util.ArrayList;

//首页定义的常用路线
public class IndexCommonAdapter extends RecyclerView.Adapter<IndexCommonAdapter.VHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter reads the same list
     * object the caller holds.
     */
    ArrayList<Stroke> data=new ArrayList<>();
    IndexSFragment indexSFragment;
    Context context;
    /**
     * Overwritten on every bind, so it holds the row bound last and not the one tapped.
     */
    Stroke stroke;

    public IndexCommonAdapter(Context context, ArrayList<Stroke> strokes, IndexSFragment indexSFragment) {
        this.indexSFragment=indexSFragment;
        this.context=context;
        this.data=strokes;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(context).inflate(R.layout.activity_index_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        stroke=data.get(position);
        // Example: chufa_didian A and mudidi B show as "A——B".
        holder.ici_adds.setText(stroke.chufa_didian+"——"+stroke.mudidi);

        holder.common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kuachen "1" publishes cross-city ("kuacheng"), any other value in-city. kuachen must
                // be non-null. The route goes as the plain extras IndexSGoActivity reads, with the
                // seats and time picked on the home tab.
                Stroke s = data.get(position);
                indexSFragment.startActivity(new Intent(context, IndexSGoActivity.class).putExtras(new Bun()
                        .putString("chuxingfangshi", s.kuachen.equals("1") ? "kuacheng" : "shinei")
                        .putString("shangche", s.chufa_didian).putString("shangchelat", s.cfdwd).putString("shangchelng", s.cfdjd)
                        .putString("xiache", s.mudidi).putString("xiachelat", s.mddwd).putString("xiachelng", s.mddjd)
                        .putString("chufashijian", indexSFragment.time).putString("people", indexSFragment.people)
                        .putString("zhanshi_time", indexSFragment.zhanshi_time)
                        .ok()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ici_adds)
        TextView ici_adds;
        @Nullable
        @Bind(R.id.common)
        LinearLayout common;
        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
