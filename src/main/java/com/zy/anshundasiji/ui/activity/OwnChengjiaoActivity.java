/*
 * Shows a driver's deal rate one month at a time. initThings loads the stored user and sends the
 * query for the current month. rn_sub and rn_add shift the month offset num and send a new query.
 * Each query is a parameter map turned into JSON and AES-encrypted before it goes to the
 * presenter. success shows the returned rate and error shows a toast; both reopen the month
 * buttons through canclick. oc_modle flips state between "1" and "0", and the next query sends
 * that value as is_yuyueche.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.OwnChengjiaoPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnChengjiaoView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnChengjiaoActivity extends ToolBarActivity<OwnChengjiaoPresenter> implements OwnChengjiaoView {


    @Bind(R.id.rn_sub)
    ImageView rn_sub;
    @Bind(R.id.rn_add)
    ImageView rn_add;
    @Bind(R.id.oc_modle)
    ImageView oc_modle;
    @Bind(R.id.rn_date)
    TextView rn_date;
    @Bind(R.id.oc_cj)
    TextView oc_cj;
    private User user;
    /**
     * Label of the current month, set once in initThings; rn_add compares the label for num
     * against it so the month never moves past the current one.
     */
    private String currentDate = "";
    private int num = 0;//相对当前月份的偏移
    /**
     * canclick blocks new month requests until success() or error() sets it back, so only one
     * request is in flight at a time.
     */
    private boolean canclick = true;
    /**
     * Sent as is_yuyueche with every query; "1" and "0" are the only values this class assigns.
     */
    private String state = "1";

    @Override
    protected CharSequence provideTitle() {
        return "成交率";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_chengjiao;
    }

    /**
     * @Description：界面初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        currentDate = TimeUtil.getCurrentMonthFormat();
        rn_date.setText(currentDate);
        user = new UserUtil(getContext()).getUser();
        // Each initialization resets the mode to "1", whatever the field held before.
        state = "1";
        Map<String, Object> params = new HashMap<>();
        params.put("driver_id", user.user_id);
        params.put("is_yuyueche", state);
        params.put("month", TimeUtil.getCMonthFormat());
        String json = StringUtil.toJson(params);
        try {
            StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
            // The month buttons wait for this first reply as for any other.
            canclick = false;
            presenter.finishOrderCancelOrderRateMonth(AESCrypt.getInstance().encrypt(json));
        } catch (Exception e) {
        }
    }

    /**
     * @Description：监听设置
     */
    @Override
    public void initListeners() {
    }

    /**
     * @Description：创建Presenter
     */
    @Override
    public OwnChengjiaoPresenter createPresenter() {
        return new OwnChengjiaoPresenter();
    }

    @OnClick(R.id.oc_modle)
    public void oc_modle() {
        // Only switches the mode and its icon; no query is sent, and the new value goes out with
        // the next month change.
        if (state.equals("1")) {
            state = "0";
            oc_modle.setImageResource(R.drawable.button_s);
        } else {
            state = "1";
            oc_modle.setImageResource(R.drawable.button_f);
        }
    }

    @OnClick(R.id.rn_sub)
    public void rn_sub() {
        if (canclick) {
            // Example: from num 0, one tap sets num to -1, so the label and the query both move to
            // the month before the current one.
            num--;
            rn_date.setText(TimeUtil.getDateFormat(num));
            Map<String, Object> params = new HashMap<>();
            params.put("driver_id", user.user_id);
            params.put("is_yuyueche", state);
            params.put("month", TimeUtil.getDFormat(num));
            String json = StringUtil.toJson(params);
            try {
                canclick = false;
                presenter.finishOrderCancelOrderRateMonth(AESCrypt.getInstance().encrypt(json));
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.rn_add)
    public void rn_add() {
        if (canclick) {
            // With num 0 the label for num equals currentDate, so the tap only shows a toast and
            // sends nothing. From -1 a tap returns num to 0 and queries the current month again.
            if (currentDate.equals(TimeUtil.getDateFormat(num))) {
                toast("已到最新月份");
            } else {
                num++;
                rn_date.setText(TimeUtil.getDateFormat(num));
                Map<String, Object> params = new HashMap<>();
                params.put("driver_id", user.user_id);
                params.put("is_yuyueche", state);
                params.put("month", TimeUtil.getDFormat(num));
                String json = StringUtil.toJson(params);
                try {
                    canclick = false;
                    presenter.finishOrderCancelOrderRateMonth(AESCrypt.getInstance().encrypt(json));
                } catch (Exception e) {
                }
            }
        }
    }


    @Override
    public void success(String cj) {
        // The toast reads num when the reply arrives, so it names the month most recently
        // selected.
        toast("查询成功，当前显示：" + TimeUtil.getDateFormat(num) + "的成交率");
        oc_cj.setText(cj);
        canclick = true;
    }

    @Override
    public void error() {
        toast("成交率查询失败");
        canclick = true;
    }
}
