/*
 * Fetches a Score for OwnRNetView with module "infoOrderCar", action "getscore" and the caller's
 * data, on io with main-thread delivery. A non-OK code and a failed request both end in
 * view.error().
 */
package com.zy.anshundasiji.presenter;

import android.util.Log;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Score;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnRNetView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnRNetPresenter extends BasePresenterImp<OwnRNetView> {
    public void GetScore(String data) {
        // The outgoing data string is written to the verbose log under the tag "dingdan" before
        // the request is sent.
        Log.v("dingdan",data);
        Subscription subscription = Net.getService().GetScore("infoOrderCar", "getscore",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<Score>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Score> res) {
                        if (res.code == Const.OK) {
                            // The Score payload is handed over unchanged.
                            view.success(res.datas);
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
