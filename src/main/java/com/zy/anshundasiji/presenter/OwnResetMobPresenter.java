/*
 * Sends a mobile-number change request with module "user", action "changemobile" and the caller's
 * data, on io with main-thread delivery. OwnResetMobView gets success() on Const.OK and error()
 * otherwise, and no payload is read.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnResetMobView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnResetMobPresenter extends BasePresenterImp<OwnResetMobView> {
    /**
     * The data string is the only caller input, and all fields the backend needs travel inside it.
     */
    public void changemobile( String data) {
        Subscription subscription = Net.getService().changemobile("user", "changemobile",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber< Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext( Res res) {
                        if (res.code == Const.OK) {
                            // Only the status code decides the outcome; datas is not read.
                            view.success();
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
