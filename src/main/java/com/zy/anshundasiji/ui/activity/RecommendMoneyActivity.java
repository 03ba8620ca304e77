/*
 * Lists the bonus rewards of the current user. Each onResume sends the encrypted user id to the
 * presenter. success parses the returned JSON array of RMoney with Gson, binds it, shows the list
 * and hides data_null. error shows the message as a toast and swaps those two views, and taps on
 * rows do nothing.
 */
package com.zy.anshundasiji.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.RMoney;
import com.zy.anshundasiji.presenter.RecommendMoneyPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.RecommendMoneyAdapter;
import com.zy.anshundasiji.ui.view.RecommendMoneyView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommendMoneyActivity extends RecycleViewActivity<RecommendMoneyPresenter, RecommendMoneyAdapter, RMoney> implements RecommendMoneyView {

    @Override
    public void onItemClick(View view, int pos, RMoney item) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend_money;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sent again on every resume, so the list is current when the screen returns to the front;
        // if encryption throws, no request is made and the views keep their last state.
        HashMap<String, String> map = new HashMap();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        String jsonStr = StringUtil.toJson(map);

        try {
            String args = new AESCrypt().encrypt(jsonStr);
            args = StringUtil.replaceBlank(args);
            presenter.getList(args);
        } catch (Exception e) {
        }
    }

    @Bind(R.id.data_null)
    TextView data_null;

    @Override
    public RecommendMoneyPresenter createPresenter() {
        return new RecommendMoneyPresenter();
    }

    @Override
    protected RecommendMoneyAdapter provideAdapter() {
        return new RecommendMoneyAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "分红奖励列表";
    }

    @Override
    public void success(String msg) {
        // Visibility is reset here because an earlier error may have hidden the list and shown
        // data_null.
        recyclerView.setVisibility(View.VISIBLE);
        data_null.setVisibility(View.GONE);
        // msg must be a JSON array of RMoney objects, so "[{…},{…}]" gives a two-item list.
        // Malformed JSON makes Gson throw, and nothing here catches it; the text null gives a null
        // list passed to bd.
        ArrayList<RMoney> list = (ArrayList<RMoney>) new Gson().fromJson(msg, new TypeToken<ArrayList<RMoney>>(){}.getType());
        bd(list);
    }

    @Override
    public void error(String msg) {
        toast(msg);
        // The list is hidden and data_null shown instead, so a failed load never leaves stale rows
        // on screen.
        recyclerView.setVisibility(View.GONE);
        data_null.setVisibility(View.VISIBLE);
    }
}
