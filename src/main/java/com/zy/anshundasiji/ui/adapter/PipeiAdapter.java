/*
 * Renders OrderBean.Order items into pipei_item rows through BaseQuickAdapter. BaseQuickAdapter
 * inflates the layout passed to super and calls convert once per item with a BaseViewHolder.
 * convert fills the avatar, departure time, endpoints, price, request text, distances, user name
 * and passenger count. It also registers the tongxing view so that taps on it reach the adapter's
 * item-child click listener.
 */
package com.zy.anshundasiji.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.ui.widget.GlideCircleTransform;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.List;

public class PipeiAdapter extends BaseQuickAdapter<OrderBean.Order,BaseViewHolder> {
    Context context;
    public PipeiAdapter(@Nullable List<OrderBean.Order> data, Context context) {
        super(R.layout.pipei_item, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBean.Order item) {
        // The avatar value is loaded as given, with no base URL prefix, unlike LishiAdapter's
        // Const.BASE_PHOTO_URL join.
        Glide.with(context).load(item.user.avatar).fitCenter().crossFade().transform(new GlideCircleTransform(context)).placeholder(R.drawable.adm).into( (ImageView) helper.getView(R.id.ini_img));

        helper.setText(R.id.ini_time,item.yuyueche_departtime);
        helper.setText(R.id.ini_startadds,item.departure);
        helper.setText(R.id.ini_endadds,item.destination);
        // With an empty think_price only end_nine_price shows, for example "订单价格：30元". Otherwise
        // both are joined, as in "订单价格：30 + 5元". think_price must not be null.
        if(item.think_price.equals(""))
            helper.setText(R.id.ini_money,"订单价格："+item.end_nine_price+"元");
        else
            helper.setText(R.id.ini_money,"订单价格："+item.end_nine_price+" + "+item.think_price+"元");
        helper.setText(R.id.yaoqiu,item.ask_content);
        // Distances are shown as received, with "km" appended and no rounding.
        helper.setText(R.id.qidian_juli,item.start_distance+"km");
        helper.setText(R.id.zhongdian_juli,item.end_distance+"km");
        // A username that StringUtil.isEmpty rejects is replaced by 未命名.
        helper.setText(R.id.ini_name, StringUtil.isEmpty(item.user.username)?"未命名":item.user.username);
        helper.setText(R.id.ini_people,"乘车人数："+item.people+"人");
        helper.addOnClickListener(R.id.tongxing);
    }


}
