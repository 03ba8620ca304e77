/*
 * Lists passenger orders (OrderBean.Order) for the driver and lets the driver confirm riding
 * together with one. bindData fills a row from the order at that position, loads the user's avatar
 * through Glide, and attaches a click handler to tongxing. The handler encrypts the order id and
 * the current driver id with AESCrypt and sends them as the args parameter of a confirm_travel GET
 * request. On a Const.OK reply it broadcasts REFRESH1. The order's is_click flag is shared between
 * the tap and the callbacks and keeps repeat taps from sending again.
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
import com.zy.anshundasiji.presenter.IndexAllPresenter;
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

public class IndexAllAdapter extends BaseAdapter<IndexAllAdapter.VHolder, OrderBean.Order, IndexAllPresenter> {

    public IndexAllAdapter(Context context, IndexAllPresenter indexAllPresenter, View view) {
        super(context, indexAllPresenter, view);
        // Assigned after super() returns, so it overrides whatever value the base constructor set.
        isAddFooter = false;
    }

    public IndexAllAdapter(Context context, IndexAllPresenter indexAllPresenter) {
        super(context, indexAllPresenter);
        isAddFooter = false;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_index_all_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // Declared final so the click listener and its callbacks can capture this order;
        // passenger.user must be non-null for the lines below.
        final OrderBean.Order passenger = data.get(position);
        // Glide shows the adm drawable until the avatar loads and crops the result to a circle
        // through GlideCircleTransform.
        Glide.with(context)
                .load(passenger.user.avatar)
                .fitCenter()
                .crossFade()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.adm)
                .into(holder.ini_img);
        // A username that StringUtil.isEmpty reports as empty falls back to 未命名.
        holder.ini_name.setText(StringUtil.isEmpty(passenger.user.username) ? "未命名" : passenger.user.username);
        holder.ini_phone.setText("电话：" + passenger.user.mobile);
        holder.ini_time.setText(passenger.yuyueche_departtime);
        holder.ini_startadds.setText(passenger.departure);
        holder.ini_endadds.setText(passenger.destination);
        holder.ini_people.setText("乘车人数：" + passenger.people + "人");
        holder.qidianJuli.setText(passenger.start_distance + "km");
        holder.zhongdianJuli.setText(passenger.end_distance + "km");
        // An empty think_price shows only end_nine_price, e.g. "订单价格：30元"; otherwise both are
        // joined, so end_nine_price 30 and think_price 5 give "订单价格：30 + 5元". think_price must be
        // non-null.
        if (passenger.think_price.equals("")) {
            holder.ini_money.setText("订单价格：" + passenger.end_nine_price + "元");
        } else
            holder.ini_money.setText("订单价格：" + passenger.end_nine_price + " + " + passenger.think_price + "元");
        holder.yaoqiu.setText("特殊要求：" + passenger.ask_content);

        // A new listener is set on each bind, replacing the one left by the order the recycled
        // holder showed before.
        holder.tongxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only while is_click is false; the tap sets it until a
                // network failure.
                if (!passenger.is_click) {
                    passenger.is_click = true;
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", passenger.id);
                    // The driver id is read through UserUtil when the tap happens, not when the
                    // row is bound.
                    map.put("driver_id", new UserUtil(context).getUserId());
                    Log.v("tongxing", map + "");
                    try {
                        // The map is serialized to JSON, encrypted, and sent as the single args
                        // query parameter; an exception from encryption or from building the
                        // request lands in the catch below.
                        String json = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=confirm_travel")
                                .addParams("args", json)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        passenger.is_click = false;
                                        Toast.makeText(context, "确认同行失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.v("tongxing", response);
                                        BaseBean bean = JsonUtils.GsonToBean(response, BaseBean.class);
                                        if (bean.code == Const.OK) {
                                            // REFRESH1 is a plain broadcast action; this adapter
                                            // leaves its own data unchanged and relies on whatever
                                            // receives REFRESH1.
                                            context.sendBroadcast(new Intent("REFRESH1"));
                                            Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show();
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

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
