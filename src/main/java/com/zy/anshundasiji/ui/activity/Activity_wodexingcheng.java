/*
 * Shows the driver's saved trips in a pull-to-refresh list and lets the driver delete several at
 * once. init sends the driver id as encrypted JSON; on success it replaces list and builds a new
 * adapter. init runs on each onResume, on pull-to-refresh, on cancel and after a successful
 * delete. Tapping tv_action enters selection mode, where item taps toggle is_select instead of
 * opening the trip. A second tap on tv_action sends the selected ids for deletion.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.AddressBean;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.BaseActivity;
import com.zy.anshundasiji.ui.adapter.XingchengAdapter;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的行程界面
 */

public class Activity_wodexingcheng extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.cancel)
    TextView cancel;
    /**
     * A fresh instance for each successful load, bound to that load's list.
     */
    XingchengAdapter adapter;
    /**
     * Rebuilt each time a selection is collected, so ids never carry over from an earlier attempt.
     */
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * Shared parameter map reused by init and by the delete request.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Replaced by each successful load's datas. The is_select flags on these items are the only
     * record of the current selection.
     */
    ArrayList<AddressBean.Address> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wodexingcheng;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        refresh.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sets the starting mode; the mode checks in onViewClicked and in the item listener
        // compare against this exact text.
        tvAction.setText("删除");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from another screen;
        // the toolbar mode is left as it was.
        init();
    }

    /**
     * The text of tv_action doubles as the mode flag: "删除" means normal mode and "确认删除" means
     * selection mode. These comparisons depend on the exact strings set elsewhere in this class.
     * Until a load has succeeded there is no adapter, and "删除" does nothing.
     */
    @OnClick({R.id.img_back, R.id.tv_action, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_action:
                if (tvAction.getText().toString().equals("删除") && adapter != null) {
                    // In selection mode the back arrow is hidden and cancel is shown, so the way
                    // out is cancel, a successful delete or pull-to-refresh.
                    tvTitle.setText("请选择");
                    imgBack.setVisibility(View.GONE);
                    tvAction.setText("确认删除");
                    cancel.setVisibility(View.VISIBLE);
                    adapter.setboolean();
                    stringBuffer = new StringBuffer();
                } else if (tvAction.getText().toString().equals("确认删除")) {
                    // Clearing drops the driver_id that init left in the map, so only id is
                    // encrypted for the delete.
                    map.clear();
                    stringBuffer = new StringBuffer();
                    // With an empty list, nothing is sent and no message appears. Otherwise the
                    // selected ids are joined: for example, selected items with ids 4 and 9 give
                    // "4,9".
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).is_select) {
                                // comma-separated ids of the selected items
                                if (stringBuffer.length() == 0) {
                                    stringBuffer.append(list.get(i).id);
                                } else {
                                    stringBuffer.append("," + list.get(i).id);
                                }
                            }
                        }
                        // An empty buffer means no item had is_select set, so the user is asked to
                        // choose one and stays in selection mode.
                        if (stringBuffer.toString().equals("")) {
                            toast("请选择删除项");
                        } else {
                            map.put("id", stringBuffer.toString());
                            Log.v("xingcheng",""+map);
                            try {
                                        // If encryption throws, the error is only printed, and the
                                        // screen stays in selection mode with the selection
                                        // intact.
                                        String newString = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                                        Log.v("xingcheng",newString);
                                        OkHttpUtils.get()
                                                .url(CarAppConts.base_url + "c=newOrderCar&a=del_often_address")
                                                .addParams("args", newString)
                                                .build()
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {
                                                        // On a network error the mode and the selection are
                                                        // kept, so another confirm tap retries.
                                                        toast("删除失败");
                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {
                                                        BaseBean bean = JsonUtils.GsonToBean(response, BaseBean.class);
                                                        if (bean.code == Const.OK) {
                                                            // The list is reloaded and the toolbar returns to
                                                            // normal mode. init runs asynchronously, so the new
                                                            // list appears after these label changes.
                                                            init();
                                                            tvTitle.setText("发布的行程");
                                                            imgBack.setVisibility(View.VISIBLE);
                                                            cancel.setVisibility(View.GONE);
                                                            tvAction.setText("删除");
                                                        } else {
                                                            // On a non-OK code the mode and the selection are
                                                            // kept and only the server's message is shown.
                                                            toast(bean.message);
                                                        }
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                        }
                    }
                }
                break;
            case R.id.cancel:
                // Restores normal mode and reloads; the reload replaces list, which discards the
                // local is_select flags.
                tvTitle.setText("发布的行程");
                imgBack.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                tvAction.setText("删除");
                init();
                break;
        }
    }

    @Override
    public void onRefresh() {//刷新
        // Reloads and also restores normal mode, so a pull-to-refresh ends any selection in
        // progress.
        init();
        tvTitle.setText("发布的行程");
        imgBack.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.GONE);
        tvAction.setText("删除");
    }

    public void init() {
        // Clearing removes an id left from a delete, so only driver_id is sent.
        map.clear();
        map.put("driver_id", new UserUtil(this).getUserId());
        try {
            String newString = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            OkHttpUtils.get()
                    .url(CarAppConts.base_url + "c=newOrderCar&a=driver_often_address_select_xing")
                    .addParams("args", newString)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Both callbacks stop the refresh spinner first, so it does not keep
                            // spinning once the request has finished.
                            refresh.setRefreshing(false);
                            toast("获取行程失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            refresh.setRefreshing(false);
                            AddressBean bean = JsonUtils.GsonToBean(response, AddressBean.class);
                            if (bean.code == Const.OK) {
                                // A success swaps in a new list and a new adapter, dropping
                                // earlier selection flags. A non-OK code leaves the previous list
                                // and adapter showing.
                                list = bean.datas;
                                adapter = new XingchengAdapter(list, Activity_wodexingcheng.this);
                                recyclerView.setAdapter(adapter);
                                adapter.setOnItemClickLitsener(new XingchengAdapter.onItemClickListener() {
                                    // The listener reads the list field at click time, so it uses
                                    // the most recently loaded data.
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // In normal mode a tap opens Activity_pipei with the
                                        // trip's id; in selection mode it flips that item's
                                        // is_select and redraws the whole list.
                                        if (tvAction.getText().toString().equals("删除")) {
                                            startActivity(Activity_pipei.class, new Bun().putString("id", list.get(position).id).ok());
                                        } else {
                                            if (list.get(position).is_select) {
                                                list.get(position).is_select = false;
                                            } else {
                                                list.get(position).is_select = true;
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {
                                    }
                                });
                            } else {
                                toast(bean.message);
                            }
                        }
                    });
        } catch (Exception e) {
            // If encryption throws, the stack trace is printed and no request is sent, so the
            // previous list stays on screen.
            e.printStackTrace();
        }
    }
}
