/*
 * Fetches the drivers near a point with an OkHttpUtils GET and hands the parsed list, or an error,
 * to the IndexNearView held in view. The getData hook that RefreshAndLoadMorePresenter requires
 * does nothing here, so GetNearbyDriver is the only request this presenter makes.
 */
package com.zy.anshundasiji.presenter;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.model.ShunfengBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.IndexNearView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.JsonUtils;

import okhttp3.Call;

/**
 *
 * 附近人
 */
public class IndexNearPresenter extends RefreshAndLoadMorePresenter<IndexNearView> {
    @Override
    public void getData(int page, int pageSize) {

    }
    public void GetNearbyDriver(String args){

        // args goes out as a single query parameter named args. No Subscription is created, so
        // nothing from this call is passed to addSubscription.
        OkHttpUtils.get().
                url(CarAppConts.base_url+"c=newOrderCar&a=driver_pi_address").addParams("args",args).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.v("fujin",e+"");
                        view.error();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.v("fujin",response);
                        // Gson maps the whole reply to ShunfengBean. Only a code equal to Const.OK
                        // passes datas.list to success(); any other code reports error().
                        ShunfengBean shunfengBean = JsonUtils.GsonToBean(response,ShunfengBean.class);
                        if(shunfengBean.code==Const.OK){
                            view.success(shunfengBean.datas.list);
                        }   else{
                            view.error();
                        }

                    }
                });
    }
}
