/*
 * Shows one driver's monthly figures and lets the user step backward and forward through months.
 * initThings loads the current month, and the two stepper buttons shift a month offset and request
 * again. Every request is an encrypted JSON map sent through OwnRNetPresenter, which replies via
 * success or error. After a stepper request, the canclick flag blocks both steppers until one of
 * those replies arrives.
 */
package com.zy.anshundasiji.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Score;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.OwnRNetPresenter;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;
import com.zy.anshundasiji.ui.view.OwnRNetView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnRNetFragment extends BaseFragment<OwnRNetPresenter> implements OwnRNetView {
    @Bind(R.id.rn_tuijian)
    TextView rnTuijian;
    @Bind(R.id.rn_zhipai)
    TextView rnZhipai;
    @Bind(R.id.rn_qiangdan)
    TextView rnQiangdan;
    @Bind(R.id.rn_songliushui)
    TextView rnSongliushui;
    @Bind(R.id.rn_zhipails)
    TextView rnZhipails;
    @Bind(R.id.rn_qiangdanls)
    TextView rnQiangdanls;
    @Bind(R.id.rn_sub)
    ImageView rn_sub;
    @Bind(R.id.rn_add)
    ImageView rn_add;
    @Bind(R.id.rn_date)
    TextView rn_date;

    private String createtime;
    private User user;
    private boolean canclick = true;
    /**
     * Current month string, taken once in initThings; rn_add compares against it to stop at the
     * present month.
     */
    private String currentDate = "";
    /**
     * Month offset from the current month: 0 is now and -1 is the month before.
     */
    private int num = 0;
    @OnClick(R.id.rn_sub)
    public void rn_sub(){
        // A tap while a stepper request is pending does nothing, since canclick stays false until
        // success or error.
        if(canclick){
            num--;
            rn_date.setText(TimeUtil.getDateFormat(num));
            Map map = new HashMap();
            map.put("user_id", user.user_id);
            map.put("yuyueche","2");
            map.put("time", TimeUtil.getDateFormats(num));
            String json = StringUtil.toJson(map);
            try {
                canclick = false;
                presenter.GetScore(AESCrypt.getInstance().encrypt(json));
            } catch (Exception e) {
            }
        }
    }
    @OnClick(R.id.rn_add)
    public void rn_add(){
        if(canclick){
            // Stepping forward is refused at the current month. With num at 0 the toast shows and
            // nothing is sent; from -2, one tap sends offset -1. This check works only if
            // getDateFormats(0) yields the same string as getCurrentMonthFormats.
            if(currentDate.equals(TimeUtil.getDateFormats(num))){
                toast("已到最新月份");
            }else {
                num++;
                rn_date.setText(TimeUtil.getDateFormat(num));
                Map map = new HashMap();
                map.put("user_id", user.user_id);
                map.put("yuyueche","2");
                map.put("time", TimeUtil.getDateFormats(num));
                String json = StringUtil.toJson(map);
                try {
                    canclick = false;
                    presenter.GetScore(AESCrypt.getInstance().encrypt(json));
                } catch (Exception e) {
                }
            }
        }
    }
    public OwnRNetFragment() {
    }

    public static OwnRNetFragment newInstance() {
        return new OwnRNetFragment();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View root) {
        // This must run before any stepper tap, because rn_add compares against currentDate and
        // both steppers read user.
        currentDate = TimeUtil.getCurrentMonthFormats();
        rn_date.setText(currentDate);
        user = new UserUtil(getContext()).getUser();
        Map map = new HashMap();
        map.put("user_id", user.user_id);
        map.put("yuyueche","2");
        map.put("time", currentDate);
        Log.v("dingdan",map+"");
        String json = StringUtil.toJson(map);
        Log.v("dingdan",json);
        try {
            StringUtil.replaceBlank( AESCrypt.getInstance().encrypt(json));
            presenter.GetScore(AESCrypt.getInstance().encrypt(json));
        } catch (Exception e) {
        }
    }

    @Override
    public int provideLayoutId() {
        return  R.layout.fragment_r_net;
    }

    @Override
    public OwnRNetPresenter createPresenter() {
        return new OwnRNetPresenter();
    }

    @Override
    public void success(Score score) {
        // Re-enables the steppers. The toast and labels use num, the offset of the latest stepper
        // request.
        canclick = true;
        toast("查询成功，当前显示：顺风车"+ TimeUtil.getDateFormat(num)+"的成绩");
        rnTuijian.setText(score.count+"");
        rnZhipai.setText(score.zhipai+"");
        rnQiangdan.setText(score.finish_count+"");
        rnSongliushui.setText("￥"+score.money);
        rnZhipails.setText("￥"+score.zhipai_money);
        rnQiangdanls.setText("￥"+score.finish_money);

    }

    @Override
    public void error() {
        // Also re-enables the steppers, so a failed request does not lock them; num keeps the
        // value the stepper gave it.
        canclick = true;
        toast("成绩查询失败");
    }
}
