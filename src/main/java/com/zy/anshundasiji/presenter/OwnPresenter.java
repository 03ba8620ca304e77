/*
 * Runs two independent "infoOrderCar" requests for OwnView. GetOrder uses the action
 * "finishOrder_cancelOrder_rate" and getstartriprate uses "get_star_trip_rate". Each request has
 * its own pair of view callbacks, so a failure of one never shows up as a failure of the other.
 * Both run on io and deliver on the main thread, and either may be called first.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.STR;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnPresenter extends BasePresenterImp<OwnView> {
    public void GetOrder(String data) {
        Subscription subscription = Net.getService().GetOrder("infoOrderCar", "finishOrder_cancelOrder_rate",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures of this request report through errorOrder, not
                        // errorstr.
                        view.errorOrder();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            // Only the status reaches the view; the response payload is ignored.
                            view.successOrder();
                        } else {
                            view.errorOrder();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void getstartriprate(String data) {
        Subscription subscription = Net.getService().getstartriprate("infoOrderCar", "get_star_trip_rate",  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<STR>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here stay separate from GetOrder's errorOrder path.
                        view.errorstr();
                    }

                    @Override
                    public void onNext(Res<STR> res) {
                        if (res.code == Const.OK) {
                            // The decoded STR payload is passed on as-is.
                            view.successstr(res.datas);
                        } else {
                            view.errorstr();
                        }
                    }
                });
        addSubscription(subscription);
    }


}
