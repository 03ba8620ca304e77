/*
 * Completes driver registration and uploads the driver's photos. driverreg posts prepared args
 * through the Net service: an OK code calls successreg, another code calls warningreg with the
 * server message, and a stream failure calls errorreg. DriverImage and MoreImage instead send
 * multipart posts through one static AsyncHttpClient and read the raw reply into Res with Gson.
 * Each path reports through its own view callbacks, so photo failures and registration failures
 * reach the view separately.
 */
package com.zy.anshundasiji.presenter;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RegisterCUploadView;

import java.io.File;

import org.apache.http.Header;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCUploadPresenter extends BasePresenterImp<RegisterCUploadView> {
    /**
     * Static, so every instance of this presenter posts through this one client.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    public void driverreg(String args)
    {
        Subscription subscription = Net.getService().driverreg("user","driverreg",args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorreg();
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            view.successreg();
                        }
                        else {
                            view.warningreg(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
    /**
     * Uploads one image file; the id argument is sent under the key mobile.
     */
    public  void DriverImage(String id,String imgsrc)
    {
        try
        {
            File file = new File(imgsrc);
            RequestParams requestParams = new RequestParams();
            requestParams.put("mobile",id);
            // RequestParams.put with a File throws FileNotFoundException when the path does not
            // exist, and the outer catch turns that into view.error() before any request goes out.
            requestParams.put("imgsrc",file);
            client.post(Const.BASE_URL + "api.php?c=user&a=post_av_driver", requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try
                    {
                        // A null body throws here, and a non-JSON or empty body makes the Gson
                        // parse or the res.code read throw; every one of these ends in the catch's
                        // error().
                        String result = new String(bytes);
                        Gson gson = new Gson();
                        Res res = gson.fromJson(result,Res.class);
                        if (res.code == Const.OK)
                        {
                            view.success();
                        }
                        else {
                            view.error();
                        }
                    }
                    catch (Exception e) {
                        view.error();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    try
                    {
                        view.error();
                    }
                    catch (Exception e) {
                        view.error();
                    }
                }
            });

        }
        catch (Exception e)
        {
            view.error();
        }
    }
    /**
     * Uploads an additional document image, with the names shifted on the wire: type is sent as
     * id, id as mobile and state as type. state is also passed to errorUpload so the view can tell
     * which upload failed, while successUpload gets no marker.
     */
    public  void MoreImage(String type,String id,String imgsrc,final String state)
    {
        try
        {
            File file = new File(imgsrc);
            RequestParams requestParams = new RequestParams();
            requestParams.put("id",type);
            requestParams.put("mobile",id);
            requestParams.put("imgsrc",file);
            requestParams.put("type",state);
            client.post(Const.BASE_URL + "api.php?c=user&a=jiashizhengxingshizhengshenfenzheng", requestParams, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try
                    {
                        String result = new String(bytes);
                        Gson gson = new Gson();
                        Res res = gson.fromJson(result,Res.class);
                        if (res.code == Const.OK)
                        {
                            view.successUpload();
                        }
                        else {
                            view.errorUpload(state);
                        }
                    }
                    catch (Exception e) {
                        // A reply that cannot be parsed is reported the same way as a server
                        // rejection, with the same state value.
                        view.errorUpload(state);
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    try
                    {
                        view.errorUpload(state);
                    }
                    catch (Exception e) {
                        view.errorUpload(state);
                    }
                }
            });

        }
        catch (Exception e)
        {
            // Reached mainly when the file is missing at put time; no request is sent in that
            // case.
            view.errorUpload(state);
        }
    }

}
