/*
 * Requests the same user/appshare data as IndexOrderPresenter.getOrderDeatail, with an empty args
 * string, on the IO scheduler and observed on the main thread. The Subscription is handed to
 * addSubscription. BasePresenterImp is extended without a view type, and none of the subscriber's
 * branches calls a view method.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *订单查询
 */

public class OrderSearchPresenter extends BasePresenterImp {

    public void getOrderDeatail(){
        Subscription subscription = Net.getService().getOrderDeatail("user","appshare","").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Stroke>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res<Stroke> strokeRes) {
                        if (strokeRes.code ==Const.OK){
                        }

                    }
                });

        addSubscription(subscription);
    }
}
