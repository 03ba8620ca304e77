/*
 * Lists nearby passenger orders in a RecyclerView, one row per OrderBean.Order, and lets the
 * driver confirm riding along with one of them. BaseAdapter supplies data and context; this class
 * names the row layout, wraps each row view in a VHolder and fills it in bindData. A click on the
 * tongxing view sends a request carrying the encrypted order id and the current driver's id. On a
 * success code it broadcasts REFRESH1 so listeners can reload, and each server response is shown
 * as a toast. The is_click flag on the order object blocks repeat requests.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.IndexNearPresenter;
import com.zy.anshundasiji.ui.adapter.base.BaseAdapter;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.ui.widget.GlideCircleTransform;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class IndexNearAdapter extends BaseAdapter<IndexNearAdapter.VHolder, OrderBean.Order, IndexNearPresenter> {
    public IndexNearAdapter(Context context, IndexNearPresenter presenter, View header) {
        super(context, presenter, header);
        // Both constructors clear isAddFooter, so the two ways of building the adapter differ only
        // in the header view.
        isAddFooter = false;
    }

    public IndexNearAdapter(Context context, IndexNearPresenter presenter) {
        super(context, presenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_near_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        final OrderBean.Order passenger = data.get(position);
        Glide.with(context).load(passenger.user.avatar).fitCenter()
                .crossFade().transform(new GlideCircleTransform(context)).placeholder(R.drawable.adm)
                .into(holder.ini_img);
        // When StringUtil.isEmpty holds for the username, a fixed fallback label is shown instead
        // of blank text.
        holder.ini_name.setText(StringUtil.isEmpty(passenger.user.username)?"未命名":passenger.user.username);
        holder.ini_phone.setText("电话："+passenger.user.mobile);
        holder.ini_time.setText(passenger.yuyueche_departtime);
        holder.ini_startadds.setText(passenger.departure);
        holder.ini_endadds.setText(passenger.destination);
        holder.ini_people.setText("乘车人数：" +passenger.people+"人");
        holder.qidianJuli.setText(passenger.start_distance+"km");
        holder.zhongdianJuli.setText(passenger.end_distance+"km");
        // An empty think_price shows only end_nine_price. Otherwise both values are shown joined
        // by a plus, so 30 and 5 appear as 30 + 5 followed by the currency unit.
        if(passenger.think_price.equals("")){
            holder.ini_money.setText("订单价格："+passenger.end_nine_price+"元");
        }else{
            holder.ini_money.setText("订单价格："+passenger.end_nine_price+" + "+passenger.think_price+"元");
        }
        holder.yaoqiu.setText("特殊要求："+passenger.ask_content);
        // The listener closes over this row's order object, so is_click lives on the data item
        // rather than on the view. A recycled row therefore sees the flag of whichever order it is
        // bound to.
        holder.tongxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is sent only while is_click is false; the tap sets it until a
                // network failure.
                if(!passenger.is_click){
                    passenger.is_click = true;
                    // The payload is the order id and the logged-in driver's id. It is serialized
                    // to JSON, encrypted by AESCrypt, and sent as the single args query parameter.
                    Map<String,Object> map = new HashMap();
                    map.put("id",passenger.id);
                    map.put("driver_id",new UserUtil(context).getUserId());
                    Log.v("tongxing", "" + map);
                    try {
                        String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        Log.v("tongxing", data);
                        OkHttpUtils.get().url(CarAppConts.base_url+"c=newOrderCar&a=confirm_travel")
                                .addParams("args", data).build()
                                .execute(new StringCallback() {
                                    // A network failure is toasted and the row can be tapped
                                    // again; no refresh is sent.
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        passenger.is_click = false;
                                        Toast.makeText(context,"确认同行失败",Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String s, int i) {
                                        Log.v("tongxing", s);
                                        // The body is parsed as a BaseBean. Only a code equal to
                                        // Const.OK triggers the REFRESH1 broadcast, and the
                                        // server's message is toasted in both branches. is_click
                                        // stays true after any response, so the row ignores later
                                        // taps.
                                        BaseBean bb = JsonUtils.GsonToBean(s, BaseBean.class);
                                        if(bb.code == Const.OK){
                                            context.sendBroadcast(new Intent("REFRESH1"));
                                            Toast.makeText(context,bb.message,Toast.LENGTH_SHORT).show();
                                        }else{
                                            Toast.makeText(context,bb.message,Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @Bind(R.id.ini_img)
        ImageView ini_img;
        @Nullable
        @Bind(R.id.ini_name)
        TextView ini_name;
        @Nullable
        @Bind(R.id.ini_phone)
        TextView ini_phone;
        @Nullable
        @Bind(R.id.ini_time)
        TextView ini_time;
        @Nullable
        @Bind(R.id.ini_startadds)
        TextView ini_startadds;
        @Nullable
        @Bind(R.id.ini_endadds)
        TextView ini_endadds;
        @Nullable
        @Bind(R.id.ini_people)
        TextView ini_people;
        @Nullable
        @Bind(R.id.ini_money)
        TextView ini_money;
        @Bind(R.id.tongxing)
        TextView tongxing;
        @Bind(R.id.yaoqiu)
        TextView yaoqiu;
        @Bind(R.id.zhongdian_juli)
        TextView zhongdianJuli;
        @Bind(R.id.qidian_juli)
        TextView qidianJuli;

        VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
