/*
 * Lets the driver submit appeal text for one order. initThings reads the order id from the
 * launching intent and creates the UserUtil. When the sure button is tapped, the text is checked
 * for emptiness and a parameter map is built. The map is encrypted as JSON and sent as a single
 * GET parameter, and the screen closes only when the server reports success.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 申诉界面
 */

public class Activity_shensu extends ToolBarActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_action)
    TextView tvAction;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.neirong)
    EditText neirong;
    @Bind(R.id.sure)
    Button sure;
    UserUtil userUtil;
    /**
     * Starts empty and is overwritten in initThings; it is sent as the oid parameter.
     */
    String id = "";

    @Override
    protected CharSequence provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shensu;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a bundle extra named "data" that holds the order id
        // under "id".
        id = getIntent().getBundleExtra("data").getString("id");
        userUtil = new UserUtil(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @OnClick(R.id.sure)
    public void onViewClicked() {
        // Only an exactly empty string is rejected; text made only of spaces passes and is sent.
        if (neirong.getText().toString().equals("")) {
            toast("请输入要申诉的内容");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("userid", userUtil.getUser().user_id);
            map.put("oid", id);
            // type is fixed at 2 for every appeal sent from this screen.
            map.put("type", 2);
            map.put("content",neirong.getText().toString());
            Log.v("shensu",""+map);
            try {
                // The whole map travels as one encrypted JSON string in the args query parameter.
                // If encryption throws, the stack trace is printed, no request is sent and no
                // message is shown.
                String newString = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                OkHttpUtils.get()
                        .url(CarAppConts.base_url + "c=newOrderCar&a=appeal")
                        .addParams("args", newString)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                toast("申诉失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                BaseBean bean = JsonUtils.GsonToBean(response, BaseBean.class);
                                // Both outcomes show the server's message; only a code equal to
                                // Const.OK also closes the screen.
                                if (bean.code == Const.OK) {
                                    toast(bean.message);
                                    finish();
                                } else {
                                    toast(bean.message);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
