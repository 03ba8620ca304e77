/*
 * Runs a one-time status check when the screen is set up. initThings starts an animation on
 * fm_yuan, turns the network and GPS codes returned by the utilities into a red "异常" or green "正常"
 * label, shows a toast in each normal case, and then sends an encrypted listen-order request
 * through the presenter. The presenter's reply comes back through success or error, which set the
 * third label the same way.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.FindMonitorPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.FindMonitorView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.GPSUtil;
import com.zy.anshundasiji.utils.NetworkUtil;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class FindMonitorActivity extends ToolBarActivity<FindMonitorPresenter> implements FindMonitorView {


    @Bind(R.id.fm_yuan)
    ImageView fm_yuan;
    @Bind(R.id.fm_network)
    TextView fmNetwork;
    @Bind(R.id.fm_gps)
    TextView fmGps;
    @Bind(R.id.fm_can)
    TextView fmCan;
    private int nwstate, gpsstate;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Animation tip = AnimationUtils.loadAnimation(this, R.anim.tip);
        fm_yuan.setAnimation(tip);
        // -1 marks the network abnormal; 0, 1 and 2 mark it normal, with toasts for a mobile, a
        // WIFI or a generic connection; any other value leaves the label as the layout set it.
        nwstate = NetworkUtil.getNetWorkType(this);
        if (nwstate == -1) {
            fmNetwork.setText("异常");
            fmNetwork.setTextColor(getResources().getColor(R.color.red_1));
        } else if (nwstate == 0) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接移动网络");
        } else if (nwstate == 1) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接WIFI网络");
        } else if (nwstate == 2) {
            fmNetwork.setText("正常");
            fmNetwork.setTextColor(getResources().getColor(R.color.green_1));
            toast("已连接网络");
        }
        // -1 marks GPS abnormal; 0 and 1 both mark it normal with the same toast; any other value
        // leaves the label unchanged.
        gpsstate = GPSUtil.isOPen(this);
        if (gpsstate == -1) {
            fmGps.setText("异常");
            fmGps.setTextColor(getResources().getColor(R.color.red_1));
        } else if (gpsstate == 0) {
            fmGps.setText("正常");
            fmGps.setTextColor(getResources().getColor(R.color.green_1));
            toast("已开启定位");
        } else if (gpsstate == 1) {
            fmGps.setText("正常");
            fmGps.setTextColor(getResources().getColor(R.color.green_1));
            toast("已开启定位");
        }
        // The request carries the user id plus fixed coordinate and speed values, with the old and
        // new positions equal; the map is turned into JSON and then encrypted.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(this).getUserId());
        map.put("dri_lng_old", "135.0");
        map.put("dri_lat_old", "37.0");
        map.put("dri_lng", "135.0");
        map.put("dri_lat", "37.0");
        map.put("speed", "1");
        String json = StringUtil.toJson(map);
        try {
            String encrypt = AESCrypt.getInstance().encrypt(json);
            encrypt = StringUtil.replaceBlank(encrypt);
            // If building the JSON or encrypting it throws, the exception is caught, no request is
            // sent, and fmCan keeps its layout text.
            presenter.listenOrder(encrypt);
        } catch (Exception e) {
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的听单状态";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_monitor;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public FindMonitorPresenter createPresenter() {
        return new FindMonitorPresenter();
    }

    /**
     * Callback from the presenter when the listen-order request succeeds; error is its counterpart
     * and shows the red state.
     */
    @Override
    public void success() {
        fmCan.setText("正常");
        fmCan.setTextColor(getResources().getColor(R.color.green_1));
        toast("听单状态正常");
    }

    @Override
    public void error() {
        fmCan.setText("异常");
        fmCan.setTextColor(getResources().getColor(R.color.red_1));
        toast("听单状态异常");

    }

}
