/*
 * Lists the people the current user has referred. onResume sends the encrypted user id to the
 * presenter. success turns the JSON reply into RPeople objects with Gson, binds them and shows the
 * list in place of data_null. error shows a toast and swaps the two views back, and row taps are
 * ignored.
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
import com.zy.anshundasiji.model.RPeople;
import com.zy.anshundasiji.presenter.RecommendPeoplePresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.RecommendPeopleAdapter;
import com.zy.anshundasiji.ui.view.RecommendPeopleView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommendPeopleActivity extends RecycleViewActivity<RecommendPeoplePresenter, RecommendPeopleAdapter, RPeople> implements RecommendPeopleView {

    @Override
    public void onItemClick(View view, int pos, RPeople item) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend_people;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built on every resume, so returning to this screen always asks for the list again; if
        // encryption throws, nothing is sent and the screen keeps what it showed before.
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
    public RecommendPeoplePresenter createPresenter() {
        return new RecommendPeoplePresenter();
    }

    @Override
    protected RecommendPeopleAdapter provideAdapter() {
        return new RecommendPeopleAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "推广人列表";
    }

    @Override
    public void success(String msg) {
        // Shows the list and hides data_null, undoing what an earlier error call may have set.
        recyclerView.setVisibility(View.VISIBLE);
        data_null.setVisibility(View.GONE);
        // The reply must be a JSON array of RPeople, so "[{…}]" becomes a one-item list. Gson
        // throws on malformed text, and nothing here catches it; the text null yields a null list
        // handed to bd.
        ArrayList<RPeople> list = (ArrayList<RPeople>) new Gson().fromJson(msg, new TypeToken<ArrayList<RPeople>>(){}.getType());
        bd(list);
    }

    @Override
    public void error(String msg) {
        toast(msg);
        // data_null takes the list's place, so rows from an earlier load are hidden after a
        // failure.
        recyclerView.setVisibility(View.GONE);
        data_null.setVisibility(View.VISIBLE);
    }
}
