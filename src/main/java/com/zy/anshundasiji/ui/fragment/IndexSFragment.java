/*
 * Runs a home screen made of two trip lists and two passenger counts loaded through
 * IndexSPresenter, plus a form that collects a start point, end point, seat count and departure
 * time. A repeating location request fills the start point once and reports the position to the
 * presenter on each update. Picked places come back through onActivityResult and are reverse
 * geocoded to learn their cities. The seat picker, the time picker and the geocode callback each
 * check that shangchedian, xiachedian, people and time are all set, then call tiaozhuan, which
 * opens IndexSGoActivity and clears everything but the start point.
 */
package com.zy.anshundasiji.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.DateUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.CountBean;
import com.zy.anshundasiji.model.Passenger;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.presenter.IndexSPresenter;
import com.zy.anshundasiji.ui.activity.Activity_wodexingcheng;
import com.zy.anshundasiji.ui.activity.DidianActivity;
import com.zy.anshundasiji.ui.activity.IndexAllActivity;
import com.zy.anshundasiji.ui.activity.IndexGoActivity;
import com.zy.anshundasiji.ui.activity.IndexNearActivity;
import com.zy.anshundasiji.ui.activity.IndexOrderActivity;
import com.zy.anshundasiji.ui.activity.IndexSGoActivity;
import com.zy.anshundasiji.ui.activity.OwnXingchengActivity;
import com.zy.anshundasiji.ui.activity.RecommendActivity;
import com.zy.anshundasiji.ui.activity.base.BaseFragment;
import com.zy.anshundasiji.ui.activity.base.SyLinearLayoutManager;
import com.zy.anshundasiji.ui.adapter.IndexCommonAdapter;
import com.zy.anshundasiji.ui.adapter.IndexPublishAdapter;
import com.zy.anshundasiji.ui.view.IndexSView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.TimeUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as IndexSView, whose success and error callbacks fill the lists and counts. It is also
 * the geocode listener registered in initThings.
 */
public class IndexSFragment extends BaseFragment<IndexSPresenter> implements IndexSView, GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.is_more)
    Button isMore;
    @Bind(R.id.is_in)
    Button isIn;
    @Bind(R.id.is_out)
    Button isOut;
    @Bind(R.id.recycler_view_published)
    RecyclerView recyclerViewPublished;
    @Bind(R.id.is_xcemp)
    LinearLayout isXcemp;
    @Bind(R.id.recycler_view_alsoadds)
    RecyclerView recyclerViewAlsoadds;
    @Bind(R.id.is_cyemp)
    LinearLayout isCyemp;
    @Bind(R.id.is_near)
    LinearLayout isNear;
    @Bind(R.id.is_far)
    LinearLayout isFar;
    @Bind(R.id.ih_date)
    TextView ihDate;
    @Bind(R.id.shinei)
    TextView shinei;
    @Bind(R.id.kuacheng)
    TextView kuacheng;
    @Bind(R.id.fangshi)
    LinearLayout fangshi;
    @Bind(R.id.ig_startadds)
    TextView igStartadds;
    @Bind(R.id.igs_start)
    LinearLayout igsStart;
    @Bind(R.id.ig_endadds)
    TextView igEndadds;
    @Bind(R.id.igs_end)
    LinearLayout igsEnd;
    @Bind(R.id.chengcherenshu)
    TextView chengcherenshu;
    @Bind(R.id.renshu)
    LinearLayout renshu;
    @Bind(R.id.chufashijian_txt)
    TextView chufashijianTxt;
    @Bind(R.id.shijian)
    LinearLayout shijian;
    /**
     * Created in initThings and stopped and destroyed in onDestroyView. Its listener runs on every
     * location update at the interval set there.
     */
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The latest position as text. Both stay empty until the first successful update, so passenger
     * screens opened before then receive empty strings.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Form state. The start point's name and coordinates are kept across submissions. The end
     * point's name is the value the completeness checks test, and all coordinates are passed on as
     * strings.
     */
    private String shangchedian = "";
    private String xiachedian = "";
    private String shangchelat = "";
    private String shangchelng = "";
    private String xiachelat = "";
    private String xiachelng = "";

    @Bind(R.id.os_info)
    LinearLayout osInfo;
    @Bind(R.id.if_isshow)
    LinearLayout ifIsshow;
    @Bind(R.id.right1)
    ImageView right1;
    @Bind(R.id.xingcheng)
    LinearLayout xingcheng;

    private GeocodeSearch geocoderSearch;

    /**
     * Either "shinei" or "kuacheng", set by setSelect. It is sent to the place picker as kua_city,
     * and tiaozhuan checks cities only in "kuacheng".
     */
    private String chuxingfangshi = "";
    /**
     * Which point the latest place pick was for: "1" for the start, "2" for the end.
     * onRegeocodeSearched reads it to choose which city field a result fills. Only the most recent
     * pick's kind is kept.
     */
    public String type = "";

    public static IndexSFragment newInstance() {
        return new IndexSFragment();
    }

    @Override
    public void initListeners() {

    }

    /**
     * The location client repeats a fix every 5 s until onDestroyView. setSelect(0) runs last, so
     * the form starts in the in-city mode with the end point, seats and time cleared.
     */
    @Override
    protected void initThings(View mainView) {
        // The geocoder has to exist before any place comes back, because onActivityResult calls
        // geoAddress, which uses it.
        geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);//注册监听
        mlocationClient = new AMapLocationClient(getContext());

        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        //获取定位信息
                        amapLocation.getLocationType();
                        lat = amapLocation.getLatitude() + "";
                        lng = amapLocation.getLongitude() + "";
                        Const.CITY = amapLocation.getCity();
                        amapLocation.getAccuracy();
                        // first is false only until the first successful update, so the device's
                        // place fills the start point once. Later updates refresh lat, lng and
                        // Const.CITY but leave a start point the user picked.
                        if (first == false) {
                            igStartadds.setText(amapLocation.getPoiName());
                            shangchedian = amapLocation.getPoiName();
                            shangchelat = lat;
                            shangchelng = lng;
                            shangche_city = amapLocation.getCity();
                            first = true;
                        }

                        try {
                            // Each successful update reports the position and the user id to the
                            // presenter through listenOrder. An exception from that call is
                            // swallowed, so the next update simply tries again.
                            presenter.listenOrder("", amapLocation.getLongitude() + "", amapLocation.getLatitude() + "", new UserUtil(getContext()).getUserId());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        //设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(5 * 1000);
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求
        mlocationClient.startLocation();
        setSelect(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The greeting uses the stored realname, or "用户" when that is empty.
        ihDate.setText((StringUtil.isEmpty(new UserUtil(getContext()).getUser().realname) ? "用户" : new UserUtil(getContext()).getUser().realname) + "，你好");
        presenter.MyTravel();
        // Two requests go out as AES-encrypted JSON: map (isuser "2" and user_id) for the common
        // trips, and map1 (driver_id) for the counts. Only the first has blanks stripped before
        // sending.
        Map<String, String> map = new HashMap<>();
        map.put("isuser", "2");
        map.put("user_id", new UserUtil(getContext()).getUserId());
        Map<String, Object> map1 = new HashMap<>();
        map1.put("driver_id", new UserUtil(getActivity()).getUserId());
        String json = StringUtil.toJson(map);
        String json1 = StringUtil.toJson(map1);
        // If encryption throws, neither the common trips nor the counts are requested. MyTravel
        // has already been sent by then.
        try {
            String en = AESCrypt.getInstance().encrypt(json);
            String en1 = AESCrypt.getInstance().encrypt(json1);
            presenter.MyCommonTravel(StringUtil.replaceBlank(en));
            presenter.getCount(en1);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the fixes started in initThings and releases the client.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_index_s;
    }

    @Override
    public IndexSPresenter createPresenter() {
        return new IndexSPresenter();
    }


    @OnClick({R.id.igs_start, R.id.igs_end, R.id.shinei, R.id.kuacheng, R.id.renshu, R.id.shijian, R.id.is_in
            , R.id.is_out, R.id.is_more, R.id.is_near, R.id.is_far})
    public void onClick(View view) {
        // Every branch keys on the clicked view's id. The two place buttons use request codes 1
        // and 2, which onActivityResult matches only against equal result codes.
        switch (view.getId()) {
            case R.id.igs_start:
                Intent intent;

                intent = new Intent();
                intent.setClass(getActivity(), DidianActivity.class);
                // citycz carries the city from the last location update, and kua_city carries the
                // current mode from setSelect. biaoshi tells the two requests apart on the
                // picker's side.
                intent.putExtra("citycz", Const.CITY);
                intent.putExtra("kua_city", chuxingfangshi);
                intent.putExtra("biaoshi", "kaishi");
                startActivityForResult(intent, 1);
                break;
            case R.id.igs_end:

                Intent intent1;
                intent1 = new Intent();
                intent1.setClass(getActivity(), DidianActivity.class);
                intent1.putExtra("citycz", Const.CITY);
                intent1.putExtra("kua_city", chuxingfangshi);
                intent1.putExtra("biaoshi", "xiache");
                startActivityForResult(intent1, 2);
                break;

            //选择方式
            case R.id.shinei:
                setSelect(0);

                break;
            case R.id.kuacheng:
                setSelect(1);

                break;
            //人数
            case R.id.renshu:
                // Offers four seat counts, preselects the first and does not wrap. The picked item
                // text itself, such as "2座", is stored in people and passed on unchanged by
                // tiaozhuan.
                OptionPicker picker = new OptionPicker(getActivity(), new String[]{
                        "1座", "2座", "3座", "4座"
                });
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0);
                picker.setSelectedIndex(0);
                picker.setCycleDisable(true);//禁用循环
                picker.setSubmitTextColor(getResources().getColor(R.color.yellow_2));
                picker.setCancelTextColor(getResources().getColor(R.color.yellow_2));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        chengcherenshu.setText(item);
                        people = item;
                        // The same four-way check appears in the time picker and the geocode
                        // callback. Whichever of seats, time or the end point's city is completed
                        // last triggers tiaozhuan.
                        if (!people.equals("")) {
                            if (!time.equals("")) {
                                if (!shangchedian.equals("")) {
                                    if (!xiachedian.equals("")) {
                                        tiaozhuan();
                                    }
                                }
                            }
                        }
                    }
                });
                picker.show();
                break;

            //出发时间

            case R.id.shijian:
                timepicker(shijian);
                break;

            case R.id.is_in://附近乘客

                // lng and lat are sent as strings and are empty before the first successful
                // location update.
                startActivity(IndexNearActivity.class, new Bun().putString("lng", lng).putString("lat", lat).ok());
                break;

            case R.id.is_out://跨城乘客
                // is_out and is_far open the same screen with the same extras.
                startActivity(IndexAllActivity.class, new Bun().putString("lng", lng).putString("lat", lat).ok());
                break;

            case R.id.is_more://更多行程
                startActivity(OwnXingchengActivity.class);
                break;

            case R.id.is_near://推荐行程
                startActivity(RecommendActivity.class);
                break;

            case R.id.is_far:
                startActivity(IndexAllActivity.class, new Bun().putString("lng", lng).putString("lat", lat).ok());
                break;



        }
    }

    @Override
    public void success(final ArrayList<Stroke> list) {
        // A non-empty result gets a new layout manager and adapter on every load. The adapter
        // receives the presenter and this fragment so its rows can call back. An empty list shows
        // the isXcemp placeholder instead.
        if (list.size() > 0) {
            recyclerViewPublished.setVisibility(View.VISIBLE);
            isXcemp.setVisibility(View.GONE);
            recyclerViewPublished.setLayoutManager(new SyLinearLayoutManager(getContext()));
            recyclerViewPublished.setAdapter(new IndexPublishAdapter(getContext(), list, presenter, this));
        } else {
            recyclerViewPublished.setVisibility(View.GONE);
            isXcemp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error() {
        // A failed load looks the same as an empty list.
        recyclerViewPublished.setVisibility(View.GONE);
        isXcemp.setVisibility(View.VISIBLE);

    }

    @Override
    public void successCommon(final ArrayList<Stroke> list) {
        // Same pattern as success, for the common-trip recycler and its isCyemp placeholder. This
        // adapter does not receive the presenter.
        if (list.size() > 0) {
            recyclerViewAlsoadds.setVisibility(View.VISIBLE);
            isCyemp.setVisibility(View.GONE);
            recyclerViewAlsoadds.setLayoutManager(new SyLinearLayoutManager(getContext()));
            recyclerViewAlsoadds.setAdapter(new IndexCommonAdapter(getContext(), list, this));
        } else {
            recyclerViewAlsoadds.setVisibility(View.GONE);
            isCyemp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void errorCommon() {
        recyclerViewAlsoadds.setVisibility(View.GONE);
        isCyemp.setVisibility(View.VISIBLE);
    }

    @Override
    public void successTravel(final Travel travel, final String s) {
        // Copies the route, contact, id and car type of the travel into a Bill. The Bill is passed
        // as a Serializable, together with s, to IndexGoActivity.
        Bill bill = new Bill();
        bill.departure_lat = travel.departure_lat;
        bill.departure_lng = travel.departure_lng;
        bill.destination_lat = travel.destination_lat;
        bill.destination_lng = travel.destination_lng;
        bill.departure = travel.departure;
        bill.destination = travel.destination;
        bill.mobile = travel.mobile;
        bill.id = travel.id;
        bill.car_type = travel.car_type;
        startActivity(IndexGoActivity.class, new Bun().putSerializable("bill", bill).putString("s", s).ok());
    }

    @Override
    public void successT(final Travel travel, final Stroke stroke) {
        Passenger passenger = new Passenger();
        passenger.mobile = travel.mobile;
        passenger.orderid = travel.id;
        passenger.chufadi = travel.departure;
        passenger.mudidi = travel.destination;
        passenger.chufashijian = travel.departtime;
        // IndexOrderActivity receives the travel id under the key "id".
        startActivity(IndexOrderActivity.class, new Bun().putString("id", passenger.orderid).ok());
    }

    @Override
    public void countsuccess(CountBean countBean) {

        // datas.tong and datas.kua fill the two button labels; for example, a tong of 3 gives
        // "附近乘客(3)".
        isIn.setText("附近乘客" + "(" + countBean.datas.tong + ")");
        isOut.setText("跨城乘客" + "(" + countBean.datas.kua + ")");
    }

    @Override
    public void countfailed(String msg) {

    }

    /**
     * time holds the chosen departure as a full date-time string, and people holds the seat text;
     * an empty value means not chosen. zhanshi_time is the display form built in the time picker.
     * first guards the one-time start point fill.
     */
    public String time = "";
    public String people = "";
    public boolean first = false;
    public String zhanshi_time = "";
    /**
     * Builds a three-column day, hour and minute picker. The provider recomputes each column from
     * the rounded current slot whenever the picker asks for it.
     */
    public void timepicker(View view) {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @NonNull
            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();//日期
                // The result of getTimeByMinute(30) is read as "HH:mm". Minutes round to the
                // nearest ten, so 47 gives 50, 54 gives 50, and 55 gives round(5.5)=6, that is,
                // 60.
                String str = TimeUtil.getTimeByMinute(30);
                int hour = Integer.parseInt(str.substring(0, 2));
                int min = Integer.parseInt(str.substring(3, 5));
                min = (int) Math.round(min / 10.0) * 10;
                // When the rounded slot is past midnight (from 23:25 on), today is left out.
                if (hour == 23 && min == 60 || hour < Integer.parseInt(TimeUtil.getTimeByMinute(0).substring(0, 2))) {
                    firstList.add("明天");
                    firstList.add("后天");
                    // Labels after the first three come from getTimeByDay(3) through
                    // getTimeByDay(14). That gives 15 entries when today is listed and 14 when it
                    // is not.
                    for (int i = 3; i < 15; i++) {
                        firstList.add(TimeUtil.getTimeByDay(i));
                    }
                } else {
                    firstList.add("今天");
                    firstList.add("明天");
                    firstList.add("后天");
                    for (int i = 3; i < 15; i++) {
                        firstList.add(TimeUtil.getTimeByDay(i));
                    }
                }
                return firstList;
            }

            @NonNull
            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                String str = TimeUtil.getTimeByMinute(30);
                int hour = Integer.parseInt(str.substring(0, 2));
                int min = Integer.parseInt(str.substring(3, 5));
                min = (int) Math.round(min / 10.0) * 10;
                // For the first day listed (today, or tomorrow once today is left out), hours
                // start at the rounded slot's hour. 14:47 lists 14..23, 14:56 rounds to 60 and
                // lists 15..23, and 23:56 lists 00..23 for tomorrow.
                if (firstIndex == 0) {
                    if (min == 60) {
                        for (int i = (hour + 1) % 24; i < 24; i++) {
                            secondList.add(DateUtils.fillZero(i) + "点");
                        }
                    } else {
                        for (int i = hour; i < 24; i++) {
                            secondList.add(DateUtils.fillZero(i) + "点");
                        }
                    }
                } else {
                    for (int i = 0; i < 24; i++) {
                        secondList.add(DateUtils.fillZero(i) + "点");
                    }
                }
                return secondList;
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                // Only the first day's first listed hour is cut short: 14:47 gives just "50分" for
                // hour 14.
                if (firstIndex == 0 && secondIndex == 0) {
                    String str = TimeUtil.getTimeByMinute(30);
                    int hour = Integer.parseInt(str.substring(0, 2));
                    int min = Integer.parseInt(str.substring(3, 5));
                    min = (int) Math.round(min / 10.0) * 10;
                    if (min == 60){
                        // When the slot rounds to 60, the first listed hour is already the next
                        // one, so all six ten-minute marks are offered.
                        for (int i = 0; i < 60; i += 10) {
                            thirdList.add(DateUtils.fillZero(i) + "分");
                        }
                    }else {
                        for (int i = min; i < 60; i += 10) {
                            thirdList.add(DateUtils.fillZero(i) + "分");
                        }
                    }
                } else {
                    for (int i = 0; i < 60; i += 10) {
                        thirdList.add(DateUtils.fillZero(i) + "分");
                    }
                }
                return thirdList;
            }
        };
        final LinkagePicker picker = new LinkagePicker(getActivity(), provider);
        // Columns do not wrap, use weighted widths and label the middle column "点".
        picker.setCycleDisable(true); //禁用循环

        picker.setUseWeight(true);
        picker.setLabel(" ", "点");
        picker.setSubmitTextColor(getResources().getColor(R.color.yellow_2));
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                //展示在小模块上的时间显示
                zhanshi_time = first + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1)+":00";
                String time = "";
                // The day label maps back to a date: 今天, 明天 and 后天 by a 0, 1 or 2 day offset, and
                // any other label through timeFormatSix. Hour and minute are appended without
                // their last character, followed by ":00".
                if (first.equals("今天")) {
                    time = TimeUtil.getCurrentDayFormat();
                } else if (first.equals("明天")) {
                    time = TimeUtil.getDayAfterFormat(1);
                } else if (first.equals("后天")) {
                    time = TimeUtil.getDayAfterFormat(2);
                } else {
                    time = TimeUtil.timeFormatSix(first);
                }
                time = time + " " + second.substring(0, second.length() - 1) + ":" + third.substring(0, second.length() - 1)+":00";

                // The local variable shadows the field. Times earlier than now are refused with a
                // toast, and the label and the field are left unchanged.
                if (!TimeUtil.timeComparedNow(time)) {
                    toast("不可选择更早时间");
                } else {
                    IndexSFragment.this.time = time;
                    chufashijianTxt.setText(first + second + third);
                    if (!people.equals("")) {
                        if (!IndexSFragment.this.time.equals("")) {
                            if (!shangchedian.equals("")) {
                                if (!xiachedian.equals("")) {
                                    tiaozhuan();
                                }
                            }
                        }
                    }


                }
            }
        });
        picker.show();
    }

    /**
     * Greys both mode labels, then highlights the chosen one and sets chuxingfangshi. Either mode
     * clears the end point name, seats and time and resets their labels, but keeps the start
     * point. Any other value only greys both labels.
     */
    public void setSelect(int i) {
        shinei.setTextColor(getActivity().getResources().getColor(R.color.gray_font_2));
        kuacheng.setTextColor(getActivity().getResources().getColor(R.color.gray_font_2));
        switch (i) {
            case 0:
                chuxingfangshi = "shinei";
                shinei.setTextColor(getActivity().getResources().getColor(R.color.yellow_2));
                igEndadds.setText("选择地点");
                chengcherenshu.setText("乘车人数");
                chufashijianTxt.setText("出发时间");
                xiachedian = "";
                people = "";
                time = "";


                break;
            case 1:
                chuxingfangshi = "kuacheng";
                kuacheng.setTextColor(getActivity().getResources().getColor(R.color.yellow_2));
                igEndadds.setText("选择地点");
                chengcherenshu.setText("乘车人数");
                chufashijianTxt.setText("出发时间");
                xiachedian = "";
                people = "";
                time = "";


                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code must equal request code: 1 for the start point and 2 for the end. The
        // coordinates arrive as strings and are parsed to doubles for the reverse geocode that
        // fills the matching city.
        if (requestCode == 1 && resultCode == 1) {
            type = "1";
            shangchedian = data.getStringExtra("shangche");
            shangchelat = data.getStringExtra("shangchelat");
            shangchelng = data.getStringExtra("shangchelng");
            igStartadds.setText(shangchedian);
            searchLatlonPoint = new LatLonPoint(Double.parseDouble(shangchelat), Double.parseDouble(shangchelng));
            geoAddress();

        }
        if (requestCode == 2 && resultCode == 2) {
            type = "2";
            xiachedian = data.getStringExtra("xiache");
            xiachelat = data.getStringExtra("xiachelat");
            xiachelng = data.getStringExtra("xiachelng");
            igEndadds.setText(xiachedian);
            // The earlier end point's city no longer holds; null until this one's arrives.
            xiache_city = null;
            searchLatlonPoint = new LatLonPoint(Double.parseDouble(xiachelat), Double.parseDouble(xiachelng));
            geoAddress();
        }

    }

    /**
     * Both branches send the same bundle, with fangshi fixed to "shunfeng". Afterwards they reset
     * the end point, seats and time, but keep the start point and its city.
     */
    public void tiaozhuan() {
        if (chuxingfangshi.equals("kuacheng")) {
            // Cross-city rides must have different start and end cities. A match only shows a
            // toast, and nothing is cleared. Until the end point's city is known nothing happens;
            // its reverse geocode runs the completeness check again.
            if (xiache_city == null) {
                return;
            }
            if (shangche_city.equals(xiache_city)) {
                toast("当前状态，出发地和目的地不允许在同一城市");
                return;
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), IndexSGoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("shangchelat", shangchelat);
                bundle.putString("shangchelng", shangchelng);
                bundle.putString("xiachelat", xiachelat);
                bundle.putString("xiachelng", xiachelng);
                bundle.putString("shangche", shangchedian);
                bundle.putString("xiache", xiachedian);
                bundle.putString("chufashijian", time);
                bundle.putString("fangshi", "shunfeng");
                bundle.putString("chuxingfangshi", chuxingfangshi);
                bundle.putString("people", people);
                bundle.putString("zhanshi_time", zhanshi_time);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                // Once these are cleared, the next submission needs a new end point, seat count
                // and time before the completeness check passes again.
                igEndadds.setText("选择地点");
                chengcherenshu.setText("乘车人数");
                chufashijianTxt.setText("出发时间");
                xiachedian = "";
                people = "";
                time = "";
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), IndexSGoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("shangchelat", shangchelat);
            bundle.putString("shangchelng", shangchelng);
            bundle.putString("xiachelat", xiachelat);
            bundle.putString("xiachelng", xiachelng);
            bundle.putString("shangche", shangchedian);
            bundle.putString("xiache", xiachedian);
            bundle.putString("chufashijian", time);
            bundle.putString("fangshi", "shunfeng");
            bundle.putString("chuxingfangshi", chuxingfangshi);
            bundle.putString("people", people);
            bundle.putString("zhanshi_time", zhanshi_time);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
            igEndadds.setText("选择地点");
            chengcherenshu.setText("乘车人数");
            chufashijianTxt.setText("出发时间");
            xiachedian = "";
            people = "";
            time = "";
        }

    }

    public LatLonPoint searchLatlonPoint;
    /**
     * Cities of the start and end points. The start city is also filled from the first location
     * fix. The end city is null while a new end point's reverse geocode is pending.
     */
    public String shangche_city = "";
    public String xiache_city = "";

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null address is used. Any other result leaves both cities
        // unchanged, so a cross-city form stays blocked while xiache_city is null.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    ) {
                String city = result.getRegeocodeAddress().getCity();
                //记录上车点或下车点所在城市
                if (type.equals("1")) {

                    shangche_city = city;

                } else if (type.equals("2")) {
                    xiache_city = city;
                }

                // Runs the same completeness check as the two pickers, so a form whose last
                // missing piece was the end point's city proceeds as soon as that city arrives.
                if (!people.equals("")) {
                    if (!time.equals("")) {
                        if (!shangchedian.equals("")) {
                            if (!xiachedian.equals("")) {
                                tiaozhuan();
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public void geoAddress() {
        // A null point sends nothing. Otherwise the query runs asynchronously, and its answer
        // arrives in onRegeocodeSearched through the listener registered in initThings.
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200,
                    GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    @OnClick(R.id.xingcheng)
    public void onViewClicked() {
        startActivity(Activity_wodexingcheng.class);
    }
}
