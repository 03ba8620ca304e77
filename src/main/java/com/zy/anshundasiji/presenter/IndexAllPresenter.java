/*
 * Fetches cross-city ride listings for IndexAllView with OkHttpUtils rather than Retrofit. The URL
 * is CarAppConts.base_url with fixed c and a parameters appended, and args is added as a query
 * parameter. The raw string response is logged and then parsed by JsonUtils into a ShunfengBean.
 */
package com.zy.anshundasiji.presenter;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.model.ShunfengBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.IndexAllView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.JsonUtils;

import okhttp3.Call;

public class IndexAllPresenter extends RefreshAndLoadMorePresenter<IndexAllView>{

    public IndexAllPresenter(){};

    @Override
    public void getData(int i, int j) {

    }

    /**
     * The concatenated URL is well formed only if CarAppConts.base_url ends with a query separator
     * such as "?".
     */
    public void GetNearbyDriver(String args) {
        OkHttpUtils
                .get().addParams("args", args)
                .url(CarAppConts.base_url + "c=newOrderCar&a=driver_pi_address_kua")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.v("kuacheng",e+"");
                        view.error();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        Log.v("kuacheng",s);
                        ShunfengBean shunfengBean = JsonUtils.GsonToBean(s, ShunfengBean.class);
                        // Only datas.list reaches the view; a non-OK code and a failed call both
                        // end in view.error().
                        if (shunfengBean.code == Const.OK) {
                            view.success(shunfengBean.datas.list);
                        } else {
                            view.error();
                        }
                    }
                });
    }
}
