/*
 * Sends one infoOrderCar/daichongzhi request with args built by the caller, runs it on the IO
 * scheduler and reports to IndexPayMeView on the main thread. The Subscription is handed to
 * addSubscription.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexPayMeView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代代付
 */

public class IndexPayMePresenter extends BasePresenterImp<IndexPayMeView> {

    public void daichongzhi(String args){

        Subscription subscription = Net.getService()
                .daichongzhi("infoOrderCar","daichongzhi",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error passes a fixed failure text, while a non-OK reply passes
                        // the server's res.message, so error(String) always receives some text.
                        view.error("代充值失败");
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==Const.OK){
                            view.success();
                        }else{
                            view.error(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
