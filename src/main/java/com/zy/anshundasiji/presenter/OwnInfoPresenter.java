/*
 * Uploads a driver's avatar file with loopj's AsyncHttpClient instead of the Rx service the other
 * presenters use, then updates the locally stored user. The path is: build multipart params from
 * the mobile and the file, POST to BASE_URL plus a fixed api.php path, and parse the JSON reply.
 * If the reply is good, the avatar URL is rewritten into the stored user through fresh UserUtil
 * instances, and view.success() follows. Every failure path ends in view.error().
 */
package com.zy.anshundasiji.presenter;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnInfoView;
import com.zy.anshundasiji.utils.UserUtil;

import java.io.File;

import org.apache.http.Header;
import org.json.JSONObject;

public class OwnInfoPresenter extends BasePresenterImp<OwnInfoView> {
    /**
     * One static client is shared by every instance of this presenter, so all uploads go through
     * the same client.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    public void DriverImage(String mobile, String path) {
        try {
            // The file is not checked here. loopj's RequestParams.put(String, File) throws
            // FileNotFoundException for a missing file, which lands in the outer catch as
            // view.error().
            File file = new File(path);
            RequestParams params = new RequestParams();
            params.put("mobile", mobile);
            params.put("imgsrc", file);
            client.post(Const.BASE_URL + "api.php?c=user&a=post_av_driver", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    try {
                        // The body is decoded with the platform default charset.
                        String s = new String(bytes);
                        JSONObject object = new JSONObject(s);
                        // The code is read as a string and compared with "200". A non-JSON body or
                        // a missing key throws JSONException, which the catch below turns into
                        // view.error().
                        if (object.getString("code").equals("200")) {
                            User user = new UserUtil(view.getContext()).getUser();
                            // "datas" holds a JSON string, so it is parsed a second time to read
                            // "avatar". For an avatar of "a/b.jpg", touxiang becomes
                            // BASE_PHOTO_URL + "a/b.jpg".
                            user.touxiang = Const.BASE_PHOTO_URL + new JSONObject(object.getString("datas")).getString("avatar");
                            // The old stored user info is removed first, then the edited copy is
                            // written back.
                            new UserUtil(view.getContext()).removeUserInfo();
                            new UserUtil(view.getContext()).putUser(user);
                            view.success();
                        } else {
                            view.error();
                        }
                    }catch (Exception e) {
                        view.error();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    try {
                        view.error();
                    } catch (Exception e) {
                        view.error();
                    }
                }
            });
        }catch (Exception e) {
            view.error();
        }
    }
}
