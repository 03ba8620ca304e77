/*
 * Loads the message list for OwnMsgView with module "user", action "yopush" and the caller's data,
 * on io with main-thread delivery. The list goes to view.success, and any failure goes to
 * view.error.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Message;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.OwnMsgView;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnMsgPresenter extends RefreshAndLoadMorePresenter<OwnMsgView> {
    /**
     * The paging hook required by RefreshAndLoadMorePresenter does nothing here for any start or
     * page size. Only GetMessage fetches data.
     */
    @Override
    public void getData(int start, int defaultPagesize) {

    }

    public void GetMessage(String data) {
        Subscription subscription = Net.getService().Message("user", "yopush", data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<Message>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Message>> res) {
                        if (res.code == Const.OK) {
                            // The full list is passed on unchanged and may be empty.
                            view.success(res.datas);
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
