/*
 * Shows the current user's message list. At creation it sends one encrypted request with the user
 * id and a fixed type of "2", and success passes the returned list straight to bd. The request is
 * sent only once, from initThings, so the list is not refreshed when the screen resumes.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Message;
import com.zy.anshundasiji.presenter.OwnMsgPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.OwnMsgAdapter;
import com.zy.anshundasiji.ui.view.OwnMsgView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OwnMsgActivity extends RecycleViewActivity<OwnMsgPresenter, OwnMsgAdapter, Message> implements OwnMsgView {

    private ArrayList<Message> list = new ArrayList<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Map<String, String> map = new HashMap<>();
        map.put("uid", new UserUtil(getContext()).getUserId());
        map.put("type", "2");
        String json = StringUtil.toJson(map);
        try {
            // Blanks are stripped from the encrypted text before it is sent.
            String data = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
            presenter.GetMessage(data);
        } catch (Exception e) {
        }


    }

    @Override
    protected OwnMsgAdapter provideAdapter() {
        return new OwnMsgAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_msg;
    }

    @Override
    public void initListeners() {

    }


    @Override
    public OwnMsgPresenter createPresenter() {
        return new OwnMsgPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Message item) {

    }

    @Override
    public void success(ArrayList<Message> data) {
        // The received list goes straight to the base class's bd.
        bd(data);
    }

    @Override
    public void error() {

    }
}
