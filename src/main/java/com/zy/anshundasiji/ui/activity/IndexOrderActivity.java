/*
 * Shows one ride order, chosen by the "id" extra, to the driver and lets them move it forward.
 * init sends the encrypted order id to the presenter, which answers through OrderSuccess; that
 * callback stores the order in bean, fills the header, plans a driving route once and relabels the
 * buttons for the order's state. init runs on each resume, after accepting, after reporting
 * arrival at the start and on every "REFRESH" broadcast, so the screen follows server changes. The
 * button handlers pick their action from the current button text and post encrypted requests. The
 * activity also hosts an AMap MapView, forwarding its lifecycle calls, and acts as the map's
 * location source.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.BaseBean;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.Passenger;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.IndexOrderPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexOrderView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.ui.widget.GlideCircleTransform;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.JsonUtils;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IndexOrderView receives the presenter's results, LocationSource lets the map ask this activity
 * for positions, and AMapLocationListener receives fixes from the location client.
 */
public class IndexOrderActivity extends ToolBarActivity<IndexOrderPresenter> implements IndexOrderView, LocationSource, AMapLocationListener {
    /**
     * Set to this in initThings, so it refers to the most recently created instance.
     */
    public static IndexOrderActivity activity;
    /**
     * Registered in initThings and unregistered in onDestroy; it reloads the order on "REFRESH".
     */
    Reciever reviever;
    MapView mMapView = null;
    String date = "";
    String people = "";
    /**
     * Holds the route distance as text once a route search succeeds; it stays empty until then.
     */
    String length = "";
    @Bind(R.id.ini_img)
    ImageView ini_img;
    @Bind(R.id.ini_name)
    TextView ini_name;
    @Bind(R.id.ini_phone)
    TextView ini_phone;
    @Bind(R.id.ini_time)
    TextView ini_time;
    @Bind(R.id.ini_startadds)
    TextView ini_startadds;
    @Bind(R.id.ini_endadds)
    TextView ini_endadds;
    @Bind(R.id.io_jiedan)
    Button io_jiedan;
    @Bind(R.id.io_message)
    Button io_message;
    @Bind(R.id.io_phone)
    Button io_phone;
    @Bind(R.id.ig_publish)
    Button igPublish;

    @Bind(R.id.tv_action)
    TextView tvAction;
    String state = "in";
    @Bind(R.id.ig_top)
    LinearLayout igTop;
    @Bind(R.id.ig_allmoney)
    TextView igAllmoney;
    @Bind(R.id.ig_time)
    TextView igTime;
    @Bind(R.id.ig_money)
    TextView igMoney;
    @Bind(R.id.ig_end)
    RelativeLayout igEnd;
    /**
     * Set to true only by success(), after the accept request succeeds.
     */
    boolean isGet = false; //是否已经接单
    /**
     * Order id from the launch intent; it is sent as "order_id", "id" or "oid" depending on the
     * request.
     */
    public String id = "";
    /**
     * myLatLonPoint receives the departure and youLatLonPoint the destination in OrderSuccess;
     * getMapRoute reads both.
     */
    private LatLonPoint myLatLonPoint, youLatLonPoint, ownLatLonPoint;
    Button dc_yes;
    Button dc_no;
    TextView dc_phone;
    /**
     * Inflated once in initThings and reused as the call dialog's content, so dc_phone can be
     * updated before the dialog exists.
     */
    private View dc_view;
    private Dialog dc_dialog;
    PopupWindow popupWindow;
    PopupWindow popupWindow1;
    String city;
    String address;
    String province;
    String t;
    UserUtil userUtil;
    /**
     * Null until the first OrderSuccess; action and the navigate and call buttons check it first.
     */
    OrderBean bean;
    Stroke strokeitem;
    Passenger passenger;
    boolean refresh;

    PoiItem poiItemStart;
    PoiItem poiItemEnd;

private AMap aMap;
    private DrivingRouteOverlay drivingRouteOverlay;
    private OnLocationChangedListener mListener;
   private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    @Override
    protected CharSequence provideTitle() {
        return "行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_order;
    }

    /**
     * dc_yes and dc_no are created in initThings, so they must exist before this runs.
     */
    @Override
    public void initListeners() {
        dc_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the passenger's number straight away with ACTION_CALL, which needs the
                // call-phone permission; the dialog opens only once bean is set.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.user.mobile)));
                dc_dialog.dismiss();
            }
        });

        dc_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dc_dialog.dismiss();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refresh = true;
        activity = this;
        userUtil = new UserUtil(this);
        // Throws if the launching intent carries no "data" bundle.
        id = getIntent().getBundleExtra("data").getString("id");

        dc_view = getLayoutInflater().inflate(R.layout.dialog_callphone, null);
        dc_yes = (Button) dc_view.findViewById(R.id.dc_yes);
        dc_no = (Button) dc_view.findViewById(R.id.dc_no);
        dc_phone = (TextView) dc_view.findViewById(R.id.dc_phone);
        mMapView = (MapView) findViewById(R.id.map);
        // MapView needs each lifecycle step forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching overrides.
        mMapView.onCreate(savedInstanceState);
        reviever = new Reciever();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH");
        // Any broadcast with the "REFRESH" action reaches Reciever and reloads the order through
        // init.
        registerReceiver(reviever, intentFilter);
        getLocation();


    }

    @Override
    public IndexOrderPresenter createPresenter() {
        return new IndexOrderPresenter();
    }
    /**
     * Configures the map only once, because of the null check. It styles the position marker,
     * makes this activity the location source and leaves the my-location layer and button switched
     * off.
     */
    private void getLocation() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.point5));//设置定位蓝点的Style
            // Zero-alpha colours hide the accuracy circle, so only the icon shows.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(false);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Matches the registerReceiver in initThings; skipping it would leak the receiver.
        unregisterReceiver(reviever);
    }

    @Override
    public boolean canAction() {
        return true;
    }

    /**
     * The toolbar action, enabled by canAction, cancels the order. Only states "1" and "6" open
     * the cancel screen with the order; any other state shows a toast.
     */
    @Override
    protected void action() {
        super.action();
        // Nothing to cancel until OrderSuccess has brought the order.
        if (bean == null) return;
        if (bean.state.equals("1") || bean.state.equals("6"))
            startActivity(Activity_quxiaodingdan.class, new Bun().putSerializable("order", bean).ok());
        else
            toast("已不可取消订单");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // Fetching on every resume means that returning from another screen, such as cancellation,
        // shows the current state.
        init();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }



    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes reach the map only while it has a listener attached and the fix reports error code
        // 0; other fixes are dropped.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            }
        }

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        //初始化定位
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    /**
     * Plans a driving route from departure to destination. It needs OrderSuccess to have set both
     * points first, so OrderSuccess is its caller. The query uses mode 0 and no waypoints or avoid
     * areas, and the result arrives asynchronously in the listener.
     */
    public void getMapRoute() {
        routeSearch = new RouteSearch(this);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                myLatLonPoint, youLatLonPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                null, "");
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // A route is drawn only for code 1000 with at least one path; the first path is
                // used. A result with no paths and any other code each show their own toast.
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        driveRouteResult = result;
                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        // Clearing first removes every overlay, so an earlier route does not stay
                        // on the map.
                        aMap.clear();// 清理地图上的所有覆盖物
                        //路径规划线路规划画线
                        drivingRouteOverlay = new DrivingRouteOverlay(
                                IndexOrderActivity.this, aMap, drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos());
                        // removeFromMap and then addToMap draws the route fresh, and zoomToSpan
                        // fits the camera around it.
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();
                        length = drivePath.getDistance() + "";
                    } else {
                        Toast.makeText(IndexOrderActivity.this, "没有查出对应的路径", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(IndexOrderActivity.this, "其他未知错误", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });

    }
    /**
     * The binder routes all four buttons here. Each branch picks its action from the label that
     * OrderSuccess or success last set, so label text and behaviour have to change together.
     */
    @OnClick({R.id.io_jiedan, R.id.io_message, R.id.io_phone, R.id.ig_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.io_jiedan:
                // Posts the encrypted order_id to the cancel endpoint. A "code" of "200" shows the
                // message and closes the screen, and any other code only shows the message.
                if (io_jiedan.getText().toString().equals("取消订单")) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        AESCrypt aesCrypt = new AESCrypt();
                        map.put("order_id", id);
                        String str = StringUtil.toJson(map);
                        StringUtil.replaceBlank(aesCrypt.encrypt(str));
                        // The "args" value is the AES-encrypted JSON map with blanks removed.
                        OkHttpUtils.post().url(Const.BASE_URL + "api.php?c=infoOrderCar&a=usercancelOrder").addParams("args", StringUtil.replaceBlank(aesCrypt.encrypt(str))).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                Toast.makeText(getContext(), "订单取消失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                try {
                                    JSONObject json1 = new JSONObject(s);
                                    // Here the code is compared as the string "200", while the
                                    // other handlers compare BaseBean.code with Const.OK.
                                    if (json1.getString("code").equals("200")) {
                                        Toast.makeText(getContext(), json1.getString("message"), Toast.LENGTH_SHORT).show();
                                        finishActivity();
                                    } else
                                        Toast.makeText(getContext(), json1.getString("message"), Toast.LENGTH_SHORT).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (io_jiedan.getText().toString().equals("接单")) {
                    doneOrder();
                }


                break;
            case R.id.io_message:
                // Nothing to navigate to until the order has loaded.
                if (bean == null) break;
                // States "0" and "1" navigate to the passenger's departure point, and every other
                // state to the destination.
                if (bean.state.equals("1")) {
                    showPopupspWindow(io_message, bean.departure_lat, bean.departure_lng, bean.departure);
                } else if (bean.state.equals("0")) {
                    showPopupspWindow(io_message, bean.departure_lat, bean.departure_lng, bean.departure);

                } else {
                    showPopupspWindow(io_message, bean.destination_lat, bean.destination_lng, bean.destination);
                }
                break;
            case R.id.io_phone:
                // The dialog dials the loaded order's passenger.
                if (bean != null) showDialogCallPhone();
                break;
            case R.id.ig_publish:
                // Reports arrival at the start with the order and driver ids. On Const.OK it
                // re-fetches, so OrderSuccess relabels the buttons for the new state.
                if (igPublish.getText().toString().equals("到达乘客起点")) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", id);
                    params.put("userid", userUtil.getUser().user_id);
                    Log.v("fadan", params + "");
                    try {
                        String js = AESCrypt.getInstance().encrypt(StringUtil.toJson(params));
                        Log.v("fadan", js);
                        OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=driver_come_statrt_place").
                                addParams("args", js).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                errorstate();
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                BaseBean bean = JsonUtils.GsonToBean(s, BaseBean.class);
                                if (bean.code == Const.OK) {
                                    init();
                                } else toast(bean.message);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (igPublish.getText().toString().equals("到达目的地")) {
                    // The destination can be reported only when bean.state is "2"; otherwise a
                    // toast asks the driver to wait.
                    if (!bean.state.equals("2"))
                        toast("乘客还未上车");
                    else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", id);
                        params.put("userid", userUtil.getUser().user_id);
                        params.put("type", 2);
                        Log.v("fadan", params + "");
                        try {
                            String js = AESCrypt.getInstance().encrypt(StringUtil.toJson(params));
                            Log.v("fadan", js);
                            OkHttpUtils.get().url(CarAppConts.base_url + "c=newOrderCar&a=come_destination").
                                    addParams("args", js).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    Log.v("fadan", e + "");
                                    errorstate();
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    BaseBean bean1 = JsonUtils.GsonToBean(s, BaseBean.class);
                                    if (bean1.code == Const.OK) {
                                        // bean here is the activity's order, not the response
                                        // bean1, so the evaluation screen gets the order details.
                                        startActivity(Activity_pingjia.class, new Bun().putSerializable("order", bean).ok());
                                        finish();
                                    } else
                                        toast(bean1.message);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;

        }
    }

    /**
     * Sends the driver's user id and the order id, encrypted and with blanks removed, to
     * presenter.acceptOrder while a progress dialog shows; the presenter then calls success or
     * error.
     */
    public void doneOrder() {
        new UserUtil(getContext()).getUser();
        Map map = new HashMap();
        map.put("sijiduanyonghu_id", userUtil.getUser().user_id);
        map.put("order_id", id);
        String json = StringUtil.toJson(map);
        showDialog();
        try {
            json = AESCrypt.getInstance().encrypt(json);
            json = StringUtil.replaceBlank(json);
            presenter.acceptOrder(json);
        } catch (Exception e) {
        }
    }


    @Override
    public void success() {
        // The labels change at once, before the re-fetch in init confirms the new state.
        toast("接单成功");
        dismissDialog();
        io_jiedan.setText("已接单");
        igPublish.setVisibility(View.VISIBLE);
        isGet = true;
        init();
    }

    @Override
    public void error() {
        toast("接单失败");
        dismissDialog();
        // The failure popup is centred on the screen; io_phone only anchors it to the window.
        showPopupspWindow2( io_phone);
    }

    @Override
    public void successstate() {
        toast("订单状态已更新");

        // Closes the activities tracked by ActivityUtil and then this one.
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorstate() {
        toast("订单状态更新失败");
    }

    @Override
    public void ordersuccess(Stroke stroke) {

    }

    @Override
    public void ordererror(String s) {

    }
    /**
     * Makes sure the route is searched only on the first OrderSuccess; later refreshes update the
     * labels but keep the drawn route.
     */
    public boolean first = true;


    @Override
    public void OrderSuccess(OrderBean b) {
        bean = b;
        Glide
                .with(this)
                .load(Const.BASE_PHOTO_URL + b.user.avatar)
                .fitCenter()
                .crossFade()
                .transform(new GlideCircleTransform(this))
                .placeholder(R.drawable.adm)
                .into(ini_img);
        ini_name.setText(StringUtil.isEmpty(b.user.username) ? "未命名" : b.user.username);
        dc_phone.setText("乘客电话：" + b.user.mobile);
        myLatLonPoint = new LatLonPoint(Double.parseDouble(b.departure_lat), Double.parseDouble(b.departure_lng));
        youLatLonPoint = new LatLonPoint(Double.parseDouble(b.destination_lat), Double.parseDouble(b.destination_lng));
        ini_time.setText(b.yuyueche_departtime);
        ini_startadds.setText(b.departure);
        ini_endadds.setText(b.destination);
        if (first) {
            getMapRoute();
            first = false;
        }
        if (b.state.equals("0")) {
            ini_phone.setText("电话：" + b.user.mobile);
            // The number is filled in but hidden until the order is accepted.
            ini_phone.setVisibility(View.GONE);
            io_message.setVisibility(View.GONE);
            io_phone.setVisibility(View.INVISIBLE);
            io_jiedan.setText("接单");
            tvAction.setText("取消行程");
            tvAction.setVisibility(View.INVISIBLE);
            igPublish.setVisibility(View.GONE);
        } else if (b.state.equals("1")) {
            io_phone.setVisibility(View.VISIBLE);
            io_message.setVisibility(View.VISIBLE);
            ini_phone.setText("电话：" + b.user.mobile);
            ini_phone.setVisibility(View.VISIBLE);
            tvAction.setText("取消行程");
            tvAction.setVisibility(View.VISIBLE);
            io_jiedan.setText("已接单");
            igPublish.setVisibility(View.VISIBLE);
            igPublish.setText("到达乘客起点");
        } else if (b.state.equals("3")) {
            io_message.setVisibility(View.VISIBLE);
            io_phone.setVisibility(View.INVISIBLE);
            ini_phone.setText("电话：" + b.user.mobile);
            ini_phone.setVisibility(View.VISIBLE);
            tvAction.setText("取消行程");
            tvAction.setVisibility(View.INVISIBLE);
            io_jiedan.setText("已接单");
            igPublish.setVisibility(View.INVISIBLE);
            igPublish.setText("到达乘客起点");
            // State "3" does not stay on this screen: it opens the evaluation screen with the
            // order and finishes.
            startActivity(Activity_pingjia.class, new Bun().putSerializable("order", b).ok());
            finish();
        }
        else {
            io_message.setVisibility(View.VISIBLE);
            io_phone.setVisibility(View.VISIBLE);
            ini_phone.setText("电话：" + b.user.mobile);
            ini_phone.setVisibility(View.VISIBLE);
            tvAction.setText("取消行程");
            tvAction.setVisibility(View.VISIBLE);
            io_jiedan.setText("已接单");
            igPublish.setVisibility(View.VISIBLE);
            igPublish.setText("到达目的地");
        }
    }

    @Override
    public void OrderError(String s) {

    }

    /**
     * The dialog is built lazily on the first call with dc_view and reused afterwards; dc_phone is
     * kept current by OrderSuccess.
     */
    private void showDialogCallPhone() {
        if (dc_dialog == null) {
            dc_dialog = new Dialog(this).backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(dc_view);

        }
        dc_dialog.show();
    }

    /**
     * Offers navigation through the installed map apps. At the call sites wei receives a latitude,
     * jing a longitude and address1 the place name.
     */
    private void showPopupspWindow(View view, final String wei, final String jing,
                                   final String address1) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.daohang_pop, null);

        TextView gaode = (TextView) contentView.findViewById(R.id.gaode);
        TextView tengxun = (TextView) contentView.findViewById(R.id.tengxun);
        TextView baidu = (TextView) contentView.findViewById(R.id.baidu);
        // When none of the four packages is installed, only a toast appears; the popup is still
        // shown, with no options visible.
        if (!isAvilible(getContext(), "com.baidu.BaiduMap") && !isAvilible(getContext(), "com.autonavi.minimap") && !isAvilible(getContext(), "com.google.android.apps.maps") && !isAvilible(getContext(), "com.tencent.map")) {

            toast("There is no map software in your phone");
        }

        // Each option is made visible only when its app is installed, so tapping one always
        // targets an installed app.
        if (isAvilible(getContext(), "com.baidu.BaiduMap")) {
            baidu.setVisibility(View.VISIBLE);
        }
        if (isAvilible(getContext(), "com.autonavi.minimap")) {
            gaode.setVisibility(View.VISIBLE);
        }
        if (isAvilible(getContext(), "com.tencent.map")) {
            tengxun.setVisibility(View.VISIBLE);
        }
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Builds the Baidu Maps intent URI with encoded coordinates and the
                    // destination name, and parses it with Intent.getIntent; a malformed URI is
                    // logged and the popup still closes.
                    intent =
                            Intent.getIntent("intent://map/direction?"
                                    + "destination=latlng:" + Uri.encode(wei)
                                    + "," + Uri.encode(jing)
                                    + "|name:我的目的地"
                                    + "&destination=" + Uri.encode(address1) +
                                    "&mode=driving"
                                    + "&" +
                                    "&src=" + Const.APP_NAME + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

                    getContext().startActivity(intent); //启动调用

                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                popupWindow.dismiss();
            }
        });

        gaode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // The Amap route URI passes only the destination (dlat, dlon, dname), so the
                    // route starts from the device's own position.
                    intent = Intent.getIntent
                            ("androidamap://route?sourceApplication=" + Const.APP_NAME + "&sname=我的位置" + "&dlat=" + Uri.encode(wei)
                                    + "&dlon=" + Uri.encode(jing)
                                    + "&dname=" + Uri.encode(address1) + "&dev=0&m=0&t=0");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        tengxun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {
                    // The Tencent Maps URI takes the encoded name and a "lat,lng" pair built from
                    // wei and jing.
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive" + "&to=" + Uri.encode(address1)
                            + "&tocoord=" + Uri.encode(wei) + "," + Uri.encode(jing));
                    getContext().startActivity(intent);

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });

        // -1 and -2 are the layout values for match-parent width and wrap-content height; true
        // makes the popup focusable.
        popupWindow = new PopupWindow(contentView, -1,
                -2, true);
        WindowManager.LayoutParams lp = IndexOrderActivity.this.getWindow()
                .getAttributes();
        // Dims the activity to half opacity while the popup shows; the dismiss listener restores
        // it to 1.0.
        lp.alpha = 0.5f;
        IndexOrderActivity.this.getWindow().setAttributes(lp);
        // Setting a background drawable lets setOutsideTouchable dismiss the popup when the user
        // touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = IndexOrderActivity.this
                        .getWindow().getAttributes();
                lp.alpha = 1.0f;
                IndexOrderActivity.this.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名字逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Collects every installed package name and then checks for the one asked for.
            // showPopupspWindow calls this seven times, so each call queries the package manager
            // again.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Only the "REFRESH" action triggers a reload; other actions are ignored.
     */
    public class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH")) {
                init();
            }
        }
    }

    /**
     * Sends the encrypted {"oid": id} to presenter.OrderDetail; the answer comes back through
     * OrderSuccess or OrderError.
     */
    public void init() {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", id);
        try {
            String s = AESCrypt.getInstance().encrypt(StringUtil.toJson(params));
            Log.v("dingdan", s);
            presenter.OrderDetail(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a centred, wrap-content popup whose only button dismisses it. It dims and restores the
     * window the same way as showPopupspWindow.
     */
    private void showPopupspWindow2( View view) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.quxiao_pop1, null);
        TextView queding = (TextView) contentView.findViewById(R.id.sure);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        popupWindow1 = new PopupWindow(contentView, -2,
                -2, true);
        WindowManager.LayoutParams lp = IndexOrderActivity.this.getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        IndexOrderActivity.this.getWindow().setAttributes(lp);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = IndexOrderActivity.this
                        .getWindow().getAttributes();
                lp.alpha = 1.0f;
                IndexOrderActivity.this.getWindow().setAttributes(lp);
            }
        });
    }

}
