/*
 * Drives the order detail screen for IndexFormView through three independent infoOrderCar
 * requests. passengerOrder loads a Travel, changeOrderstate sends a state change, and
 * deletemytravel removes a trip. Each request runs on an IO thread, handles its result on the main
 * thread and registers its Subscription with the base presenter. Transport errors from all three
 * go to the shared view.error(), while a non-OK code goes to a callback specific to the request.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexFormView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IndexFormPresenter extends BasePresenterImp<IndexFormView> {




    public void passengerOrder(String args){

        Subscription subscription = Net.getService()
                .passengerOrder("infoOrderCar","passengerOrderparticulars",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<Travel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Travel> res) {
                        if(res.code==Const.OK){
                            // res.datas is passed as decoded and may be null if the body lacks it.
                            view.success(res.datas);
                        }else{
                            //改变加载状态为加载完成
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void changeOrderstate(String args){

        Subscription subscription = Net.getService()
                .changeOrderstate("infoOrderCar","changeOrderstate",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure calls the generic error() rather than
                        // errorstate(), so the view sees it as a different outcome from a server
                        // refusal.
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==Const.OK){
                            // Only the status is used; any payload is ignored.
                            view.successstate();
                        }else{
                            //改变加载状态为加载完成
                            view.errorstate();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void deletemytravel(String args){

        Subscription subscription = Net.getService()
                .deletemytravel("infoOrderCar","deletemytravel",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with changeOrderstate, a transport failure goes to the generic
                        // error(), while a non-OK code calls deleteError with the server's
                        // message.
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        if(res.code==Const.OK){
                            view.deleteSuccess();
                        }else{
                            //改变加载状态为加载完成
                            view.deleteError(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }

}
