/*
 * Shows the server's city names and returns the one tapped to the screen that opened this picker.
 * initThings first lets ToolBarActivity set up the title bar, then finds the list and starts
 * CityPickerPresenter's request. The presenter answers through success or error on this view.
 */
package com.zy.anshundasiji.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.citypicker.model.City;
import com.zy.anshundasiji.presenter.CityPickerPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.CityPickerView;

import java.util.ArrayList;

/**
 * Lists the server's cities. A tap returns result 1022 with "city" (name) and "cityid" (id).
 */
public class CityPickerActivity extends ToolBarActivity<CityPickerPresenter> implements CityPickerView {

    /**
     * Looked up by hand in initThings; success assumes the lookup has already run.
     */
    ListView city_list;

    @Override
    protected CharSequence provideTitle() {
        return "选择城市";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The lookup comes before GetCityList so the list exists by the time success arrives.
        city_list = (ListView) findViewById(R.id.city_list);
        presenter.GetCityList();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CityPickerPresenter createPresenter() {
        return new CityPickerPresenter(this);
    }

    @Override
    public void success(final ArrayList<City> cityArrayList) {
        ArrayList<String> names = new ArrayList<>();
        for (City city : cityArrayList) {
            names.add(city.getName());
        }
        // Rows are plain strings in the same order as cityArrayList. An empty list from the server
        // shows an empty screen with no message.
        city_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Position i indexes cityArrayList directly, because names was filled in that same
                // order. For example, tapping the third row returns the name and area_id of the
                // third City.
                intent.putExtra("city", cityArrayList.get(i).getName());
                intent.putExtra("cityid", cityArrayList.get(i).area_id);
                // The caller recognises this answer by result code 1022, not RESULT_OK. finish
                // hands it back immediately.
                setResult(1022, intent);
                finish();
            }
        });
    }

    @Override
    public void error() {
        toast("获取城市列表失败");
    }
}
