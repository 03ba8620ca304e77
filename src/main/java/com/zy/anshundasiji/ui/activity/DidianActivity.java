/*
 * Lets the user choose a start or end place by typing. Each edit of the didian field starts an
 * asynchronous AMap input-tips search limited to the current city, and the tips that have
 * coordinates are listed in dizhi. Tapping an entry returns its name, latitude and longitude to
 * the calling activity and closes this one. initThings reads the mode (biaoshi), the city and the
 * cross-city flag from the launching intent before any search runs. The city can be changed later
 * through the city picker, and its result is used by every search after that.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.citypicker.CityPickerActivity;
import com.zy.anshundasiji.model.Didian;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.BaseActivity;
import com.zy.anshundasiji.ui.adapter.DizhiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DidianActivity extends BaseActivity {


    @Bind(R.id.city_adds)
    TextView cityAdds;
    @Bind(R.id.didian)
    EditText didian;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.home)
    TextView home;
    @Bind(R.id.com)
    TextView com;
    @Bind(R.id.d_company)
    LinearLayout dCompany;
    @Bind(R.id.dizhi)
    ListView dizhi;
    @Bind(R.id.dizhi_ll)
    LinearLayout dizhiLl;//定位搜索地址的布局

    /**
     * Both are replaced on every text change, so these fields hold only the query and search built
     * for the latest edit.
     */
    Inputtips inputTips;                            //添加输入提示
    InputtipsQuery inputquery;                      //检索方式
    /**
     * "kaishi" returns the place as the start point (result code 1, "shangche" keys); any other
     * value, "xiache" included, returns it as the end point (result code 2, "xiache" keys).
     */
    private String biaoshi = "";
    /**
     * Shared by DizhiAdapter and the item click handler, so the position tapped in the list
     * indexes the same entry here.
     */
    ArrayList<Didian> didianArrayList = new ArrayList<>();
    /**
     * Passed to every tips query; onActivityResult replaces it with the city chosen in the picker.
     */
    private String city = ""; //保存城市
    private String fangshi = "";
    private String home_address = "";
    private String company_address = "";
    private String home_lat = "";
    private String home_lng = "";
    private String company_lat = "";
    private String company_lng = "";
    DizhiAdapter dizhiAdapter;
    Map<String, Object> map = new HashMap<>();
    @Bind(R.id.d_home)
    LinearLayout dHome;
    private String kua_city = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_didianliebiao;
    }

    @Override
    public void initListeners() {
        didian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new query is built from the whole current text on each change, so typing three
                // characters starts three separate searches.
                inputquery = new InputtipsQuery(s.toString(), city);
                inputquery.setCityLimit(true);
                inputTips = new Inputtips(DidianActivity.this, inputquery);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // A failed search (code not 1000) has no tips: the list shown stays.
                        if (i != 1000 || list == null) {
                            return;
                        }
                        // Rebuilt from scratch on each result, and tips without a point are
                        // skipped because they have no coordinates to return; for example, five
                        // tips of which two lack a point give three rows.
                        didianArrayList.clear();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getPoint() != null) {
                                // Latitude and longitude are stored as strings by joining them to
                                // "", and the tip name fills the last three constructor arguments.
                                didianArrayList.add(new Didian("" + list.get(j).getPoint().getLatitude(), "" + list.get(j).getPoint().getLongitude(),
                                        list.get(j).getDistrict(), list.get(j).getName(), list.get(j).getName(), list.get(j).getName()));
                            }
                        }
                        // A new adapter and click listener are installed on every result, so the
                        // rows and the tap handler always match the latest list.
                        dizhiAdapter = new DizhiAdapter(DidianActivity.this, didianArrayList, biaoshi);
                        dizhi.setAdapter(dizhiAdapter);
                        dizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Intent intent = new Intent();
                                // The keyboard is hidden before finish so it does not stay open
                                // over the calling screen.
                                hideSoftMethod(didian);//软键盘
                                if (biaoshi.equals("kaishi")) {
                                    intent.putExtra("shangche", didianArrayList.get(i).getPoiname());
                                    intent.putExtra("shangchelat", didianArrayList.get(i).getLat());
                                    intent.putExtra("shangchelng", didianArrayList.get(i).getLng());
                                    setResult(1, intent);
                                    finish();
                                } else {
                                    intent.putExtra("xiache", didianArrayList.get(i).getPoiname());
                                    intent.putExtra("xiachelat", didianArrayList.get(i).getLat());
                                    intent.putExtra("xiachelng", didianArrayList.get(i).getLng());
                                    setResult(2, intent);
                                    finish();
                                }
                            }
                        });

                    }
                });
                inputTips.requestInputtipsAsyn();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // The intent must carry "biaoshi", because biaoshi.equals is called on it at once and a
        // missing extra would throw NullPointerException.
        city = intent.getStringExtra("citycz");//保存城市
        cityAdds.setText(city);
        biaoshi = intent.getStringExtra("biaoshi");//标识
        fangshi = intent.getStringExtra("fangshi");

        if (biaoshi.equals("kaishi")) {
            didian.setHint("起点");
        } else if (biaoshi.equals("xiache")) {
            didian.setHint("终点");

        }
        // When kua_city is missing, neither branch runs: city stays as citycz and the city label
        // keeps its clickable state from the layout.
        kua_city = intent.getStringExtra("kua_city");//shinei：禁止跨城；kuacheng：可以跨城

        if (kua_city != null) {
            if (kua_city.equals("shinei")) {
                city = intent.getStringExtra("citycz");//保存城市
                cityAdds.setText(city);
                cityAdds.setClickable(false);//禁止选择城市
            } else if (kua_city.equals("kuacheng")) {
                // With city cleared, the searches name no city and the label shows "全国" instead.
                city = "";//保存城市
                cityAdds.setText("全国");
                cityAdds.setClickable(true);//可以选择城市
            }
        }

        init();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    public void init() {
    }


    @OnClick({R.id.city_adds, R.id.back, R.id.d_home, R.id.d_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_adds:
                // Request code 1023 is the one onActivityResult checks for to take the chosen
                // city.
                startActivityForResult(new Intent(DidianActivity.this, CityPickerActivity.class), 1023);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1022 from the picker updates the city; any other code, such as a
        // cancelled pick, leaves city as it was.
        if (requestCode == 1023 && resultCode == 1022) {
            cityAdds.setText(data.getStringExtra("city"));
            city = data.getStringExtra("city");
        }
    }
}
