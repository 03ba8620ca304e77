/*
 * Shows six score figures for the stored user and one period, lets the user step the period back
 * or forward with two image views, and fetches figures for each chosen period. initThings loads
 * the user, labels the starting period and sends the first request. rn_sub and rn_add change num,
 * relabel rn_date and send the next request. Every request is a map of user_id, yuyueche and time,
 * turned into JSON, encrypted by AESCrypt and passed to presenter.GetScore. success and error come
 * back through OwnRReserveView and re-enable the arrows; success also fills the text views.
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
import com.zy.anshundasiji.presenter.OwnRReservePresenter;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;
import com.zy.anshundasiji.ui.view.OwnRReserveView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnRReserveFragment extends BaseFragment<OwnRReservePresenter> implements OwnRReserveView {

    /**
     * Keeps a single score request in flight. It is cleared before the first request and each arrow
     * request, and set back to true in success() and error().
     */
    private boolean canclick=true;
    /**
     * Formatted starting period, set in initThings; rn_add refuses to step past it. Empty until
     * then.
     */
    private String currentDate="";
    /**
     * Offset handed to TimeUtil: 0 is the starting position, each rn_sub lowers it by one and each
     * rn_add raises it by one, e.g. two back taps and one forward leave -1.
     */
    private int num = 0;
    /**
     * Null until initThings loads it; both click handlers read user.user_id, so they depend on
     * initThings having run.
     */
    private User user;
    private String createtime;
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

    /**
     * Does nothing while a request is pending; otherwise moves num one step back with no lower
     * bound, relabels rn_date and asks for that period's scores.
     */
    @OnClick(R.id.rn_sub) public void rn_sub() {
        if (canclick){
            num--;
            rn_date.setText(TimeUtil.getDateFormat(num));
            Map<String, String> map = new HashMap<String, String>();
            // yuyueche is always "1" in this screen's requests; time uses getDateFormats, as in
            // rn_add, while the label uses getDateFormat.
            map.put("user_id",user.user_id);
            map.put("yuyueche","1");
            map.put("time", TimeUtil.getDateFormats(num));
            Log.v("dingdan",""+map);
            // The JSON is encrypted with the shared AESCrypt instance before it reaches the
            // presenter; any exception from encryption or the call is swallowed.
            String json = StringUtil.toJson(map);
            Log.v("dingdan",json);
            try {
                canclick=false;
                presenter.GetScore(AESCrypt.getInstance().encrypt(json));
            } catch (Exception e) {}
        }

    }
    /**
     * Does nothing while a request is pending; shows a toast and stays put when the current
     * position already formats to currentDate, otherwise steps one forward. Example: after two
     * rn_sub taps num is -2, two rn_add taps bring it back to 0, and a third is refused if
     * getDateFormats(0) equals currentDate.
     */
    @OnClick(R.id.rn_add) public void rn_add() {
        if (canclick) {
            if (currentDate.equals(TimeUtil.getDateFormats(num))){
                toast("已到最新月份");
            }else {
                num++;
                rn_date.setText(TimeUtil.getDateFormat(num));
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", user.user_id);
                map.put("yuyueche", "1");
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

    public static OwnRReserveFragment newInstance() {
        return new OwnRReserveFragment();
    }

    /**
     * Nothing to register here; the ViewBinder wires the two clicks.
     */
    @Override public void initListeners() {
    }

    /**
     * Loads user, shows currentDate on the label and requests scores for position 0, sending
     * currentDate itself as time.
     */
    @Override protected void initThings(View view) {
        currentDate = TimeUtil.getCurrentMonthFormats();
        rn_date.setText(currentDate);
        user = new UserUtil(getContext()).getUser();
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id",user.user_id);
        map.put("yuyueche","1");
        map.put("time", currentDate);
        String json = StringUtil.toJson(map);
        try {
            StringUtil.replaceBlank(AESCrypt.getInstance().encrypt(json));
            // The arrows wait for this first reply as for any other.
            canclick=false;
            presenter.GetScore(AESCrypt.getInstance().encrypt(json));
        } catch (Exception e) {}
    }

    /**
     * This layout must contain every id the ViewBinder looks up.
     */
    @Override public int provideLayoutId() {
        return R.layout.fragment_r_reserve;
    }

    @Override
    public OwnRReservePresenter createPresenter() {
        return new OwnRReservePresenter();
    }

    /**
     * Re-enables the arrows, then fills the six text views; the toast names the period with
     * getDateFormat(num), the same formatting the arrows put on the label.
     */
    @Override
    public void success(Score score) {
        canclick=true;
        toast("查询成功，当前显示：出租车"+TimeUtil.getDateFormat(num)+"的成绩");
        // Appending an empty string turns each value into text, so setText receives a CharSequence
        // rather than, for an int field, a resource id.
        rnTuijian.setText(score.count+"");
        rnZhipai.setText(score.zhipai+"");
        rnQiangdan.setText(score.finish_count+"");
        // Amounts get a ￥ prefix, e.g. a money value of 12.5 shows as ￥12.5.
        rnSongliushui.setText("￥"+score.money);
        rnZhipails.setText("￥"+score.zhipai_money);
        rnQiangdanls.setText("￥"+score.finish_money);
    }

    /**
     * Re-enables the arrows but leaves the previous figures and the already changed label in
     * place.
     */
    @Override
    public void error() {
        canclick=true;
        toast("成绩查询失败");
    }
}
