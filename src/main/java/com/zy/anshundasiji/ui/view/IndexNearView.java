/*
 * Extends LoadMoreView with a callback receiving a list of OrderBean.Order and an argumentless
 * error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface IndexNearView extends LoadMoreView {
    void success(ArrayList<OrderBean.Order> orders);
    void error();
}
