/*
 * Requests one monthly payload from the backend and hands it to OwnChengjiaoView as text. The
 * request goes through Net's service with the module "infoOrderCar", the action
 * "finishOrder_cancelOrder_rate_month" and the caller's data string. Work is subscribed on the io
 * scheduler and observed on the Android main thread, so the view callbacks run on the UI thread.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnChengjiaoView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnChengjiaoPresenter extends BasePresenterImp<OwnChengjiaoView> {

    public void finishOrderCancelOrderRateMonth(String data) {
        Subscription subscription = Net.getService().finishOrderCancelOrderRateMonth("infoOrderCar", "finishOrder_cancelOrder_rate_month", data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res o) {
                        // On Const.OK the view gets datas.toString(), which is whatever text form
                        // the decoded payload object has. Any other code, and any failure routed
                        // to onError, both end in view.error() with no detail.
                        if (o.code == Const.OK) {
                            view.success(o.datas.toString());
                        } else {
                            view.error();
                        }
                    }
                });
        // The subscription is handed to the base presenter rather than dropped here.
        addSubscription(subscription);
    }
}
