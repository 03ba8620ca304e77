package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.PayList;
import com.zy.anshundasiji.model.PayListAfter;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexBillingView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads two fare breakdowns for IndexBillingView. beforepay requests infoOrderCar/beforepay_list
 * and decodes a PayList, while givefee requests infoOrderCar/give5fee and decodes a PayListAfter.
 * Each request reports through its own pair of view methods, successf/errorf and successs/errors,
 * so the view can tell which one finished. Both run on an IO thread, deliver on the main thread
 * and register with the base presenter.
 */
public class IndexBillingPresenter extends BasePresenterImp<IndexBillingView> {




    /**
     * The caller prepares args; it is passed through unchanged.
     */
    public void beforepay(String args){

        Subscription subscription = Net.getService()
                .beforepay("infoOrderCar","beforepay_list",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<PayList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both transport failures and non-OK codes end here.
                        view.errorf();
                    }

                    @Override
                    public void onNext(Res<PayList> res) {
                        if(res.code==Const.OK){
                            view.successf(res.datas);
                        }else{
                            //改变加载状态为加载完成
                            view.errorf();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The calls are independent, so beforepay and givefee may be issued in either order or
     * together.
     */
    public void givefee(String args){

        Subscription subscription = Net.getService()
                .givefee("infoOrderCar","give5fee",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<PayListAfter>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both transport failures and non-OK codes end here.
                        view.errors();
                    }

                    @Override
                    public void onNext(Res<PayListAfter> res) {
                        if(res.code==Const.OK){
                            view.successs(res.datas);
                        }else{
                            //改变加载状态为加载完成
                            view.errors();
                        }
                    }
                });
        addSubscription(subscription);
    }

}
