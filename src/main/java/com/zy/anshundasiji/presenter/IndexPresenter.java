/*
 * Backs the home screen, where the driver polls for new orders and grabs one. listenOrder posts
 * the driver's position and user id through a static AsyncHttpClient. acceptOrder goes through the
 * Rx service and registers its Subscription with addSubscription. The getData hook required by
 * RefreshAndLoadMorePresenter is left empty. Polling failures go to errorB() and grabbing failures
 * to error(), and the two requests share only view.
 */
package com.zy.anshundasiji.presenter;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.IndexView;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 首页：监听新订单、抢单
 */

public class IndexPresenter extends RefreshAndLoadMorePresenter<IndexView> {
    @Override
    public void getData(int page, int pageSize) {
    }
    /**
     * Because this field is static, one client and its settings are shared by every IndexPresenter
     * instance. IndexSPresenter keeps a separate client of its own.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
//    {"j":"39.917009", "w":"116.491847", "user_id":"4-2"}            //司机用户定时词接口
    public void listenOrder(String args, String j, String w, String userid){
        // The form body holds three fields, j, w and user_id, sent as the caller gives them, for
        // example j 39.917009 and w 116.491847 as in the sample line above.
        try {


            RequestParams params = new RequestParams();//请求的参数
            params.put("j", j);
            params.put("w", w);
            params.put("user_id", userid);//userid
            // Posts through AsyncHttpClient to Const.BASE_URL rather than through Net.getService() or
            // CarAppConts.base_url.
            client.post(Const.BASE_URL + "api.php?c=infoOrderCar&a=driverfresh", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {

                    try {
                        // A non-200 HTTP status reports errorB(). With HTTP 200 and code "200" the
                        // method returns with no view call, and any other code gives no callback
                        // either.
                        if (i == 200) {
                            try {
                                // The body is decoded as UTF-8 and parsed as JSON, and code is
                                // read as a string and compared with "200" rather than with
                                // Const.OK. A body that is not JSON, or has no code field, throws
                                // a JSONException that is printed, and the view gets no callback.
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
                            view.errorB();
                        }


                    } catch (Exception e) {
                        // Any other exception thrown above is reported as errorB().
                        view.errorB();
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                    try {


                        // A failed request reports errorB(). If that call throws, the catch calls
                        // errorB() once more.
                        view.errorB();
                    } catch (Exception e) {
                        view.errorB();
                    }

                }

            });
        }catch (Exception e){

        }
    }

    /**
     * 抢单接口的调用
     * **/

    public void acceptOrder(String args,final Bill bill){
        // bill is final so the anonymous subscriber can capture it. On an OK reply the same Bill
        // goes back to successBill(), so the view knows which order was grabbed. A non-OK code and
        // a stream error both call error().
        Subscription  subscription = Net.getService().acceptOrder("infoOrderCar","acceptOrder",args).subscribeOn(Schedulers.io())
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
                        if (res.code ==Const.OK){
                            view.successBill(bill);
                        }else {
                            view.error();
                        }
                    }
                });

        addSubscription(subscription);
    }





}
