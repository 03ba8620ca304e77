/*
 * Shows the driver's fuel-fee wallet: the balance, the commission rule and the withdrawal weekday
 * in a header, and the withdrawal records as a list below it. Each time the screen resumes it
 * sends four encrypted JSON requests through the presenter. The presenter answers through success,
 * successCo, successday and successList, which fill the header views or bind the list. The header
 * is inflated in provideAdapter and its views are looked up in initThings, so header must already
 * be set when those lookups run. The withdraw button opens the withdrawal screen only when today's
 * weekday text equals week.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.model.NewMoney;
import com.zy.anshundasiji.presenter.OwnMoneyNewPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.OwnMoneyNewAdapter;
import com.zy.anshundasiji.ui.view.OwnMoneyNewView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自己的钱
 */
public class OwnMoneyNewActivity extends RecycleViewActivity<OwnMoneyNewPresenter, OwnMoneyNewAdapter, NewMoney> implements OwnMoneyNewView {

    /**
     * Inflated in provideAdapter, given to the adapter to show above the list, and the source of
     * every header view found in initThings.
     */
    private View header;
    TextView txbl;
    TextView om_money;
    LinearLayout omYaoqing;

    /**
     * Weekday text on which withdrawal is allowed; it starts as "周二" and is replaced by the server
     * value in successday.
     */
    String week = "周二";
    Button om_tixian;

    @Override
    protected CharSequence provideTitle() {
        return "燃油费";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_money_new;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // These views come from header, not from the activity layout, so header must be non-null
        // at this point.
        txbl = (TextView) header.findViewById(R.id.txbl);
        om_money = (TextView) header.findViewById(R.id.om_money);
        omYaoqing = (LinearLayout) header.findViewById(R.id.om_yaoqing);
        om_tixian = (Button) header.findViewById(R.id.om_tixian);
    }

    @Override
    protected OwnMoneyNewAdapter provideAdapter() {
        // Inflated with no parent so it is not attached here; the adapter is given it to place.
        header = getLayoutInflater().inflate(R.layout.activity_own_money_header, null);
        return new OwnMoneyNewAdapter(getContext(), presenter, header);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four requests are rebuilt on every resume, so returning from the withdrawal screen
        // reloads the balance, the rule, the day and the list.
        Map<String, String> map = new HashMap<>();
        // Only the balance request is keyed by mobile; the others send the user id, as "user_id"
        // here and "uid" below.
        map.put("mobile", new UserUtil(this).getUser().mobile);
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            presenter.GetDriverQianb(data);
        } catch (Exception e) {
        }
        Map<String, String> map1 = new HashMap<>();
        map1.put("user_id", new UserUtil(getContext()).getUserId());
        String json1 = StringUtil.toJson(map1);
        try {
            String data1 = AESCrypt.getInstance().encrypt(json1);
            presenter.gettx_data(data1);
        } catch (Exception e) {
        }
        Map<String, String> map2 = new HashMap<>();
        map2.put("uid", new UserUtil(getContext()).getUserId());
        String json2 = StringUtil.toJson(map2);
        try {
            String data2 = AESCrypt.getInstance().encrypt(json2);
            presenter.gettxday(data2);
        } catch (Exception e) {
        }
        Map<String, String> map3 = new HashMap<>();
        map3.put("uid", new UserUtil(getContext()).getUserId());
        String json3 = StringUtil.toJson(map3);
        try {
            // Only this payload is passed through replaceBlank after encryption before it is sent.
            String data3 = StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json3));
            presenter.getTixianList(data3);
        } catch (Exception e) {
        }
    }

    @Override
    public void initListeners() {
        om_tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txOnClick();
            }
        });
        omYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tonClick();
            }
        });
    }

    @Override
    public OwnMoneyNewPresenter createPresenter() {
        return new OwnMoneyNewPresenter();
    }

    /**
     * 成功获取余额
     */
    @Override
    public void success(Money data) {
        om_money.setText(data.account);
    }

    /**
     * 成功获取规则
     */
    @Override
    public void successCo(String data) {
        // The rule arrives as a fraction and is multiplied by 100 for display, so "0.5" is shown
        // as 50.0%.
        txbl.setText("分成提现规则:抽成比率" + Double.parseDouble(data) * 100 + "%");
    }

    /**
     * 成功获取提现星期
     */
    @Override
    public void successday(String data) {
        om_tixian.setText("提现（每" + data + "可提现）");
        // Stored so txOnClick compares against the server's day text, which must match the format
        // of TimeUtil.getWeekFormatt exactly.
        week = data;
    }

    /**
     * 成功获取提现列表
     */
    @Override
    public void successList(ArrayList<NewMoney> data) {
        // Resets the base class's page counter to 1 before handing the whole list to bd.
        page = 1;
        bd(data);

    }

    @Override
    public void error() {

    }

    @Override
    public void errorCo() {

    }

    /**
     * 提现按钮事件
     */
    public void txOnClick() {
        // Plain string equality: if week is "周二", the withdrawal screen opens only when
        // getWeekFormatt also returns "周二".
        if (TimeUtil.getWeekFormatt().equals(week)) {
            startActivity(OwnTixianActivity.class);
        } else {
            toast("不能在提现日以外的时间进行提现操作");
        }

    }

    /**
     * 推荐司机按钮事件
     */
    public void tonClick() {
        startActivity(FindTuijianActivity.class);
    }

    @Override
    public void onItemClick(View view, int pos, NewMoney item) {

    }
}
