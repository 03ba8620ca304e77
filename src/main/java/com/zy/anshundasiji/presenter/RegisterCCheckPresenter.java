/*
 * Submits a mobile number to the user/driver_addmobile endpoint and gives the view a numeric id as
 * a string on success. The id is read from res.datas in one of two shapes: a bare number, or an
 * object that Gson maps onto Register, whose id field is then parsed. A failure in the stream
 * shows a fixed network message, and a non-OK code passes the server's message through.
 */
package com.zy.anshundasiji.presenter;

import com.google.gson.Gson;
import com.zy.anshundasiji.model.Register;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RegisterCCheckView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCCheckPresenter extends BasePresenterImp<RegisterCCheckView> {
    public void Register(String args) {
        Subscription subscription = Net.getService().Register("user", "driver_addmobile", args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorPhoneUpload("手机号创建失败，请检查您的网络是否畅通");
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            int num = 0;
                            try
                            {
                                // A bare numeric value such as "57" parses here; anything else
                                // throws and falls into the catch, which tries the object shape.
                                num = Integer.parseInt(res.datas.toString());
                            }
                            catch (Exception e)
                            {
                                Gson gson = new Gson();
                                // If this parse or the id conversion also throws, RxJava 1's
                                // subscribe wrapper routes the exception to onError, so the
                                // network-failure message is shown.
                                Register register = gson.fromJson(res.datas.toString(),Register.class);
                                num = Integer.parseInt(register.id);
                            }
                            // The int is turned back into text for the view, e.g. 57 becomes "57".
                            view.successPhoneUpload(num + "");
                        }
                        else {
                            view.errorPhoneUpload(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
