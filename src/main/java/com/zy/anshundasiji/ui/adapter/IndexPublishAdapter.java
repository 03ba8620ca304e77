/*
 * Shows the driver's list of Stroke trips and routes a tap on a row to the next step. Each row
 * shows the departure time, then the start and destination joined by a dash. The adapter keeps the
 * list it was given rather than a copy, so getItemCount follows later changes to that list. A tap
 * goes through doClick. Based on the user's type and the trip's state, doClick either asks the
 * presenter to load the order using the encrypted trip id, or opens IndexFormActivity through the
 * fragment with the trip attached.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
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
import com.zy.anshundasiji.presenter.IndexSPresenter;
import com.zy.anshundasiji.ui.activity.IndexFormActivity;
import com.zy.anshundasiji.ui.fragment.IndexSFragment;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexPublishAdapter extends RecyclerView.Adapter<IndexPublishAdapter.VHolder> {
    Context context;
    ArrayList<Stroke> data = new ArrayList();
    /**
     * Holds the item last bound by onBindViewHolder. Click handlers read data again instead of
     * this field.
     */
    Stroke stroke;
    IndexSPresenter presenter;
    IndexSFragment indexSFragment;

    public IndexPublishAdapter(
            Context context,
            ArrayList<Stroke> data,
            IndexSPresenter presenter,
            IndexSFragment indexSFragment) {
        this.indexSFragment = indexSFragment;
        this.presenter = presenter;
        this.context = context;
        this.data = data;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(context)
                .inflate(R.layout.activity_index_xingcheng_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        stroke = data.get(position);
        holder.ixi_time.setText(stroke.yyc_chufa_time);
        holder.ixi_adds.setText(stroke.chufa_didian+"——"+stroke.mudidi);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClick(data.get(position));
            }
        });
    }

    /**
     * For a user of type 3, any trip not in state 4 goes to spassengerOrder together with the item
     * itself. For other users, states 3, 4 and 5 open IndexFormActivity; state 1 calls
     * passengerOrder with an empty second argument and state 2 calls it with 1. Any other state
     * does nothing.
     */
    public void doClick(Stroke item){
        if(new UserUtil(context).getUser().type.equals("3")){
            if(!item.state.equals("4")){
                // The payload is the trip id as JSON. It is encrypted by AESCrypt and passed
                // through StringUtil.replaceBlank before it reaches the presenter.
                Map<String, Object> map = new HashMap();
                map.put("id", item.id);
                String json = StringUtil.toJson(map);
                try {
                    presenter.spassengerOrder(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)),item);
                } catch (Exception e) {
                }
            }
        }else{
            if(item.state.equals("3")){
                // The trip travels as a Serializable extra under the key stroke, in the bundle
                // built by Bun.
                indexSFragment.startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());
            }else if(item.state.equals("4")){
                indexSFragment.startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());
            }else if(item.state.equals("5")){
                indexSFragment.startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());
            }else if(item.state.equals("1")){
                if(new UserUtil(context).getUser().type.equals("3")){
                    Map<String, Object> map = new HashMap();
                    map.put("id", item.id);
                    String json = StringUtil.toJson(map);
                    try {
                        presenter.spassengerOrder(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)),item);
                    } catch (Exception e) {
                    }
                }else{
                    Map<String, Object> map = new HashMap();
                    map.put("id", item.id);
                    String json = StringUtil.toJson(map);
                    try {
                        // This call matches the state-2 call below except for its second argument:
                        // empty here, 1 there.
                        presenter.passengerOrder(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)),"");
                    } catch (Exception e) {
                    }
                }
            }else if(item.state.equals("2")){
                Map<String, Object> map = new HashMap();
                map.put("id", item.id);
                String json = StringUtil.toJson(map);
                try {
                    presenter.passengerOrder(StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json)),"1");
                } catch (Exception e) {
                }
            }
        }
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ixi_time)
        TextView ixi_time;
        @Nullable
        @Bind(R.id.ixi_adds)
        TextView ixi_adds;
        @Nullable
        @Bind(R.id.item)
        LinearLayout item;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
