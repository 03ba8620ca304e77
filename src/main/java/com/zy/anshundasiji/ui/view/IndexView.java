/*
 * Extends LoadMoreView with callbacks for a list of Bill or a single Bill, each with its own
 * data-free error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface IndexView extends LoadMoreView {
    void success(ArrayList<Bill> bills);
    void successBill(Bill bill) ;

    void error();
    void errorB();
}
