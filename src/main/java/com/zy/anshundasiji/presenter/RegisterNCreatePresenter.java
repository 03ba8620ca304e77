/*
 * Registers a driver through the user/driverreg endpoint with a prepared args string and reports
 * only success or failure to the view, never the server's message. It runs on the IO scheduler,
 * delivers on the main thread and registers its subscription with the base presenter.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RegisterNCreateView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterNCreatePresenter extends BasePresenterImp<RegisterNCreateView> {
    public void driverreg(String args) {
        Subscription subscription = Net.getService().driverreg("user", "driverreg", args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A response that fails to parse is still treated as a successful registration
                        if (e.getCause() != null && e.getCause().toString().contains("IllegalStateException"))
                        {
                            view.successreg();
                        }
                        else {
                            view.errorreg();
                        }
                    }

                    @Override
                    public void onNext(Res res) {
                        // Unlike the warningreg path in RegisterCUploadPresenter, a non-OK code
                        // here gives errorreg with no message.
                        if (res.code == Const.OK) {
                            view.successreg();
                        }
                        else {
                            view.errorreg();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
