/*
 * Extends BaseView with a callback delivering a list of City and an argumentless error callback.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.citypicker.model.City;
import com.zy.anshundasiji.ui.view.base.BaseView;

import java.util.ArrayList;

public interface CityPickerView extends BaseView {
    void success(ArrayList<City> cityArrayList);
    void error();
}
