/*
 * Loads the same About record as the about screen, but for OwnContactView. The call works on io
 * and reports on the main thread. addSubscription ties it to the screen's lifetime, so unsubscribe
 * cancels it.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnContactView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnContactPresenter extends BasePresenterImp<OwnContactView> {

    /**
     * Fetches the About info (user/getAboutInfo; type and id are not sent).
     */
    public void GetAboutInfo() {
        Subscription subscription = Net.getService()
                .getAboutInfo("user", "getAboutInfo", null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<About>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and non-OK replies both end in the argument-less
                        // error(), so the view cannot tell them apart.
                        view.error();
                    }

                    @Override
                    public void onNext(Res<About> res) {
                        if (res.code == Const.OK) {
                            view.success(res.datas);
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }
}
