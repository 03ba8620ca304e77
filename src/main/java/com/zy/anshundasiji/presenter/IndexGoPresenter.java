/*
 * Sends the infoOrderCar/user_startOrder command for IndexGoView and maps the outcome to
 * successCost or errorCost. The request runs on an IO thread and the result is delivered on the
 * main thread.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexGoView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexGoPresenter extends BasePresenterImp<IndexGoView> {




    public void startOrder(String args){

        Subscription subscription = Net.getService()
                .startOrder("infoOrderCar","user_startOrder",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure and a non-OK code both end in errorCost, so the view
                        // cannot tell them apart.
                        view.errorCost();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==Const.OK){
                            // Success depends only on code matching Const.OK; the response has no
                            // typed payload to read.
                            view.successCost();
                        }else{
                            //改变加载状态为加载完成
                            view.errorCost();
                        }
                    }
                });
        addSubscription(subscription);
    }

}
