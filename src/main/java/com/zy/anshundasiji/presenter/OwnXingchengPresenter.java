/*
 * Loads the signed-in driver's trips page by page for a refreshable, load-more list, and fetches
 * the details of a single order. getData builds a parameter map from the stored user, turns it
 * into JSON, encrypts it with AESCrypt and calls the mytravel endpoint. The returned list goes to
 * the view, and its size goes to setDataStatus. passengerOrder and spassengerOrder call the same
 * order-detail endpoint; they differ only in which view callback gets the result and what caller
 * value rides along with it. Each request runs on the IO scheduler, delivers on the main thread
 * and is handed to addSubscription.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.OwnXingchengView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnXingchengPresenter extends RefreshAndLoadMorePresenter<OwnXingchengView> {

    @Override
    public void getData(final int page, final int count) {
        // user_id and cartype are read through a new UserUtil on every call, so each request
        // reflects whichever user is stored at that moment.
        Map<String, Object> mapTravel = new HashMap<>();
        mapTravel.put("user_id", (new UserUtil(view.getContext())).getUserId());
        // is_driver_or_not, state and is_today go out as fixed strings, while nowpage and perpage
        // pass the paging arguments through unchanged.
        mapTravel.put("is_driver_or_not", "1");
        mapTravel.put("state", "6");
        mapTravel.put("nowpage", page);
        mapTravel.put("perpage", count);
        mapTravel.put("is_today", "0");
        mapTravel.put("cartype", new UserUtil(view.getContext()).getUser().type);
        String jsonTravel = StringUtil.toJson(mapTravel);
        // If encryption throws, the exception is dropped and data stays the empty string, so the
        // request is still sent with that payload.
        String data = "";
        try
        {
            data = AESCrypt.getInstance().encrypt(jsonTravel);
        }
        catch (Exception e)
        {

        }
        // subscribeOn(io) moves the network call off the caller's thread, and
        // observeOn(mainThread) lets the callbacks below touch the view.
        Subscription subscription = Net.getService().MyTravel("infoOrderCar", "mytravel", data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures end here and give the view the same error()
                        // as a non-OK code.
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Stroke>> res) {
                        if (res.code == Const.OK) {
                            view.success(res.datas);
                            // setDataStatus receives the received size and the requested size,
                            // e.g. (7, 10) when a page of 10 returned only 7 rows; the base
                            // presenter decides what follows from them.
                            setDataStatus(res.datas.size(), count);
                        } else {
                            view.error();
                        }
                    }
                });
        // The subscription is kept by the base presenter with its others instead of being dropped
        // here.
        addSubscription(subscription);
    }
    /**
     * Sends an already-prepared args string; state is never sent to the server but is passed back
     * with the Travel to successTravel, pairing the result with the caller's value.
     */
    public void passengerOrder(String args, final String state) {
        Subscription subscription =
                Net.getService().passengerOrder("infoOrderCar", "passengerOrderparticulars", args)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Res<Travel>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.error();
                            }

                            @Override
                            public void onNext(Res<Travel> ResTravel) {
                                if (ResTravel.code == Const.OK)
                                {
                                    view.successTravel(ResTravel.datas,state);
                                }
                                else
                                {
                                    view.error();
                                }
                            }
                        });
        addSubscription(subscription);
    }
    /**
     * Same request and error handling as passengerOrder, but the caller's Stroke travels with the
     * result to successT instead of a state string.
     */
    public void spassengerOrder(String args, final Stroke stroke) {
        Subscription subscription =
                Net.getService().passengerOrder("infoOrderCar", "passengerOrderparticulars", args)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Res<Travel>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.error();
                            }

                            @Override
                            public void onNext(Res<Travel> ResTravel) {
                                if (ResTravel.code == Const.OK)
                                {
                                    view.successT(ResTravel.datas,stroke);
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
