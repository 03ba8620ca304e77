/*
 * Lists nearby orders for the logged-in driver and opens an order's detail screen on tap. The list
 * is requested on every resume, and again whenever a REFRESH1 broadcast arrives. Those broadcasts
 * come through a receiver registered in initThings and unregistered in onDestroy. Both paths send
 * the same payload to presenter.GetNearbyDriver: driver id, page 1 and size 100 as JSON,
 * AES-encrypted and passed through replaceBlank. The result comes back through success or error.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.presenter.IndexNearPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.IndexNearAdapter;
import com.zy.anshundasiji.ui.view.IndexNearView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexNearActivity extends RecycleViewActivity<IndexNearPresenter, IndexNearAdapter, OrderBean.Order> implements IndexNearView {

    /**
     * Kept in a field so that onDestroy can unregister the same instance that initThings
     * registered.
     */
    Reciever reviever;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The receiver is registered for the whole life of the activity rather than only while it
        // is resumed, so a broadcast also refreshes the list while it is in the background.
        reviever = new Reciever();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH1");
        registerReceiver(reviever, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(reviever);
    }

    public class Reciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //界面的刷新通过接受的广播实现
            if (intent.getAction().equals("REFRESH1")) {//刷新数据
                Map map = new HashMap<>();
                map.put("driver_id", new UserUtil(IndexNearActivity.this).getUser().user_id);
                map.put("page", 1);
                // A single page of up to 100 orders is requested; no later pages are asked for
                // here.
                map.put("size", 100);
                String json = StringUtil.toJson(map);
                try {
                    json = AESCrypt.getInstance().encrypt(json);
                    json = StringUtil.replaceBlank(json);
                    presenter.GetNearbyDriver(json);
                } catch (Exception e) {
                }
            }
        }

    }

    @Override
    protected IndexNearAdapter provideAdapter() {
        return new IndexNearAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "附近乘客";
    }

    String lng = "", lat = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_near;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the inherited page counter to match the page 1 sent below.
        page = 1;
        Map map = new HashMap<>();
        map.put("driver_id", new UserUtil(this).getUser().user_id);
        map.put("page", 1);
        map.put("size", 100);
        Log.v("fujin", "" + map);
        String json = StringUtil.toJson(map);
        Log.v("fujin", json);
        try {
            json = AESCrypt.getInstance().encrypt(json);
            json = StringUtil.replaceBlank(json);
            presenter.GetNearbyDriver(json);
        } catch (Exception e) {
        }
    }

    @Override
    public IndexNearPresenter createPresenter() {
        return new IndexNearPresenter();
    }

    @Override
    public void success(ArrayList<OrderBean.Order> list) {
        // An empty result also empties the list, and shows a toast.
        if (list.size() > 0) {
            bd(list);
        } else {
            bd(list);
            toast("暂无数据");
        }
    }

    @Override
    public void error() {
        // A failed request only shows the toast; bd is not called, so the list is left as it was.
        toast("暂无数据");
    }

    @Override
    public void onItemClick(View view, int pos, OrderBean.Order item) {
        // The tapped order's id is passed as "id" to IndexOrderActivity, after this activity is
        // registered with ActivityUtil.
        ActivityUtil.addActivity(this);
        startActivity(IndexOrderActivity.class, new Bun().putString("id", item.id).ok());
    }
}
