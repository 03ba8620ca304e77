/*
 * Shows the orders for the logged-in driver in a list and reloads them on each resume and on each
 * "REFRESH1" broadcast. Both paths build the same map of driver_id, page 1 and size 100, turn it
 * into JSON, encrypt it with AESCrypt, pass it through StringUtil.replaceBlank and hand the result
 * to presenter.GetNearbyDriver. The presenter answers through success or error, and success passes
 * the list to the inherited bd. Tapping an order registers this activity with ActivityUtil and
 * opens IndexOrderActivity with the order's id under "id".
 */
package com.zy.anshundasiji.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.presenter.IndexAllPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.IndexAllAdapter;
import com.zy.anshundasiji.ui.view.IndexAllView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexAllActivity extends RecycleViewActivity<IndexAllPresenter, IndexAllAdapter, OrderBean.Order> implements IndexAllView {

    String lng = "";
    String lat = "";
    /**
     * Created in initThings; onDestroy needs this same instance to unregister it.
     */
    Reciever reviever;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The receiver is registered once per activity instance, until onDestroy. Its filter
        // matches only "REFRESH1", so the action check in onReceive repeats the filter.
        reviever = new Reciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH1");
        registerReceiver(reviever, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(reviever);
    }

    @Override
    protected IndexAllAdapter provideAdapter() {
        // The adapter gets the presenter as well as the context.
        return new IndexAllAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "跨城乘客";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_all;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is rebuilt on every resume, so coming back from IndexOrderActivity reloads
        // the list. Only page 1 with a size of 100 is ever asked for, and no later pages are
        // fetched.
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", new UserUtil(this).getUser().user_id);
        //动态添加页码和数目
        map.put("page", 1);
        map.put("size", 100);
        String userPhoneJson = StringUtil.toJson(map);
        // If encryption throws, the exception is swallowed, no request is sent and the list keeps
        // what it showed before.
        try {
            String usercont = AESCrypt.getInstance().encrypt(userPhoneJson);
            String Newusercont = StringUtil.replaceBlank(usercont);
            presenter.GetNearbyDriver(Newusercont);
        } catch (Exception e) {

        }

    }

    @Override
    public IndexAllPresenter createPresenter() {
        return new IndexAllPresenter();
    }

    @Override
    public void success(ArrayList<OrderBean.Order> orders) {
        // An empty reply also empties the list, and shows the same toast as error().
        if (orders.size() > 0) {
            bd(orders);
        } else {
            bd(orders);
            toast("暂无数据");
        }
    }

    @Override
    public void error() {
        // The list is left as it was; only the toast tells the driver something failed.
        toast("暂无数据");
    }

    @Override
    public void onItemClick(View view, int position, OrderBean.Order order) {
        // The activity is registered with ActivityUtil before IndexOrderActivity starts.
        ActivityUtil.addActivity(this);
        startActivity(IndexOrderActivity.class, new Bun().putString("id", order.id).ok());
    }

    /**
     * An inner class, so it can reach the activity's presenter and use IndexAllActivity.this as
     * the context for UserUtil.
     */
    public class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH1")) {
                // This is the same request that onResume builds, sent again when the broadcast
                // arrives.
                Map<String, Object> map = new HashMap<>();
                map.put("driver_id", new UserUtil(IndexAllActivity.this).getUser().user_id);
                //动态添加页码和数目
                map.put("page", 1);
                map.put("size", 100);
                String userPhoneJson = StringUtil.toJson(map);
                try {
                    String usercont = AESCrypt.getInstance().encrypt(userPhoneJson);
                    String Newusercont = StringUtil.replaceBlank(usercont);
                    presenter.GetNearbyDriver(Newusercont);
                } catch (Exception e) {

                }
            }
        }
    }
}
