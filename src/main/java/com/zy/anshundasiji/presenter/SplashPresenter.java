/*
 * Decides where the app goes at launch and logs a stored driver in again. navigate sends a user
 * with no stored login to LoginActivity. With a login but no network, it shows a toast and opens
 * MainActivity anyway. Otherwise it encrypts the stored mobile and password and calls DriverLogin,
 * which posts to user/driverlogin and gives the view the first returned User, or error() on
 * failure.
 */
package com.zy.anshundasiji.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.LoginActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.view.SplashView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.NetworkUtil;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenterImp<SplashView> {
    public void navigate() {
        if ((new UserUtil(view.getContext())).isLogin()) {
            // -1 is the only network type treated as offline; any other value counts as connected.
            if (NetworkUtil.getNetWorkType(view.getContext()) != -1) {
                String data =
                        "";
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", (new UserUtil(view.getContext())).getLogin().mobile);
                map.put("mima", (new UserUtil(view.getContext())).getLogin().password);
                String json = StringUtil.toJson(map);
                try {
                    // replaceBlank is applied to the ciphertext before sending; if encryption
                    // throws, the exception is dropped and DriverLogin never runs, so the view
                    // gets no callback.
                    data = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
                    DriverLogin(data);
                } catch (Exception e) {

                }
            }
            else {
                view.toast("当前没有网络");
                view.startActivity(MainActivity.class);
            }
        }
        else {
            view.startActivity(LoginActivity.class);
        }
    }
    public void DriverLogin(String args)
    {
        Subscription subscription = Net.getService().DriverLogin("user","driverlogin",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK)
                        {
                            Gson gson = new Gson();
                            // Round-tripping datas through toJson and a TypeToken for
                            // ArrayList<User> turns whatever form it was read into into typed User
                            // objects.
                            Type type = new TypeToken<ArrayList<User>>(){}.getType();
                            String jsons = gson.toJson(res.datas);
                            ArrayList<User> users = gson.fromJson(jsons,type);
                            // Needs at least one user; an empty list throws here, and RxJava 1's
                            // subscribe wrapper routes that to onError and view.error().
                            view.success(users.get(0));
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
