/*
 * Shows the driver's own profile page. The name and avatar come from the stored user, and the
 * trip, rating and completion figures are fetched through OwnPresenter. Each menu row opens its
 * own activity. On every resume the fragment reloads the user, paints the name and avatar, and
 * sends an encrypted request keyed by the user id. The presenter answers through successstr or
 * errorstr, and the result is kept in str for the rating row.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.STR;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.OwnPresenter;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.OwnChengjiaoActivity;
import com.zy.anshundasiji.ui.activity.OwnInfoActivity;
import com.zy.anshundasiji.ui.activity.OwnMoneyNewActivity;
import com.zy.anshundasiji.ui.activity.OwnMsgActivity;
import com.zy.anshundasiji.ui.activity.OwnMycarActivity;
import com.zy.anshundasiji.ui.activity.OwnResultActivity;
import com.zy.anshundasiji.ui.activity.OwnSettingActivity;
import com.zy.anshundasiji.ui.activity.OwnStarActivity;
import com.zy.anshundasiji.ui.activity.OwnXingchengActivity;
import com.zy.anshundasiji.ui.activity.RecommendActivity;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;
import com.zy.anshundasiji.ui.view.OwnView;
import com.zy.anshundasiji.ui.widget.GlideCircleTransform;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OwnFragment extends BaseFragment<OwnPresenter> implements OwnView {
    /**
     * Static, so it is shared by all instances and holds the activity passed to the most recent
     * newInstance call.
     */
    public static MainActivity mActivity;
    @Bind(R.id.o_star)
    TextView o_star;
    @Bind(R.id.o_chengjiao)
    TextView o_chengjiao;
    @Bind(R.id.o_xingcheng)
    TextView o_xingcheng;
    @Bind(R.id.o_star_ll)
    LinearLayout oStarLl;
    @Bind(R.id.o_chengjiao_ll)
    LinearLayout oChengjiaoLl;
    @Bind(R.id.o_xingcheng_ll)
    LinearLayout oXingchengLl;
    @Bind(R.id.fo_relname)
    TextView fo_relname;
    @Bind(R.id.fo_userimg)
    ImageView fo_userimg;
    @Bind(R.id.o_result)
    TextView o_result;
    @Bind(R.id.o_money)
    LinearLayout o_money;
    @Bind(R.id.o_message)
    LinearLayout o_message;
    @Bind(R.id.o_setting)
    LinearLayout o_setting;
    @Bind(R.id.o_mycar)
    LinearLayout o_mycar;
    @Bind(R.id.o_reward)
    LinearLayout o_reward;
    @Bind(R.id.o_info)
    LinearLayout o_info;
    private User user;
    /**
     * Last stats result from successstr. It is null until the first reply arrives, and the rating
     * row checks for that before opening its screen.
     */
    private STR str;


    @Override
    public void initListeners() {

    }
    @OnClick(R.id.o_message)
    public  void o_message(){
        startActivity(OwnMsgActivity.class);
    }
    @OnClick(R.id.o_money)
    public  void o_money(){
        startActivity(OwnMoneyNewActivity.class);
    }

    @OnClick(R.id.o_setting)
    public  void o_setting(){
        // Registers the host activity with ActivityUtil before the settings screen opens; none of
        // the other menu rows do this.
        ActivityUtil.addActivity(getActivity());
        startActivity(OwnSettingActivity.class);
    }
    @OnClick(R.id.o_mycar)
    public  void o_mycar(){
        startActivity(OwnMycarActivity.class);
    }
    @OnClick(R.id.o_reward)
    public  void o_reward(){
        startActivity(RecommendActivity.class);
    }
    @OnClick(R.id.o_info)
    public  void o_info(){
        startActivity(OwnInfoActivity.class);
    }
    public OwnFragment() {
    }

    /**
     * Sets the static activity before building the fragment, so the value is in place as soon as
     * the instance exists.
     */
    public static OwnFragment newInstance(MainActivity activity) {
        mActivity=activity;
        return new OwnFragment();
    }

    @Override
    protected void initThings(View root) {

    }
    @OnClick(R.id.o_result)
    public  void o_result(){
        startActivity(OwnResultActivity.class);
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so changes to the stored user made in other screens show up
        // when this page returns.
        user = new UserUtil(getContext()).getUser();
        // An empty real name shows a fixed placeholder name instead of a blank label.
        fo_relname.setText(StringUtil.isEmpty(user.realname)?"无名氏":user.realname);
        Glide.with(getContext()).load(user.touxiang).fitCenter().crossFade().transform(new GlideCircleTransform(getContext())).placeholder(R.drawable.adm).into(fo_userimg);
        //获取数据
        Map map = new HashMap();
        map.put("userid", user.user_id);
        String json = StringUtil.toJson(map);
        // An exception from encrypting or sending is swallowed, so the figures simply keep their
        // previous text.
        try {
            presenter.getstartriprate(AESCrypt.getInstance().encrypt(json));
        } catch (Exception e) {
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own;
    }

    @Override
    public OwnPresenter createPresenter() {
        return new OwnPresenter();
    }

    @Override
    public void successOrder() {
    }

    @Override
    public void errorOrder() {
    }

    @Override
    public void successTravel(ArrayList<Travel> data) {
        // A null list leaves the count as it was; otherwise the trip label shows the list length,
        // so three trips display "3". Both this method and successstr write o_xingcheng, so
        // whichever reply arrives last decides the label.
        if (data != null) {
            o_xingcheng.setText(data.size() + "");
        }
    }

    @Override
    public void errorTravel() {
    }

    @Override
    public void successstr(STR str) {
        this.str = str;
        // Trip and star text are set before the rate is parsed. If the rate is not numeric,
        // parseDouble throws, but those two labels are already updated.
        o_xingcheng.setText(str.trip);
        o_star.setText(str.star);
        // rate is a fraction. 0.875 shows as "87.5%", 1 as "100.0%" and 0 as "0.0%".
        DecimalFormat df = new DecimalFormat("##0.0");
        o_chengjiao.setText(df.format((Double.parseDouble(str.rate) * 100)) + "%");
    }

    @Override
    public void errorstr() {

    }

    @OnClick({R.id.o_star_ll, R.id.o_xingcheng_ll, R.id.o_chengjiao_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.o_star_ll:
                // Without a stats reply there is no star value to pass, so a toast is shown
                // instead of opening the rating screen.
                if (str != null) {
                    startActivity(OwnStarActivity.class, new Bun().putString("star", str.star).ok());
                } else {
                    StringUtil.toast(getContext(), "暂无评价");
                }
                break;
            case R.id.o_xingcheng_ll:
                startActivity(OwnXingchengActivity.class);
                break;
            case R.id.o_chengjiao_ll:
                startActivity(OwnChengjiaoActivity.class);
                break;
        }

    }
}
