/*
 * Lists the ratings for the logged-in driver without a presenter. The server is called directly in
 * initThings. The user id goes into a map, which is turned into JSON, encrypted, and sent as args
 * on a GET to the driver_ping_list action. The reply is parsed into LishiBean and either shown
 * through a new LishiAdapter or its message is toasted.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.LishiBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.adapter.LishiAdapter;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 历史评价: the ratings passengers gave this driver, listed through LishiAdapter.
 */
public class Activity_lishipingjia extends ToolBarActivity {

    /**
     * Found by hand in initThings, not injected.
     */
    RecyclerView recyclerView;

    @Override
    protected CharSequence provideTitle() {
        return "历史评价";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lishipingjia;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Runs ToolBarActivity's setup first so the title bar is filled before the request starts.
        super.initThings(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", new UserUtil(this).getUserId());
        // If building args throws, the trace is printed, no request is sent, and the list stays
        // empty with no message.
        try {
            String newString = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkHttpUtils.get()
                    .url(CarAppConts.base_url + "c=newOrderCar&a=driver_ping_list")
                    .addParams("args", newString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            toast("获取历史评价失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The whole body is parsed as LishiBean. A non-OK code toasts the
                            // server's message, and a success replaces the adapter instead of
                            // updating it.
                            LishiBean bean = JsonUtils.GsonToBean(response, LishiBean.class);
                            if (bean.code == Const.OK) {
                                recyclerView.setAdapter(new LishiAdapter(Activity_lishipingjia.this, bean.datas));
                            } else {
                                toast(bean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // Null makes BaseActivity skip attachView and unsubscribe, so the OkHttp request above is
        // not tied to this screen's lifetime.
        return null;
    }
}
