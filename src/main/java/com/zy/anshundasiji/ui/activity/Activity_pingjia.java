/*
 * Rating screen for one order that arrives in the intent's "data" bundle under the key "order".
 * initThings builds nine fixed tag entries and then branches on bean.driver.ping_state. State 0
 * makes the stars tappable, preselects five stars, shows the publish button and lets taps toggle
 * tags. State 1 replays the stored star count and stored tags and then locks the screen.
 * onViewClicked keeps the star images and the rating value dengji in step. On publish it joins the
 * checked tags and sends the encrypted parameters in a GET request, and the screen closes only
 * when the server returns Const.OK.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.model.Biaoqian;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.adapter.PingjiaAdapter;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.MyLayoutmanager;
import com.zy.anshundasiji.utils.Recycle_item;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * desc: 评价
 */

public class Activity_pingjia extends ToolBarActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_action)
    TextView tvAction;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.pingfen)
    TextView pingfen;
    @Bind(R.id.star1)
    ImageView star1;
    @Bind(R.id.star2)
    ImageView star2;
    @Bind(R.id.star3)
    ImageView star3;
    @Bind(R.id.star4)
    ImageView star4;
    @Bind(R.id.star5)
    ImageView star5;
    @Bind(R.id.ig_publish)
    Button igPublish;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the nine tag entries, and their is_check flags are the state shared with the adapter.
     * Item taps write these flags and publish reads them.
     */
    ArrayList<Biaoqian> list;
    UserUtil uu;
    /**
     * Star level as the text "1" to "5"; it stays empty until a star case of onViewClicked runs.
     */
    String dengji = "";
    /**
     * The order read from the intent, which supplies ping_state, the stored rating and the ids
     * used when publishing.
     */
    OrderBean bean;
    /**
     * Set only in the already-rated branch, from the stored comma-separated content.
     */
    String [] tagNames;
    @Override
    protected CharSequence provideTitle() {
        return "评价";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pingjia;
    }
    @Override
    public void initListeners() {

    }

    /**
     * No presenter is created; the network call is made directly from onViewClicked.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Both the "data" bundle and its "order" entry must be present, because a missing bundle
        // makes getSerializable throw NullPointerException.
        bean= (OrderBean) getIntent().getBundleExtra("data").getSerializable("order");
                // The tag order set here is the order shown in the list and the order in which
                // checked tags are joined on publish.
                Biaoqian bq1=new Biaoqian();
                list=new ArrayList<>();
                bq1.biaoqian="沟通友好";
                list.add(bq1);
                Biaoqian bq2=new Biaoqian();
                bq2.biaoqian="爱护车辆";
                list.add(bq2);
                Biaoqian bq3=new Biaoqian();
                bq3.biaoqian="超赞乘客";
                list.add(bq3);
                Biaoqian bq4=new Biaoqian();
                bq4.biaoqian="神准时";
                list.add(bq4);
                Biaoqian bq5=new Biaoqian();
                bq5.biaoqian="服务态度好";
                list.add(bq5);
                Biaoqian bq6=new Biaoqian();
                bq6.biaoqian="非常有礼貌";
                list.add(bq6);
                Biaoqian bq7=new Biaoqian();
                bq7.biaoqian="态度谦和";
                list.add(bq7);
                Biaoqian bq8=new Biaoqian();
                bq8.biaoqian="理解万岁";
                list.add(bq8);
                Biaoqian bq9=new Biaoqian();
                bq9.biaoqian="颜值担当";
                list.add(bq9);
                // State 0 means the order can still be rated, so the stars are interactive and the
                // publish button is visible.
                if(bean.driver.ping_state==0){
                    star1.setClickable(true);
                    star2.setClickable(true);
                    star3.setClickable(true);
                    star4.setClickable(true);
                    star5.setClickable(true);
                    igPublish.setVisibility(View.VISIBLE);
                    // performClick runs the bound click listener, so onViewClicked(star5) fills
                    // all five stars, sets dengji to "5" and shows "5.0" as the default rating.
                    star5.performClick();
                    final PingjiaAdapter adapter = new PingjiaAdapter(this,list);
                    DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                    recyclerView.setItemAnimator(itemAnimator);
                    MyLayoutmanager linearLayoutManager = new MyLayoutmanager();
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.addItemDecoration(new Recycle_item(10));
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickLitsener(new PingjiaAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Log.v("yaoqiu","111");
                            // Each tap flips the flag of the tapped entry, so tapping position 3
                            // ("神准时") checks it and tapping it again unchecks it.
                            // notifyDataSetChanged then redraws every item so the adapter shows
                            // the new flags.
                            if(list.get(position).is_check==false) {
                                Log.v("yaoqiu","111");
                            list.get(position).is_check = true;
                        }else {
                            list.get(position).is_check = false;
                           }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }else if(bean.driver.ping_state==1){
                    // The stored star is compared as text. A value other than "1" to "5" clicks no
                    // star, which leaves the stars as the layout defines them and dengji empty.
                    if(bean.driver.ping.star.equals("1")){
                        star1.performClick();
                    }else if(bean.driver.ping.star.equals("2")){
                        star2.performClick();
                    }else if(bean.driver.ping.star.equals("3")){
                        star3.performClick();
                    }else if(bean.driver.ping.star.equals("4")){
                        star4.performClick();
                    }else if(bean.driver.ping.star.equals("5")){
                        star5.performClick();
                    }
                    // The stored rating is replayed through the click handler first, and only then
                    // are the stars made non-clickable, so taps can no longer change it.
                    star1.setClickable(false);
                    star2.setClickable(false);
                    star3.setClickable(false);
                    star4.setClickable(false);
                    star5.setClickable(false);
                    igPublish.setVisibility(View.INVISIBLE);
                    // The stored content is split on commas, and any tag whose text exactly equals
                    // a piece is checked. For example, "神准时,颜值担当" checks positions 3 and 8, while
                    // pieces that match no tag, or that carry spaces around the comma, are
                    // ignored.
                    tagNames=bean.driver.ping.content.split(",");
                    for(int i=0;i<list.size();i++){
                        for(int j=0;j<tagNames.length;j++){
                            if(tagNames[j].equals(list.get(i).biaoqian)){
                                list.get(i).is_check=true;
                            }
                        }
                    }
                    final PingjiaAdapter adapter = new PingjiaAdapter(this,list);
                    DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                    recyclerView.setItemAnimator(itemAnimator);
                    MyLayoutmanager linearLayoutManager = new MyLayoutmanager();
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.addItemDecoration(new Recycle_item(10));
                    recyclerView.setAdapter(adapter);
                    // The listener is left empty, so the replayed tags cannot be toggled in this
                    // state.
                    adapter.setOnItemClickLitsener(new PingjiaAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }

    }
    /**
     * Each star case sets the stars up to and including itself to xing_1 and the rest to xing_2,
     * then records dengji and shows the score with one decimal. For example, star3 fills stars 1
     * to 3, leaves stars 4 and 5 as xing_2, sets dengji to "3" and shows "3.0".
     */
    @OnClick({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5, R.id.ig_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.star1:
                star1.setImageResource(R.drawable.xing_1);
                star2.setImageResource(R.drawable.xing_2);
                star3.setImageResource(R.drawable.xing_2);
                star4.setImageResource(R.drawable.xing_2);
                star5.setImageResource(R.drawable.xing_2);
                dengji = "1";
                pingfen.setText("1.0");
                break;
            case R.id.star2:
                star1.setImageResource(R.drawable.xing_1);
                star2.setImageResource(R.drawable.xing_1);
                star3.setImageResource(R.drawable.xing_2);
                star4.setImageResource(R.drawable.xing_2);
                star5.setImageResource(R.drawable.xing_2);
                dengji = "2";
                pingfen.setText("2.0");
                break;
            case R.id.star3:
                star1.setImageResource(R.drawable.xing_1);
                star2.setImageResource(R.drawable.xing_1);
                star3.setImageResource(R.drawable.xing_1);
                star4.setImageResource(R.drawable.xing_2);
                star5.setImageResource(R.drawable.xing_2);
                dengji = "3";
                pingfen.setText("3.0");
                break;
            case R.id.star4:
                star1.setImageResource(R.drawable.xing_1);
                star2.setImageResource(R.drawable.xing_1);
                star3.setImageResource(R.drawable.xing_1);
                star4.setImageResource(R.drawable.xing_1);
                star5.setImageResource(R.drawable.xing_2);

                pingfen.setText("4.0");
                dengji = "4";
                break;
            case R.id.star5:
                star1.setImageResource(R.drawable.xing_1);
                star2.setImageResource(R.drawable.xing_1);
                star3.setImageResource(R.drawable.xing_1);
                star4.setImageResource(R.drawable.xing_1);
                star5.setImageResource(R.drawable.xing_1);
                dengji = "5";
                pingfen.setText("5.0");
                break;
            case R.id.ig_publish:
                // The comma is added only after the first match. With positions 0 and 3 checked
                // the result is "沟通友好,神准时", and with nothing checked it is "".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).is_check) {
                        if (sb.toString().equals("")) {
                            sb.append(list.get(i).biaoqian);
                        } else {
                            sb.append("," + list.get(i).biaoqian);
                        }
                    }
                }
                // The request carries the driver's user id as userid, the order's user_id as
                // belong_id, the order id, the star text, the joined tags and a fixed type of 2.
                Map<String, Object> map=new HashMap();
                map.put("userid",bean.driver_user_id);
                map.put("belong_id",bean.user_id);
                map.put("order_id",bean.id);
                map.put("star",dengji);
                map.put("content",sb.toString());
                map.put("type",2);
                Log.v("pingjia",""+map);
                try {
                    // The map is turned into JSON, AES-encrypted and sent as the single "args"
                    // query parameter. If encryption throws, the exception is only printed, so no
                    // request goes out and no toast appears.
                    String anTrans = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                    OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=user_driver_ping")
                            .addParams("args", anTrans)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // On a transport error the screen stays open, so the user can
                                    // tap publish again.
                                    toast("评价失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // This local bean hides the order field, so inside this
                                    // callback bean is the parsed response and not the order.
                                    BaseBean bean= JsonUtils.GsonToBean(response, BaseBean.class);
                                    // Only Const.OK closes the screen, and the server's message is
                                    // shown in both cases.
                                    if(bean.code==Const.OK){
                                        finish();
                                        toast(bean.message);
                                    }else {
                                        toast(bean.message);
                                    }
                                }
                            });
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
