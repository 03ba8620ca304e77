/*
 * Fetches the driver's car for OwnMycarView with module "user", action "driver_car" and the mobile
 * string, on io with main-thread delivery. Only the first Car reaches the view, and a failure at
 * any step calls view.error().
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Car;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnMycarView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnMycarPresenter extends BasePresenterImp<OwnMycarView> {
    /**
     * The mobile string is sent as the request's only data argument.
     */
    public void drivercar(String mobile) {
        Subscription subscription = Net.getService().drivercar("user", "driver_car", mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<Car>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Car>> res) {
                        if (res.code == Const.OK) {
                            // Only the first Car is used. An empty list throws in onNext and is
                            // rerouted to onError, which calls view.error().
                            view.success(res.datas.get(0));
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
