/*
 * Supports the screen where a driver publishes an order. PublishOrder sends the order through an
 * OkHttpUtils GET and maps the reply to BaseBean. getMoney asks the Rx service for a fare estimate
 * and registers its Subscription through addSubscription. Transport failures of both requests
 * share the view's error(). The estimate reply has its own successmile and errormile callbacks.
 */
package com.zy.anshundasiji.presenter;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexSGoView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.JsonUtils;

import okhttp3.Call;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 司机发单页面
 */

public class IndexSGoPresenter extends BasePresenterImp<IndexSGoView> {
    public void PublishOrder(String args){
        // args travels as one query parameter on base_url, with c=newOrderCar and
        // a=driver_add_orders. This call creates no Subscription, so nothing is added through
        // addSubscription.
        OkHttpUtils.get().
                url(CarAppConts.base_url+"c=newOrderCar&a=driver_add_orders").addParams("args",args).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.error();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson maps the reply to BaseBean. Only a code equal to Const.OK counts as
                        // published; any other code calls error(), as a transport failure does.
                        BaseBean res = JsonUtils.GsonToBean(response,BaseBean.class);
                        if (res.code==Const.OK){
                            view.success();
                        }else {
                            view.error();
                        }
                    }
                });
    }
    public void getMoney(String args){
        Subscription subscription = Net.getService().GetMoney("infoOrderCar","qdd_user_before_payorder_est_fee_sf",args).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {

                        if (res.code ==Const.OK){
                            // The view receives res.datas.toString(), so the text depends on the
                            // type Gson parsed datas into.
                            view.successmile(res.datas.toString());
                        }else {
                            view.errormile();
                        }

                    }
                });

        addSubscription(subscription);
    }
}
