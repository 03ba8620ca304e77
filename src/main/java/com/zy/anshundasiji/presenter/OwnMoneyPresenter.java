/*
 * Fetches one Money record for OwnMoneyView with module "user", action "getdriver_qianb" and the
 * caller's data. It runs on io and delivers on the main thread. A non-OK code and a failed request
 * both end in view.error().
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnMoneyView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnMoneyPresenter extends BasePresenterImp<OwnMoneyView> {
    public void GetDriverQianb( String data) {
        Subscription subscription = Net.getService().GetDriverQianb("user", "getdriver_qianb",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<Money>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Money>> res) {
                        if (res.code == Const.OK) {
                            // Only the first list element reaches the view. An empty list throws
                            // inside onNext, and that is routed to onError and view.error().
                            view.success(res.datas.get(0));
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
