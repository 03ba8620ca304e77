/*
 * Fetches a list through OkHttpUtils rather than the Net service, posting args as a form field to
 * the user_bonus path under Const.BASE_URL. The reply is parsed by hand with JSONObject. On code
 * "200" the raw datas string goes to the view, which does its own parsing. Any other code sends
 * the server's message, and a body that cannot be read sends a fixed failure message.
 */
package com.zy.anshundasiji.presenter;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.RecommendMoneyView;

import okhttp3.Call;

import org.json.JSONObject;

public class RecommendMoneyPresenter extends RefreshAndLoadMorePresenter<RecommendMoneyView> {

    /**
     * Left empty, so refresh and load-more paging in the base presenter load nothing here; getList
     * is the only way data arrives.
     */
    @Override
    public void getData(final int page, final int count)
    {

    }
    public void getList(String args)
    {
        try{
            OkHttpUtils
                    .post()
                    .url(Const.BASE_URL + "api.php/user/user_bonus")
                    .addParams("args",args)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.error("获取分红列表失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing code, datas or message key makes getString throw
                                // JSONException, which the catch below turns into the fixed
                                // failure message.
                                if (jsonObject.getString("code").equals("200"))
                                {
                                    view.success(jsonObject.getString("datas"));
                                }
                                else
                                {
                                    view.error(jsonObject.getString("message"));
                                }
                            }
                            catch (Exception e)
                            {
                                view.error("获取分红列表失败");
                            }
                        }
                    });
        }
        catch (Exception e)
        {

        }
    }
}
