/*
 * Shows the driver's incoming orders and lets the driver accept one. A location client delivers a
 * fix about every 5 s. Each fix is turned into JSON holding the previous and current coordinates
 * plus state, encrypted with AESCrypt, and sent through presenter.listenOrder. The presenter
 * answers with success, which replaces the list, shows it through bd and reads each order aloud
 * via MainActivity.speek. Tapping a row records it in item and calls acceptOrder. successBill or
 * error then removes that order from list by id and dismisses the dialog opened by the tap. list,
 * item, lng and lat are shared between these callbacks.
 */
package com.zy.anshundasiji.ui.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.IndexPresenter;
import com.zy.anshundasiji.ui.activity.IndexGoActivity;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.ui.activity.base.RecycleViewNoToolBarFragment;
import com.zy.anshundasiji.ui.adapter.IndexAdapter;
import com.zy.anshundasiji.ui.view.IndexView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexFragment extends RecycleViewNoToolBarFragment<IndexPresenter, IndexAdapter, Bill> implements IndexView, AMapLocationListener {

    /**
     * These hold the previous fix, and 0 means there has been none yet. On the first fix, for
     * example at lng 106.6, lat 26.2, the old and new values sent are both 106.6 and 26.2.
     */
    private double lng = 0;
    private double lat = 0;
    private User user;
    /**
     * This is static and set only by newInstance(activity), so success needs newInstance to have
     * been called first. It is shared by every instance.
     */
    static MainActivity mActivity;

    TextView ihDate;
    private View header;

    private ArrayList<Bill> list = new ArrayList<>();
    private Handler handler = new Handler();
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public static IndexFragment newInstance(MainActivity activity) {
        mActivity = activity;
        return new IndexFragment();
    }

    @Override
    protected IndexAdapter provideAdapter() {
        // initThings looks up ih_date in this header, so this must run before that lookup.
        header = getActivity().getLayoutInflater().inflate(R.layout.fragment_index_header, null);
        return new IndexAdapter(getContext(), presenter, header);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {


    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);
        // The user is read once, and its user_id goes into every accept and location request.
        user = new UserUtil(getContext()).getUser();
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        mLocationClient.setLocationOption(mLocationOption);
        ihDate = (TextView) header.findViewById(R.id.ih_date);
        // The date line is set once when the view is created and is not refreshed after that.
        ihDate.setText(TimeUtil.getCurrentMonthDayFormat() + " " + TimeUtil.getWeekFormat());
        // Location starts only after the listener and options are in place, so the first fix
        // already uses them.
        mLocationClient.startLocation();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public IndexPresenter createPresenter() {
        return new IndexPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Bill item) {
        // The accept request carries the driver id and the order id, encrypted the same way as the
        // location report.
        Map map = new HashMap();
        map.put("sijiduanyonghu_id", user.user_id);
        map.put("order_id", item.id);
        String json = StringUtil.toJson(map);
        // The dialog is dismissed by successBill or error once the presenter answers.
        showDialog();
        try {
            String data = StringUtil.replaceBlank(
                    AESCrypt.getInstance().encrypt(json));
            // Remembered so error can drop this order from list.
            this.item = item;
            presenter.acceptOrder(data, item);
        } catch (Exception e) {

        }
    }

    /**
     * This maps the visibility hint onto onVisible and onInvisible and keeps isVisible in step.
     * Neither hook does any work at present.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        setlazyLoad();
    }

    protected void onInvisible() {
        if (getContext() == null) {
            ;
        } else {

        }
    }

    protected void setlazyLoad() {

    }


    /**
     * This is public so the host can change it. Its value is sent as shishi with every fix.
     */
    public String state = "3";

    /**
     * starthandle and stophandle let the host resume or pause order listening. Stopping also
     * empties the shown list.
     */
    public void starthandle() {
        mLocationClient.startLocation();
    }

    public void stophandle() {
        mLocationClient.stopLocation();
        bd(new ArrayList<Bill>(), "nomore");
    }

    private Bill item;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped before the client is destroyed, and the field is then cleared.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix (error code not 0) has no position: nothing is reported or saved.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        Map map = new HashMap();
        map.put("user_id", user.user_id);
        map.put("dri_lng_old", lng == 0 ? aMapLocation.getLongitude() : lng);
        map.put("dri_lat_old", lat == 0 ? aMapLocation.getLatitude() : lat);
        map.put("dri_lng", aMapLocation.getLongitude());
        map.put("dri_lat", aMapLocation.getLatitude());
        // The speed is always sent as 1, not the fix's speed.
        map.put("speed", "1");
        map.put("shishi", state);
        String json = StringUtil.toJson(map);
        try {
            String data = StringUtil.replaceBlank(
                    AESCrypt.getInstance().encrypt(json));
            // The coordinates are also passed as plain strings, made by string concatenation.
            presenter.listenOrder(data, aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "", user.user_id);
        } catch (Exception e) {

        }
        // The previous fix is updated only after sending, so the next report pairs it with the new
        // fix. It is updated even if encryption threw.
        lng = aMapLocation.getLongitude();
        lat = aMapLocation.getLatitude();
    }

    @Override
    public void success(ArrayList<Bill> list) {
        // An empty answer keeps the current rows and announces nothing.
        if (list.size() != 0) {
            this.list = list;
            bd(list, "nomore");

            for (Bill bill : list) {
                String s = "";
                // car_type 2 gives a real-time prefix, and any other value gives a booking prefix.
                // For example, a bill with car_type 2 is read as real-time, from its departure to
                // its destination.
                s += (bill.car_type.equals("2") ? "实时," : "预约,");
                s += "从"+bill.departure + "到"+bill.destination;
                // There is one speech call per bill, in list order.
                mActivity.speek(s);
            }
        }
    }

    @Override
    public void successBill(Bill bill) {
        // The accepted order leaves the list before the trip screen opens. It is found by id, as
        // a push may have replaced the list since the tap.
        for (Bill b : list) {
            if (b.id.equals(bill.id)) {
                // break right after remove ends the loop before the iterator is used again, which
                // avoids a ConcurrentModificationException.
                list.remove(b);
                break;
            }
        }
        bd(list, "nomore");
        // The accepted bill is passed to IndexGoActivity under the key "bill".
        startActivity(IndexGoActivity.class, new Bun().putSerializable("bill", bill).ok());
        dismissDialog();
    }

    @Override
    public void error() {
        // The order no longer exists, so its row (found by id, as for successBill) is removed as
        // well. Any failure here is swallowed.
        try {
            dismissDialog();
            toast("订单已不存在！");
            for (Bill b : list) {
                // This depends on item having been set by onItemClick.
                if (b.id.equals(item.id)) {
                    list.remove(b);
                    break;
                }
            }
            bd(list, "nomore");
        } catch (Exception e) {

        }
    }

    @Override
    public void errorB() {
        // A failed location heartbeat: the list stays, and the next fix sends again.
    }
}
