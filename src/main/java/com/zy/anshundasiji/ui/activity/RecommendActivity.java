/*
 * Referral-code screen. initThings builds an encrypted request with type "1" and has Glide load
 * the QR image straight from the server's app_qrcode endpoint. initListeners sends a second
 * request with type "2" through the presenter and wires the two buttons to the money and people
 * lists. On successBMP the returned string is kept in imgurl, the message text is shown and
 * tapping the QR image opens the share dialog.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.RecommendPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.RecommendView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;

public class RecommendActivity extends ToolBarActivity<RecommendPresenter> implements RecommendView {
    @Bind(R.id.code)
    ImageView code;
    @Bind(R.id.textmsg)
    TextView textmsg;
    @Bind(R.id.r_recommend_money)
    Button r_recommend_money;
    @Bind(R.id.r_recommend_people)
    Button r_recommend_people;
    /**
     * Encrypted args of the type "1" request, used by both the image load and showShare so both
     * point at the same QR URL; stays empty if encryption throws.
     */
    String argsimg = "";
    /**
     * Set only in successBMP; showShare uses it as the link and text of the share.
     */
    String imgurl = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        HashMap<String, String> map = new HashMap();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("type", "1");

        String jsonStr = StringUtil.toJson(map);

        try {
            // Unlike the feedback and trip screens, this builds a new AESCrypt instead of calling
            // getInstance.
            argsimg = new AESCrypt().encrypt(jsonStr);
            argsimg = StringUtil.replaceBlank(argsimg);
            // Glide shows scan_container until the image arrives, then fits it in the view with a
            // cross-fade; if encryption threw above, no load is started.
            Glide.with(getContext())
                    .load(Const.BASE_URL + "api.php/user/app_qrcode?args=" + argsimg)
                    .fitCenter()
                    .crossFade()
                    .placeholder(R.drawable.scan_container)
                    .into(code);
        } catch (Exception e) {
        }
    }

    @Override
    public void initListeners() {
        HashMap<String, String> map = new HashMap();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("type", "2");

        String jsonStr = StringUtil.toJson(map);

        try {
            String args = new AESCrypt().encrypt(jsonStr);
            args = StringUtil.replaceBlank(args);
            presenter.recommend(args);
        } catch (Exception e) {
        }

        r_recommend_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RecommendMoneyActivity.class);
            }
        });
        r_recommend_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RecommendPeopleActivity.class);
            }
        });
    }

    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected CharSequence provideTitle() {
        return "推广码";
    }

    @Override
    public void successBMP(String tmp) {
        textmsg.setVisibility(View.VISIBLE);
        imgurl = tmp;
        // The share action is attached only here, so tapping the QR image does nothing until a
        // successful response has come in.
        code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
    }

    @Override
    public void errorBMP(String msg) {
        toast(msg);
    }

    private void showShare() {
        // ShareSDK is initialised on every share, before the OnekeyShare dialog is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("众达滴推广码");
        oks.setTitleUrl(imgurl);
        // text是分享文本
        oks.setText("使用推广码注册可以让你的朋友获得奖励 : " + imgurl);
        // The shared image is the same QR URL loaded in initThings, built from argsimg, while the
        // title, link and site fields all use imgurl.
        oks.setImageUrl(Const.BASE_URL + "api.php/user/app_qrcode?args=" + argsimg);
        oks.setUrl(imgurl);
        oks.setComment("使用推广码注册可以让你的朋友获得奖励 : " + imgurl);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(imgurl);
        // 启动分享GUI
        oks.show(this);
    }

}
