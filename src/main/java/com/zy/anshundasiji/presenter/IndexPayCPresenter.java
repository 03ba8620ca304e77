/*
 * Sends the two updates made on the payment screen, order state and order price, through
 * Net.getService(). Each runs on the IO scheduler, reports on the main thread and registers its
 * Subscription through addSubscription. The calls are independent and share only view. Stream
 * errors from either call, and a non-OK state reply, all go to error(); the price reply alone is
 * reported through successc and errorc.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexPayCView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改订单状态和订单价格
 */

public class IndexPayCPresenter extends BasePresenterImp<IndexPayCView> {
    public void changeOrderstate(String args) {
        // Makes the same infoOrderCar/changeOrderstate request as IndexOrderPresenter, but reports
        // through success() and error() on IndexPayCView.
        Subscription subscription = Net.getService().changeOrderstate("infoOrderCar", "changeOrderstate", args).subscribeOn(Schedulers.io())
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
                        if (res.code == Const.OK) {
                            view.success();
                        } else {
                            view.error();
                        }

                    }
                });
        addSubscription(subscription);
    }
    public void changeOrderprice(String args) {
        // A non-OK price reply goes to errorc(), but a stream error goes to error(), the callback
        // the state request also uses.
        Subscription subscription = Net.getService().changeOrderprice("infoOrderCar", "changeOrderprice", args).subscribeOn(Schedulers.io())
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
                        if (res.code == Const.OK) {
                            view.successc();
                        } else {
                            view.errorc();
                        }

                    }
                });
        addSubscription(subscription);
    }
}
