/*
 * Lets a driver review and publish a trip whose start and end places, coordinates, time, passenger
 * count and chuxingfangshi arrive as intent extras. initThings copies the extras into fields,
 * parses the coordinates into two LatLonPoints and fills the text views. It then sets up the
 * MapView and starts an asynchronous driving route search whose listener draws the first returned
 * path. Tapping igPublish sends the stored values, encrypted, to the presenter. success then opens
 * a follow-up screen chosen by chuxingfangshi. The activity forwards its own lifecycle methods to
 * the MapView.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.IndexSGoPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexSGoView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexSGoActivity extends ToolBarActivity<IndexSGoPresenter> implements IndexSGoView {
    @Override
    public void successmile(String mileage) {

    }

    @Override
    public void errormile() {

    }

    @Bind(R.id.ig_startadds)
    TextView igStartadds;
    @Bind(R.id.igs_start)
    LinearLayout igsStart;
    @Bind(R.id.ig_endadds)
    TextView igEndadds;
    @Bind(R.id.igs_end)
    LinearLayout igsEnd;
    @Bind(R.id.ig_people)
    TextView igPeople;
    @Bind(R.id.ig_starttime)
    TextView igStarttime;
    @Bind(R.id.os_info)
    LinearLayout osInfo;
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
    @Bind(R.id.ig_publish)
    com.rey.material.widget.Button igPublish;
    @Bind(R.id.map)
    MapView map;

    /**
     * Start and end points for the route search. initThings fills them before getMapRoute reads
     * them.
     */
    private LatLonPoint myLatLonPoint;
    private LatLonPoint youLatLonPoint;
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;
    private DrivingRouteOverlay drivingRouteOverlay;
    private AMap aMap;

    private String shangchedian = "";
    private String xiachedian = "";
    private String shangchelat = "";
    private String shangchelng = "";
    private String xiachelat = "";
    private String xiachelng = "";
    /**
     * time holds the "chufashijian" extra and is the value sent to the server; zhanshi_time is
     * only displayed in igStarttime.
     */
    public String time = "";
    public String people = "";
    private String chuxingfangshi = "";
    private String zhanshi_time ="";

    @Override
    public void initListeners() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "发布行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_s_go;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        Intent intent = getIntent();
        // Extras come straight from getExtras, not from a nested "data" bundle. A launch without
        // extras leaves bundle null, and the next line throws.
        Bundle bundle = intent.getExtras();
        shangchedian = bundle.getString("shangche");
        xiachedian = bundle.getString("xiache");
        shangchelat = bundle.getString("shangchelat");
        shangchelng = bundle.getString("shangchelng");
        xiachelat = bundle.getString("xiachelat");
        xiachelng = bundle.getString("xiachelng");
        time = bundle.getString("chufashijian");
        people = bundle.getString("people");
        chuxingfangshi = bundle.getString("chuxingfangshi");
        zhanshi_time = bundle.getString("zhanshi_time");



        // Coordinates arrive as strings; for example, "26.25" becomes 26.25. A missing or
        // non-numeric value throws here, so all four coordinate extras are required. LatLonPoint
        // takes latitude first.
        myLatLonPoint = new LatLonPoint(Double.parseDouble(shangchelat), Double.parseDouble(shangchelng));
        youLatLonPoint = new LatLonPoint(Double.parseDouble(xiachelat), Double.parseDouble(xiachelng));
        igStartadds.setText(shangchedian);
        igEndadds.setText(xiachedian);
        igPeople.setText(people);
        igStarttime.setText(zhanshi_time);




        // The MapView needs onCreate before getMap is used. onResume, onPause,
        // onSaveInstanceState and onDestroy are forwarded below for the same lifecycle.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        // Both the my-location button and the location layer are switched off, so the map shows
        // only the route drawn later.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        // Must follow map setup, because the route callback draws on aMap.
        getMapRoute();
    }

    @Override
    public IndexSGoPresenter createPresenter() {
        return new IndexSGoPresenter();
    }

    @Override
    public void success() {
        toast("发布成功");
        // "shinei" opens IndexNearActivity, "kuacheng" opens IndexAllActivity, and any other value
        // opens nothing. finish runs in all three cases. A null chuxingfangshi would throw here.
        if (chuxingfangshi.equals("shinei")) {
            startActivity(IndexNearActivity.class);
        } else if (chuxingfangshi.equals("kuacheng")) {
            startActivity(IndexAllActivity.class);
        }
        finish();
    }

    @Override
    public void error() {
        toast("发布失败");
    }

    @OnClick(R.id.ig_publish)
    public void onViewClicked() {
        publishOrder();
    }

    public void publishOrder() {
        UserUtil userUtil = new UserUtil(getContext());
        User user = userUtil.getUser();
        Map map = new HashMap();
        map.put("driver_id", user.user_id);
        map.put("start_place", shangchedian);
        map.put("start_lat", shangchelat);
        map.put("start_lng", shangchelng);
        map.put("end_place", xiachedian);
        map.put("end_lat", xiachelat);
        map.put("end_lng", xiachelng);
        // The same time value fills both time_for and yuyue_time.
        map.put("time_for", time);
        map.put("yuyue_time", time);
        map.put("people", people);
        // type is 2 for "shinei" and 3 for "kuacheng". For any other value the key is left out of
        // the map entirely.
        if (chuxingfangshi.equals("shinei")) {
            map.put("type", 2);
        } else if (chuxingfangshi.equals("kuacheng")) {
            map.put("type", 3);
        }
        Log.v("fandan", map + "");
        String json = StringUtil.toJson(map);
        Log.v("fandan", json);
        // If encryption throws, the catch swallows it and no request reaches the presenter, so the
        // user sees neither the success nor the error toast.
        try {
            String s = AESCrypt.getInstance().encrypt(json);
            String st = StringUtil.replaceBlank(s);
            presenter.PublishOrder(st);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the state bundle to the MapView so that map.onCreate can restore from it when the
        // activity is recreated.
        map.onSaveInstanceState(outState);
    }

    public void getMapRoute() {
        routeSearch = new RouteSearch(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(myLatLonPoint, youLatLonPoint);
        // The query takes the two points, strategy 0, and null waypoints, null avoid areas and an
        // empty avoid road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // A result code other than 1000 shows the generic error toast. A result with code
                // 1000 but no paths shows the no-route toast instead.
                if (i == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null
                            && driveRouteResult.getPaths().size() > 0) {


                        // Only the first returned path is drawn. aMap.clear removes every overlay,
                        // including any route drawn earlier, before the new overlay is added and
                        // the camera is zoomed to fit it.
                        final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        aMap.clear();// 清理地图上的所有覆盖物

                        drivingRouteOverlay = new DrivingRouteOverlay(
                                IndexSGoActivity.this, aMap, drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos());
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                        drivingRouteOverlay.zoomToSpan();


                    } else {
                        Toast.makeText(IndexSGoActivity.this, "没有查出对应的路径", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(IndexSGoActivity.this, "其他未知错误", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy(), which unbinds map.
        map.onDestroy();
        super.onDestroy();
    }
}
