/*
 * Sends a withdrawal request and reports the outcome to an OwnResetPwdView. The four fields become
 * a map, then JSON, then AESCrypt ciphertext with blanks stripped by StringUtil.replaceBlank. That
 * string is sent as the single args value. The call runs on io, reports on the main thread and is
 * tracked for cancellation with the screen.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnResetPwdView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnTixianPresenter extends BasePresenterImp<OwnResetPwdView> {

    /**
     * Withdrawal request (user/posttixian), args {uid, alipay, money, name}.
     */
    public void posttixian(String uid, String alipay, String money, String name) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("alipay", alipay);
        map.put("money", money);
        map.put("name", name);
        // Encryption happens before the request is built. If it throws, the exception leaves
        // through the throws clause, no request is sent and the view is not called.
        String args = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(StringUtil.toJson(map)));
        Subscription subscription = Net.getService().posttixian("user", "posttixian", args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fixed text for transport failures. Server refusals below use the
                        // server's message instead.
                        view.error("提现申请失败");
                    }

                    @Override
                    public void onNext(Res res) {
                        // Only Const.OK counts as success.
                        if (res.code == Const.OK) {
                            view.success();
                        } else {
                            view.error(res.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
