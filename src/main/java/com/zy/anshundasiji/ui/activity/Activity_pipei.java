/*
 * Lists trips matched to the logged-in driver for one id and lets the driver confirm travel on a
 * trip or open its detail. initThings reads the id from the launching intent and creates the
 * UserUtil, then calls init. init sends an AES-encrypted GET request, and only on a successful
 * reply does it build the PipeiAdapter, configure the RecyclerView and attach both click
 * listeners. A child click on an item whose is_click is false sends a second encrypted request to
 * confirm travel. An item click opens IndexOrderActivity with that trip's id.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.model.ListOrderBean;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.adapter.PipeiAdapter;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Activity_pipei extends ToolBarActivity {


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
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the id from the launching intent's "data" bundle and is sent as "id" in the match
     * query.
     */
    public String id;
    /**
     * Supplies the driver id for both requests. It is created in initThings before init runs,
     * because init and the click listener read it.
     */
    UserUtil userUtil;
    /**
     * Set only in the success branch of the match request, so it stays null until a list has
     * loaded.
     */
    PipeiAdapter adapter;

    @Override
    protected CharSequence provideTitle() {
        return "匹配行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pipei;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // There is no presenter, so this activity makes its network calls itself.
        return null;
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Intent intent = getIntent();
        // The launching intent must carry a "data" bundle. Without it, bundle is null and the next
        // line throws.
        Bundle bundle = intent.getBundleExtra("data");
        id = bundle.getString("id");
        userUtil = new UserUtil(this);
        // Runs last because the request reads both id and userUtil, which are set just above.
        init();
    }


    public void init() {
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", userUtil.getUserId());
        // Page is sent as the string "1" and size as the number 100, so one request fetches at
        // most 100 trips from the first page. No further page is ever requested.
        map.put("page", "1");
        map.put("size", 100);
        map.put("id", id);
        Log.v("pipei", map + "");
        try {
            // The map is turned into JSON with Gson, encrypted, and sent as the single "args"
            // query parameter. If encryption throws, the outer catch only prints the trace, so no
            // request is sent and no toast appears.
            String str = AESCrypt.getInstance().encrypt(JsonUtils.GsonString(map));
            OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=driver_pi_address_kua_2").addParams("args", str)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On a network error the user gets a toast and the RecyclerView stays without
                    // an adapter.
                    toast("获取匹配行程失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    ListOrderBean bean = JsonUtils.GsonToBean(response, ListOrderBean.class);
                    // Any code other than Const.OK shows the server's message instead. Layout
                    // manager, animator, adapter and listeners are set only in this branch.
                    if (bean.code == Const.OK) {
                        adapter = new PipeiAdapter(bean.datas.list, Activity_pipei.this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(Activity_pipei.this));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // The adapter parameter shadows the field. Position indexes the
                                // list the adapter currently holds.
                                List<OrderBean.Order> list2 = adapter.getData();
                                // Items whose is_click is already true are ignored, so no confirm
                                // request is sent for them.
                                if (!list2.get(position).is_click) {
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("id", list2.get(position).id);
                                    map2.put("driver_id", userUtil.getUserId());
                                    Log.v("tongxing", "" + map2);
                                    try {
                                        // This payload is turned into JSON with StringUtil.toJson
                                        // rather than JsonUtils, then encrypted the same way.
                                        String str2 = AESCrypt.getInstance().encrypt(StringUtil.toJson(map2));
                                        // Confirms travel for the tapped trip's id on behalf of
                                        // this driver, with the args encoded the same way as the
                                        // list request.
                                        OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=confirm_travel").addParams("args", str2).build()
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {
                                                        toast("确认同行失败");
                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        Log.v("tongxing", response);
                                                        BaseBean bean = JsonUtils.GsonToBean(response, BaseBean.class);
                                                        // Both branches toast the server's message. Neither
                                                        // changes is_click nor reloads the list.
                                                        if (bean.code == Const.OK) {
                                                            toast(bean.message);
                                                        } else {
                                                            toast(bean.message);
                                                        }
                                                    }
                                                });
                                    } catch (Exception e) {
                                        // Only encryption or request-building failures land here,
                                        // and they are just printed.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<OrderBean.Order> list2 = adapter.getData();
                                // Passes the tapped trip's id under the key "id" to
                                // IndexOrderActivity.
                                startActivity(IndexOrderActivity.class, new Bun().putString("id", list2.get(position).id).ok());

                            }
                        });

                    } else {
                        toast(bean.message);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the match request ends init silently, leaving the screen
            // empty.
            e.printStackTrace();
        }
    }
}
