/*
 * Sends a password change for OwnResetPwdView under module "user". The caller supplies both the
 * action and the data. Unlike most presenters here, its error callback carries a message.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnResetPwdView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnResetPwdPresenter extends BasePresenterImp<OwnResetPwdView> {

    /**
     * The url argument is passed as the action name next to "user", so the caller chooses which
     * user action runs.
     */
    public void ResetPassword(String data, String url) {
        Subscription subscription = Net.getService().ResetPassword("user", url,  data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber< Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parse failure shows a fixed Chinese message, because no
                        // server text is available.
                        view.error("密码修改失败");
                    }

                    @Override
                    public void onNext( Res res) {
                        if (res.code == Const.OK) {
                            view.success();
                        } else {
                            // A non-OK reply shows the server's own message field.
                            view.error(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
