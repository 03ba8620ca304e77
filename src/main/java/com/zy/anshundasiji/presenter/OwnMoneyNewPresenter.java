/*
 * Loads wallet data for OwnMoneyNewView through four independent requests. Each request pairs a
 * fixed module and action with the caller's data string, runs on io and delivers on the main
 * thread. GetDriverQianb sends the first Money record to success, gettx_data sends the "co" entry
 * to successCo, gettxday sends text to successday, and getTixianList sends the list to
 * successList. Transport errors always call view.error(). A non-OK code calls errorCo in
 * gettx_data and gettxday, and error in the other two. No call order is needed, and each
 * subscription is registered with addSubscription.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.model.NewMoney;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.OwnMoneyNewView;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnMoneyNewPresenter extends RefreshAndLoadMorePresenter<OwnMoneyNewView> {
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
                            // Only the first element is passed on. With RxJava's SafeSubscriber
                            // wrapping, an empty list or null datas throws inside onNext and is
                            // rerouted to onError, which calls view.error().
                            view.success(res.datas.get(0));
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * This is the base class's paging hook, and here it does nothing for any page and count. Data
     * arrives only through the named methods below.
     */
    @Override
    public void getData(int page, int count) {

    }

    public void gettx_data(String data) {
        Subscription subscription = Net.getService().gettx_data("infoOrderCar", "gettx_data",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res datas) {
                        if (datas.code == Const.OK) {
                            // The response is a raw Res, so datas is cast to a map of keys to
                            // values. If "co" is absent, get returns null and toString throws,
                            // which ends in onError and view.error().
                            Map<String, Object> map = (Map<String, Object>) datas.datas;
                            view.successCo(map.get("co").toString());
                        } else {
                            view.errorCo();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void gettxday(String data) {
        Subscription subscription = Net.getService().gettxday("user", "gettxday",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res o) {
                        if (o.code == Const.OK) {
                            // The payload is stringified directly, with no field lookup.
                            view.successday(o.datas.toString());
                        } else {
                            view.errorCo();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void getTixianList(String data) {
        Subscription subscription = Net.getService().getTixianList("user", "getTixianList",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<NewMoney>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<NewMoney>> res) {
                        if (res.code == Const.OK) {
                            // The whole list is passed on, even when it is empty.
                            view.successList(res.datas);
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
