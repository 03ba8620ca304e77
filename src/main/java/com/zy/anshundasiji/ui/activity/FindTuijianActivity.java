/*
 * Shows a referral screen: a RecyclerView of Carer items under an inflated header that holds a
 * share button. provideAdapter inflates the header and passes it to the adapter. initThings asks
 * the presenter for share content and finds the button in the header, and initListeners wires the
 * button to showShare. success stores the Share returned by the presenter; showShare uses it if it
 * has arrived and otherwise falls back to fixed text and link.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Carer;
import com.zy.anshundasiji.model.Share;
import com.zy.anshundasiji.presenter.FindTuijianPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.FindTuijianAdapter;
import com.zy.anshundasiji.ui.view.FindTuijianView;

import java.util.ArrayList;

public class FindTuijianActivity extends RecycleViewActivity<FindTuijianPresenter, FindTuijianAdapter, Carer> implements FindTuijianView {

    Button fth_share;
    private ArrayList<Carer> list = new ArrayList<>();
    private View header;
    /**
     * Stays null until the presenter calls success; it is read only when the share button is
     * tapped.
     */
    Share share;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        presenter.appshared();
        // header is assigned only in provideAdapter, so that method must have run before this
        // line, or header is null here.
        fth_share = (Button) header.findViewById(R.id.fth_share);
    }


    @Override
    protected FindTuijianAdapter provideAdapter() {
        header = getLayoutInflater().inflate(R.layout.activity_find_tuijian_header, null);
        return new FindTuijianAdapter(getContext(), presenter, header);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "推荐有奖";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_tuijian;
    }

    @Override
    public void initListeners() {
        // fth_share is assigned in initThings, so this listener can only be attached after
        // initThings has run.
        fth_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    @Override
    public FindTuijianPresenter createPresenter() {
        return new FindTuijianPresenter();
    }


    @Override
    public void onItemClick(View view, int pos, Carer item) {

    }

    /**
     * Builds a one-key share sheet and shows it, initialising ShareSDK again on every tap.
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // A tap before the presenter replies uses the fixed default text and link; taps after
        // success use the title, link, text and icon from the server.
        if (share != null) {
            // title标题
            oks.setTitle(share.title);
            // titleUrl是标题的网络链接
            oks.setTitleUrl(share.shareurl);
            // text是分享文本
            oks.setText(share.content);
            //网络图片url
            oks.setImageUrl(share.icon);
            // url
            oks.setUrl(share.shareurl);
            // comment是我对这条分享的评论
            oks.setComment(share.content);
            // site是分享此内容的网站名称
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(share.shareurl);

        } else {
            // title标题
            oks.setTitle("快来使用众达滴吧");
            // titleUrl是标题的网络链接
            oks.setTitleUrl("https://www.pgyer.com/APP_ID_PLACEHOLDER");
            // text是分享文本
            oks.setText("我邀请你来使用众达滴，成为众达滴司机");
            // url
            oks.setUrl("https://www.pgyer.com/APP_ID_PLACEHOLDER");
            // comment是我对这条分享的评论
            oks.setComment("快来使用众达滴吧");
            // site是分享此内容的网站名称
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl("https://www.pgyer.com/APP_ID_PLACEHOLDER");
        }
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Keeps only the latest Share; a later call replaces the one stored before.
     */
    @Override
    public void success(Share share) {

        this.share = share;
    }

    @Override
    public void error() {

    }
}
