/*
 * Sends one feedback submission to the user/feedback endpoint and reports only success or error to
 * the view, with no server message. The args string is sent exactly as given, so the caller
 * prepares it. The call runs on the IO scheduler, delivers on the main thread and registers its
 * subscription with the base presenter.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnYijianView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnYijianPresenter extends BasePresenterImp<OwnYijianView> {
    public void feedback(String args)
    {
        Subscription subscription = Net.getService().feedback("user","feedback",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        // Only Const.OK counts as success; any other code leads to the same
                        // error() as a network failure.
                        if (res.code == Const.OK)
                        {
                            view.success();
                        }
                        else
                        {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
