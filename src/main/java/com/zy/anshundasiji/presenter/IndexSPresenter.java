/*
 * Serves the passenger-list screen using three HTTP styles. Rx calls through Net.getService() load
 * trips and passenger details. A static AsyncHttpClient post polls for newly dispatched orders. An
 * OkHttpUtils GET loads order counts. Only the Rx calls hand their Subscription to
 * addSubscription. MyTravel builds and encrypts its own query from the logged-in user, while the
 * other methods take an args string already prepared by the caller. Every result goes back to
 * IndexSView, and most failure paths share error().
 */
package com.zy.anshundasiji.presenter;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.model.CountBean;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.IndexSView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 乘客列表
 */

public class IndexSPresenter extends BasePresenterImp<IndexSView> {

    public void MyTravel(){

        // Both user_id and cartype are read through UserUtil on view.getContext(), so view must be
        // attached before this is called. The fixed values ask for page 1 with 5 rows, state 6,
        // is_driver_or_not 1 and is_today 0.
        Map<String,String> orderMap=new HashMap<String, String>();
        orderMap.put("user_id", new UserUtil(view.getContext()).getUserId());
        orderMap.put("is_driver_or_not", "1");
        orderMap.put("state", "6");
        orderMap.put("nowpage", "1");
        orderMap.put("perpage", "5");
        orderMap.put("is_today", "0");
        orderMap.put("cartype", new UserUtil(view.getContext()).getUser().type);

        // args starts empty and keeps that value if encryption throws. In that case the request
        // still goes out with an empty args string.
        String  args = "";

        // StringUtil.toJson turns the map into JSON, and the AESCrypt singleton encrypts that JSON
        // into the args value sent to the server.
        String orderjson= StringUtil.toJson(orderMap);
        try {
            args= AESCrypt.getInstance().encrypt(orderjson);
        } catch (Exception e) {
        }

        Subscription subscription =  Net.getService().MyTravel("infoOrderCar","mytravel",args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Stroke>> stroke) {

                        // Only an OK code reaches the view. With any other code neither success()
                        // nor error() is called.
                        if (stroke.code==Const.OK){
                            view.success(stroke.datas);
                        }

                    }
                });
        addSubscription(subscription);

    }

    public void MyCommonTravel(String args){
        // Reuses the MyTravel service method with the user_usual_road action, so the reply is
        // parsed as the same list of Stroke. Stream errors go to errorCommon(), and a non-OK code
        // produces no callback.
        Subscription subscription =  Net.getService().MyTravel("infoOrderCar","user_usual_road",args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<ArrayList<Stroke>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorCommon();
                    }

                    @Override
                    public void onNext(Res<ArrayList<Stroke>> stroke) {

                        if (stroke.code==Const.OK){
                            view.successCommon(stroke.datas);
                        }

                    }
                });
        addSubscription(subscription);

    }

    public void passengerOrder(String args,final String order_id){

        // order_id is not part of the request. It is captured and handed back with the Travel
        // details, so the view can match the reply to the order it asked about.
        Subscription subscription =  Net.getService().passengerOrder("infoOrderCar","passengerOrderparticulars",args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Travel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Travel> stroke) {
                        if (stroke.code==Const.OK){
                            view.successTravel(stroke.datas,order_id);
                        } else {
                            view.error();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void spassengerOrder(String args,final Stroke stroke){

        // Makes the same request as passengerOrder. The difference is what is echoed back: the
        // caller's Stroke goes to successT() together with the Travel details.
        Subscription subscription =  Net.getService().passengerOrder("infoOrderCar","passengerOrderparticulars",args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Res<Travel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.error();
                    }

                    @Override
                    public void onNext(Res<Travel> travelRes) {
                        if (travelRes.code == Const.OK){
                            view.successT(travelRes.datas,stroke);
                        }else {
                            view.error();
                        }

                    }
                });

        addSubscription(subscription);


    }

    /**
     *监听新派单
     * **/
    private static AsyncHttpClient client = new AsyncHttpClient();
    //    {"j":"39.917009", "w":"116.491847", "user_id":"4-2"}            //司机用户定时词接口
    public void listenOrder(String args, String j, String w, String userid){
        // Sends the same polling request as IndexPresenter.listenOrder, but uses this class's own
        // static client and reports through error() rather than errorB(). With HTTP 200 the method
        // returns without a view call, whatever the code and even when the JSON cannot be read. A
        // non-200 status, any other exception, or a failed request calls error().
        try {
            RequestParams params = new RequestParams();//请求的参数
            params.put("j", j);
            params.put("w", w);
            params.put("user_id", userid);//userid
            // Built from Const.BASE_URL, not from CarAppConts.base_url.
            client.post(Const.BASE_URL + "api.php?c=infoOrderCar&a=driverfresh", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {

                    try {
                        if (i == 200) {
                            try {
                                String msg = new String(bytes, "UTF-8");
                                JSONObject ja = new JSONObject(msg);
                                String data = ja.getString("code");
                                if (data.equals("200")) {

                                    return;
                                }

                            } catch (JSONException e) {
                                // JSON error
                                e.printStackTrace();
                            }
                        } else {
                            view.error();
                        }


                    } catch (Exception e) {
                        view.error();
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                    try {


                        // If error() itself throws, the catch calls it once more.
                        view.error();
                    } catch (Exception e) {
                        view.error();
                    }

                }

            });
        }catch (Exception e){

        }
    }

    public  void getCount(String args){
        // GET to base_url with c=newOrderCar and a=count_pp, passing args as one query parameter.
        // Both the reply and any failure are logged under the danzi_count tag before the view is
        // told.
        OkHttpUtils.get().
                url(CarAppConts.base_url+"c=newOrderCar&a=count_pp").addParams("args",args).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.v("danzi_count",""+e);
                        view.error();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.v("danzi_count",response);
                        // An OK code passes the whole CountBean to countsuccess(), and any other
                        // code passes its message to countfailed(). A transport failure takes the
                        // shared error() path instead.
                        CountBean res = JsonUtils.GsonToBean(response,CountBean.class);

                        if (res.code == Const.OK){
                            view.countsuccess(res);
                        }else {
                            view.countfailed(res.message);
                        }

                    }
                });

    }
}
