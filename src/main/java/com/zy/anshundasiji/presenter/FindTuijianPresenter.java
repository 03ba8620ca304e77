/*
 * Fetches share information for FindTuijianView. appshared calls user/appshare with no args; on
 * Const.OK it hands the decoded Share to view.success, and otherwise it calls view.error. The work
 * runs on an IO thread and the result is delivered on the main thread.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Share;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.FindTuijianView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindTuijianPresenter extends RefreshAndLoadMorePresenter<FindTuijianView>{

    public void appshared(){

        Subscription subscription = Net.getService()
                .appshared("user","appshare")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<Share>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Share> res) {
                        if(res.code==Const.OK){
                            // Gson leaves datas null if the body lacks it, and the view receives
                            // it as is.
                            view.success(res.datas);
                        }else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Required by RefreshAndLoadMorePresenter; the body is empty, so calling it does nothing.
     */
    @Override
    public void getData(int i, int j) {
    }
}
