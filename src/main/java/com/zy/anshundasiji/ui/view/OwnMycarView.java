/*
 * Extends BaseView with a Car success callback and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Car;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnMycarView extends BaseView {
    void success(Car car);
    void error();
}
