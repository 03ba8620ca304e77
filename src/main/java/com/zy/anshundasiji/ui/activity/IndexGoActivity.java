/*
 * Screen where a driver goes to fetch the passenger for one order and then starts billing.
 * initThings reads the Bill from the intent, fills the address texts, starts a driving-route
 * search between the order's departure and destination points, and inflates three confirmation
 * dialogs. initListeners sets up the map's own-location layer and the dialog buttons. The field
 * state drives the main button: 0 confirms arrival, 1 confirms the passenger is aboard and asks
 * the presenter to start the order, and 2 opens the billing or payment screen. The presenter
 * reports back through successCost or errorCost, and the location client and route search report
 * through the AMap callbacks.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.presenter.IndexGoPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexGoView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexGoActivity extends ToolBarActivity<IndexGoPresenter> implements IndexGoView, LocationSource, AMapLocationListener {
    private int num = 1;
    private boolean refresh = true;
    private boolean zoom = true;
    MapView mMapView = null;
    private AMap aMap;
    /**
     * These are the order's departure and destination, not the driver's live position; both are
     * fixed in initThings before the route search uses them.
     */
    private LatLonPoint myLatLonPoint, youLatLonPoint;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;
    private DrivingRouteOverlay drivingRouteOverlay;
    private Dialog dialog, dc_dialog, dr_dialog;
    private View view, dr_view, dc_view;
    /**
     * Trip stage: 0 heading to the passenger, 1 waiting, 2 billing. It starts at 2 when the
     * intent's s is "1". dt_yes moves it from 0 to 1, dr_yes from 1 to 2, and errorCost sets it
     * back to 1.
     */
    private int state = 0;
    private String phone = "18888888888";
    /**
     * Read from the intent's data bundle; only the exact value "1" opens the screen already in the
     * billing stage.
     */
    private String s = "";

    @OnClick(R.id.ig_phone)
    public void ig_phone() {
        showDialogCallPhone();
    }

    /**
     * Buttons of the three dialogs: dt confirms arrival, dr starts billing, and dc calls the
     * passenger.
     */
    Button dt_yes, dt_no;
    Button dr_yes, dr_no;
    Button dc_yes, dc_no;
    TextView dc_phone;

    @OnClick(R.id.ig_toaddress)
    public void ig_toaddress() {
        if (state == 0) {//去接乘客
            showDialogToAddress();
        } else if (state == 1) {//等候乘客
            showDialogRunMoney();
        } else if (state == 2) {//计费
            // In the billing stage the next screen depends on the car type. "1" opens
            // IndexBillingActivity with the order id, and "2" opens IndexPayCActivity with the id
            // and price. Any other value opens nothing but still registers this activity with
            // ActivityUtil.
            if (bill.car_type.equals("1")) {
                startActivity(IndexBillingActivity.class, new Bun().putString("oid", bill.id).ok());
            } else if (bill.car_type.equals("2")) {
                startActivity(IndexPayCActivity.class, new Bun().putString("oid", bill.id).putString("price", bill.price).ok());
            }
            ActivityUtil.addActivity(this);
        }
    }

    @Override
    protected CharSequence provideTitle() {
        // This is only the starting title; initThings and the stage listeners overwrite tvTitle as
        // the trip moves on.
        return "去接乘客";
    }

    @Bind(R.id.ig_startadds)
    TextView igStartadds;
    @Bind(R.id.ig_endadds)
    TextView igEndadds;

    @Bind(R.id.ig_toaddress)
    Button ig_toaddress;

    @Bind(R.id.ig_end)
    RelativeLayout ig_end;

    @Bind(R.id.ig_phone)
    LinearLayout ig_phone;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        state = 0;
        // The data bundle and its Bill are required, because these lookups are not guarded. Only
        // the read of s is guarded, and it falls back to an empty string.
        bill = (Bill) getIntent().getBundleExtra("data").getSerializable("bill");
        try {
            s = getIntent().getBundleExtra("data").getString("s");
        } catch (Exception e) {
            s = "";
        }
        if (!StringUtil.isEmpty(s) && s.equals("1")) {
            state = 2;
            ig_toaddress.setText("结束计费");
            tvTitle.setText("服务中");
            ig_end.setVisibility(View.GONE);
        }
        // Coordinates arrive as strings, and Double.parseDouble throws NumberFormatException if
        // one is not a number. Each LatLonPoint takes latitude first, then longitude.
        myLatLonPoint = new LatLonPoint(Double.parseDouble(bill.departure_lat), Double.parseDouble(bill.departure_lng));
        youLatLonPoint = new LatLonPoint(Double.parseDouble(bill.destination_lat), Double.parseDouble(bill.destination_lng));
        igStartadds.setText(bill.departure);
        igEndadds.setText(bill.destination);
        phone = bill.mobile;
        //在activity执行onCreate时执行map.onCreate(savedInstanceState)，创建地图
        getMapRoute();
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_toaddress, null);
        dt_yes = (Button) view.findViewById(R.id.dt_yes);
        dt_no = (Button) view.findViewById(R.id.dt_no);

        dr_view = getLayoutInflater().inflate(R.layout.dialog_runmoney, null);
        dr_yes = (Button) dr_view.findViewById(R.id.dr_yes);
        dr_no = (Button) dr_view.findViewById(R.id.dr_no);

        dc_view = getLayoutInflater().inflate(R.layout.dialog_callphone, null);
        dc_yes = (Button) dc_view.findViewById(R.id.dc_yes);
        dc_no = (Button) dc_view.findViewById(R.id.dc_no);
        dc_phone = (TextView) dc_view.findViewById(R.id.dc_phone);
        // The passenger number is written into the call dialog only once, here, from bill.mobile.
        dc_phone.setText("乘客电话：" + phone);
    }

    private void getLocation() {

        if (aMap == null) {
            aMap = mMapView.getMap();
            //定位自己坐标的大头针
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.point5));
            // A fully transparent stroke and fill hide the accuracy circle, so only the point5
            // icon marks the driver.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.strokeWidth(1.0f);
            aMap.setMyLocationStyle(myLocationStyle);
            //定位坐标由本类回调提供
            aMap.setLocationSource(this);
            //开启定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_go;
    }


    @Override
    public void initListeners() {
        getLocation();
        dt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrival is confirmed, so the main button now leads to showDialogRunMoney.
                state = 1;
                dialog.dismiss();
                ig_toaddress.setText("开始计费");
                tvTitle.setText("等候乘客");
            }
        });
        dt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dr_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stage and title change before the request is sent (errorCost undoes them). The
                // payload is the user and order ids as JSON, AES-encrypted and passed through
                // replaceBlank.
                state = 2;
                dr_dialog.dismiss();
                ig_toaddress.setText("结束计费");
                tvTitle.setText("服务中");
                // The ig_end panel stays hidden while billing; errorCost shows it again.
                ig_end.setVisibility(View.GONE);
                Map map = new HashMap<>();
                map.put("user_id", new UserUtil(getContext()).getUserId());
                map.put("order_id", bill.id);
                String json = StringUtil.toJson(map);
                try {
                    json = AESCrypt.getInstance().encrypt(json);
                    json = StringUtil.replaceBlank(json);
                    presenter.startOrder(json);
                } catch (Exception e) {
                }
            }
        });
        dr_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_dialog.dismiss();
            }
        });
        dc_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call straight away instead of opening the dialer, which
                // needs the CALL_PHONE permission.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                dc_dialog.dismiss();

            }
        });
        dc_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dc_dialog.dismiss();
            }
        });
    }

    @Override
    public IndexGoPresenter createPresenter() {
        return new IndexGoPresenter();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Stops and destroys the location client so that no further fixes arrive after the map is
        // gone.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to be forwarded each lifecycle step of the activity; these overrides do that
        // for resume, pause and saved state.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    //确认到达上车点
    private void showDialogToAddress() {
        // Each dialog is built on first use around the view inflated in initThings and is then
        // reused. So the dt, dr and dc button listeners, which dismiss these fields, can only fire
        // after the matching show method has created them.
        if (dialog == null) {
            dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(view);
        }
        dialog.show();
    }


    //确认开始计费
    private void showDialogRunMoney() {
        if (dr_dialog == null) {
            dr_dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(dr_view);
        }
        dr_dialog.show();
    }

    //确认拨打乘客电话
    private void showDialogCallPhone() {
        if (dc_dialog == null) {
            dc_dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(dc_view);
        }
        dc_dialog.show();
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are passed on only while a map listener is registered and only when the error code
        // is 0; failed fixes are dropped without notice.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
            }
        }
    }

    //定位更改系统方法
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is created once; a later activate call while it exists only replaces the
        // listener. Updates use high-accuracy mode every 10000 ms and are delivered to
        // onLocationChanged.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(10000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    //停止定位更改系统方法
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clearing the field lets the next activate build and start a fresh client.
        mlocationClient = null;
    }

    public void getMapRoute() {
        routeSearch = new RouteSearch(this);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                myLatLonPoint, youLatLonPoint);
        // 设置行车模式
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 0, null, null, "");

        // 开始搜索路径规划方案
        routeSearch.calculateDriveRouteAsyn(query);

        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                // Only result code 1000 counts as success; any other code shows the generic error
                // toast. On success the first returned path is drawn. aMap.clear removes earlier
                // markers and overlays, then the overlay is added and the camera is zoomed to fit
                // the route.
                if (rCode == 1000) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        driveRouteResult = result;

                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        aMap.clear();
                        drivingRouteOverlay = new DrivingRouteOverlay(
                                IndexGoActivity.this, aMap, drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos());
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                    } else {
                        Toast.makeText(IndexGoActivity.this, "没有查出对应的路径",
                                Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(IndexGoActivity.this, "其他未知错误",
                            Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });
    }

    /**
     * The order for this screen, read in initThings. Its id is sent when billing starts and passed
     * on to the next screen.
     */
    private Bill bill;

    @Override
    public void successCost() {
        // Called by the presenter when startOrder succeeds. The stage change already happened in
        // dr_yes, so only a toast is shown.
        toast("乘客已上车,计费开始");
    }

    @Override
    public void errorCost() {
        toast("计费失败，请检查您的网络");
        // The server did not start the trip: back to waiting for the passenger, as after dt_yes.
        state = 1;
        ig_toaddress.setText("开始计费");
        tvTitle.setText("等候乘客");
        ig_end.setVisibility(View.VISIBLE);
    }
}
