/*
 * Logs a driver in through the user/driverlogin endpoint. The request runs on the IO scheduler, is
 * observed on the main thread, and its Subscription is handed to addSubscription. An OK reply is
 * converted into a User and passed to LoginView. Otherwise the server message, or for a stream
 * error a bare error(), reaches the view.
 */
package com.zy.anshundasiji.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.LoginView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *登录接口
 */

public class LoginPresenter extends BasePresenterImp<LoginView> {
    public void DriverLogin(String args) {
        Subscription subscription = Net.getService().DriverLogin("user", "driverlogin", args).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            ArrayList<User> users;
                            Gson gson = new Gson();
                            // Res is used without a type argument here, so datas is written back
                            // to JSON and read again with a TypeToken to get real User objects.
                            // The first element of that list is what success() receives.
                            String jsonString = gson.toJson(res.datas);
                            Type typeOfSrc = new TypeToken<ArrayList<User>>() {
                            }.getType();
                            users = gson.fromJson(jsonString, typeOfSrc);
                            view.success(users.get(0));
                        } else {
                            view.error(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
