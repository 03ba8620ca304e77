/*
 * Extends BaseView with callbacks for two separate Stroke lists, each with its own error, a
 * CountBean result whose failure carries a message, and two Travel results paired with a Stroke or
 * with a string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.CountBean;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.ui.view.base.BaseView;

import java.util.ArrayList;

public interface IndexSView extends BaseView {
    void success(ArrayList<Stroke> strokes);
    void successCommon(ArrayList<Stroke> strokes);

    void countsuccess(CountBean cb);
    void countfailed( String str);

    void error();
    void errorCommon();

    void successT(Travel tt,  Stroke st) ;
    void successTravel(Travel tt,  String str) ;


}
