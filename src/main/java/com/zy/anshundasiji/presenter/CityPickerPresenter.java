/*
 * Loads the city list for the city picker. GetCityList requests user/getcitylist on an IO thread,
 * then on the main thread fills each City's pinyin from its area_name and passes the list to the
 * CityPickerActivity given to the constructor. A transport error or a non-OK code both end in that
 * activity's error(). Unlike the other presenters here, results go to the activity field rather
 * than the base view.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.citypicker.CityPickerActivity;
import com.zy.anshundasiji.citypicker.model.City;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.CityPickerView;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityPickerPresenter extends BasePresenterImp<CityPickerView> {


    /**
     * Leaves cityPickerActivity null, so GetCityList needs an instance made with the other
     * constructor.
     */
    public CityPickerPresenter(){}

    /**
     * Target of every callback from GetCityList; it is set only by the one-argument constructor.
     */
    CityPickerActivity cityPickerActivity;

    public CityPickerPresenter(CityPickerActivity cityPickerActivity){
        super();
        this.cityPickerActivity=cityPickerActivity;
    }

    public void GetCityList()
    {
        // No args are sent; c and a alone select the list.
        Subscription subscription = Net.getService()
                .GetCityList("user","getcitylist")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<ArrayList<City>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //改变加载状态为加载完成
                        cityPickerActivity.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<City>> res) {
                        if (res.code==Const.OK){
                            // Pinyin is set before success is called, so the activity receives
                            // entries that already carry it; an empty list skips the loop and
                            // reaches success unchanged.
                            for (int i = 0; i <res.datas.size() ; i++) {
                                res.datas.get(i).pinyin= StringUtil.getPingYin(res.datas.get(i).area_name);
                            }
                            cityPickerActivity.success(res.datas);
                        }else{
                            //改变加载状态为加载完成
                            cityPickerActivity.error();
                        }
                    }
                });
        // Hands the subscription to the base presenter's addSubscription.
        addSubscription(subscription);
    }
}
