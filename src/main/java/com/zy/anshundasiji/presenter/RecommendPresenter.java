/*
 * Requests the referral link through OkHttpUtils instead of the Rx service. The call is never
 * added to the subscription set, so unsubscribe does not cancel it, and its callbacks still reach
 * the view after the screen closes.
 */
package com.zy.anshundasiji.presenter;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RecommendView;

import okhttp3.Call;

import org.json.JSONObject;

public class RecommendPresenter extends BasePresenterImp<RecommendView> {

    /**
     * The referral link to share: user/app_qrcode with args {user_id, type "2"} answers it in datas.
     */
    public void recommend(String args) {
        // args is posted unchanged; this method does no encryption of its own.
        OkHttpUtils
                .post()
                .url(Const.BASE_URL + "api.php/user/app_qrcode")
                .addParams("args", args)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.errorBMP("获取推广链接失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // If the body is not JSON or lacks a key, the exception is swallowed and
                        // the view gets neither callback.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Here code is read as a string and compared with "200", unlike the Rx
                            // presenters that compare against Const.OK.
                            if (jsonObject.getString("code").equals("200")) {
                                view.successBMP(jsonObject.getString("datas"));
                            } else {
                                view.errorBMP(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
