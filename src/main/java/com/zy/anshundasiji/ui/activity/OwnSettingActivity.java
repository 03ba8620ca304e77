/*
 * Settings screen for the signed-in user: each row opens another activity, places a phone call,
 * checks for an app update or starts logout. On start it inflates the logout dialog's layout and
 * asks the presenter for the about info. The success callback stores the contact number that the
 * call row later uses. Confirming logout sends an encrypted dispatch request for the current user,
 * clears the stored user and finishes the open activities. The dialog buttons created in
 * initThings must exist before initListeners attaches their handlers.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.OwnSettingPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnSettingView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OwnSettingActivity extends ToolBarActivity<OwnSettingPresenter> implements OwnSettingView {

    @Bind(R.id.gengxin)
    LinearLayout gengxin;
    @Bind(R.id.os_info)
    LinearLayout os_info;
    @Bind(R.id.os_about)
    LinearLayout os_about;
    @Bind(R.id.os_resetpwd)
    LinearLayout os_resetpwd;
    @Bind(R.id.os_yijian)
    LinearLayout os_yijian;
    @Bind(R.id.os_contact)
    LinearLayout os_contact;
    @Bind(R.id.os_exit)
    LinearLayout os_exit;
    /**
     * Built on the first exit click and reused, so the same dialog and buttons serve every later
     * logout attempt.
     */
    private Dialog dialog;
    Button dt_yes;
    Button dt_no;
    /**
     * Layout of the logout dialog, inflated in initThings without a parent and later handed to the
     * dialog as its content.
     */
    private View view;

    @OnClick(R.id.os_exit)
    public void os_exit() {
        showDialogExitLogin();
    }

    @OnClick(R.id.os_info)
    public void os_info() {
        startActivity(OwnInfoActivity.class);
    }

    @OnClick(R.id.os_about)
    public void os_about() {
        startActivity(OwnAboutActivity.class);
    }

    @OnClick(R.id.os_resetpwd)
    public void os_resetpwd() {
        startActivity(OwnResetPwdActivity.class);
    }

    @OnClick(R.id.os_yijian)
    public void os_yijian() {
        startActivity(OwnYijianActivity.class);
    }

    @OnClick(R.id.os_contact)
    public void os_contact() {
        // Nothing to dial until success(About) has brought the number.
        if (phonenum != null) {
            // ACTION_CALL dials at once rather than only opening the dialer; a stored mobile of
            // 12345 becomes the URI tel:12345.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenum)));
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Inflating here rather than in showDialogExitLogin lets initListeners attach handlers to
        // dt_yes and dt_no before any dialog exists.
        view = getLayoutInflater().inflate(R.layout.dialog_exitlogin, null);
        dt_yes = (Button) view.findViewById(R.id.dt_yes);
        dt_no = (Button) view.findViewById(R.id.dt_no);
        // Starts the about-info request; the result comes back through success(About) or
        // error(String).
        presenter.GetAboutInfo();
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_setting;
    }

    @Override
    public void initListeners() {

        // Confirming logout opens the login page, sends the dispatch request built in shutdown,
        // then clears the stored user and closes the other activities and this one.
        dt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shutdown reads the stored user id through UserUtil, so it has to run before
                // removeUserInfo. The login page is started before this and the other activities
                // are finished.
                startActivity(LoginActivity.class);
                shutdown();
                new UserUtil(getContext()).removeUserInfo();
                ActivityUtil.finishActivitys();
                finishActivity();
                dialog.dismiss();
            }
        });
        dt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a JSON body holding the stored user_id and fr set to "0", encrypts it with AESCrypt
     * and strips blanks from the result before handing it to dispatchnospeek. If encryption or
     * stripping throws, nothing is sent and the logout goes on.
     */
    public void shutdown() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", new UserUtil(getContext()).getUserId());
        params.put("fr", "0");
        String str = StringUtil.toJson(params);
        try {
            String s = AESCrypt.getInstance().encrypt(str);
            String ss = StringUtil.replaceBlank(s);
            dispatchnospeek(ss);
        } catch (Exception e) {
        }
    }

    public void dispatchnospeek(String str) {

        // The request is made on an io thread and its callbacks run on the main thread. The
        // subscription is kept in mCompositeSubscription.
        Subscription subscription = Net.getService().dispatch("infoOrderCar", "dispatch", str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res data) {
                        if (data.code == Const.OK && data.message.equals("出车啦")) {
                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Creates the CompositeSubscription on first use so that later subscriptions collect in the
     * same container.
     */
    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    protected CompositeSubscription mCompositeSubscription;

    /**
     * 退出登录dialog
     */
    private void showDialogExitLogin() {
        // The content is the view inflated in initThings, so later calls only show the existing
        // dialog again.
        if (dialog == null) {
            dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(view);

        }
        dialog.show();
    }

    @Override
    public OwnSettingPresenter createPresenter() {
        return new OwnSettingPresenter();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void success(About data) {
        // os_contact dials whatever this holds at the time of the click; it stays null until then.
        phonenum = data.mobile;
    }

    public String phonenum;


    @OnClick(R.id.gengxin)
    public void onViewClicked() {
        // Sets up a forced update with no retry prompt. The listener toasts when the app is
        // already current, downloads the APK from the returned URL when a newer version exists, or
        // logs the failure. Nothing happens until builder.register() below.
        PgyUpdateManager.Builder builder = new PgyUpdateManager.Builder()
                .setForced(true)//设置是否强制更新。true为强制更新；false为不强制更新
                .setUserCanRetry(false)//失败后是否提示重新下载。true为自动提示；false为不自动提示
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        Log.d("pgyer", "there is no new version");
                        toast("当前已是最新版本!");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        //有更新时回调此方法
                        Log.d("pgyer", "there is new version can update"
                                + "new versionCode is " + appBean.getVersionCode());
                        // Downloads from the URL that the update check returned for the newer
                        // version.
                        PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //更新检测失败回调
                        Log.e("pgyer", "check update failed ", e);
                    }
                });
        // 这里一定要注册对话框才会显示
        builder.register();
    }
}
