/*
 * Drives the order-detail screen with four independent requests made through Net.getService().
 * Each request runs on Schedulers.io(), is observed on the Android main thread, and has its
 * Subscription handed to addSubscription from BasePresenterImp. Each reply is split on res.code ==
 * Const.OK into a success and a failure callback on IndexOrderView, and a stream error goes to the
 * failure side as well. The methods share no state beyond view, so they can be called in any
 * order.
 */
package com.zy.anshundasiji.presenter;

import android.util.Log;

import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexOrderView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情
 */

public class IndexOrderPresenter extends BasePresenterImp<IndexOrderView> {
    /**
     * 抢单
     */

    public void acceptOrder(String args){
        // The two leading strings select the endpoint, as the c= and a= query parameters do in the
        // OkHttp URLs of other presenters. args is passed exactly as the caller built it.
        Subscription subscription = Net.getService().acceptOrder("infoOrderCar","acceptOrder",args).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error and a non-OK code both end in error(), so the view cannot
                        // tell a network failure from a rejected grab.
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code==Const.OK){
                            view.success();
                        }else {
                            view.error();
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 修改订单状态
     */

    public void changeOrderstate(String args){
        // A non-OK reply uses the dedicated errorstate() callback, but a stream error still calls
        // the shared error(), the same one acceptOrder uses.
        Subscription subscription = Net.getService().changeOrderstate("infoOrderCar","changeOrderstate",args).subscribeOn(Schedulers.io())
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
                        if (res.code== Const.OK){
                            view.successstate();
                        }else {
                            view.errorstate();
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取详情数据
     */

    public void getOrderDeatail(){
        // Takes no argument and always sends an empty args string to the user/appshare pair. The
        // reply is typed as a single Stroke.
        Subscription subscription = Net.getService().getOrderDeatail("user","appshare","").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Stroke>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.ordererror("");
                    }

                    @Override
                    public void onNext(Res<Stroke> strokeRes) {
                        if (strokeRes.code ==Const.OK){
                            view.ordersuccess(strokeRes.datas);
                        }else {
                            // A non-200 reply passes the server's message to the view, a network
                            // failure an empty one.
                            view.ordererror(strokeRes.message);
                        }
                    }
                });

        addSubscription(subscription);
    }

    /**
     * 获取订单接口的详情接口
     * **/

    public void OrderDetail(String args){
        // Asks newOrderCar/order_details for one order. The reply's datas is typed as OrderBean.
        Subscription subscription = Net.getService().OrderDetail("newOrderCar","order_details",args).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<OrderBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged under the dingdan tag and reach the view with an
                        // empty message, whereas a non-OK reply passes res.message.
                        Log.v("dingdan",""+e);
                        view.OrderError("");

                    }

                    @Override
                    public void onNext(Res<OrderBean> res) {
                        // The code is always logged, but the payload is logged only when the code
                        // is Const.OK.
                        Log.v("dingdan",""+res.code);
                        if (res.code == Const.OK){
                            Log.v("dingdan",""+res.datas);
                            view.OrderSuccess(res.datas);
                        }else {
                            view.OrderError(res.message);
                        }

                    }
                });

        addSubscription(subscription);
    }
}
