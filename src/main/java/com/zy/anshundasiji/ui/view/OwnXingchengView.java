/*
 * Extends LoadMoreView with a Stroke list result and its error, two Travel results paired with a
 * state string or a Stroke, and getData, which asks the implementer for a string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface OwnXingchengView extends LoadMoreView {
    void success(ArrayList<Stroke> strokes);
    void error();

    String getData();

    void successTravel(Travel tt, String state);

    void successT(Travel tt, Stroke st);
}
