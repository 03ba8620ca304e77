/*
 * Extends BaseView with three outcome pairs, each with a data-free error: an STR result, a list of
 * Travel, and an order result that carries no data.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.STR;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.ui.view.base.BaseView;

import java.util.ArrayList;

public interface OwnView extends BaseView {

    void successstr(STR str);
    void errorstr( );

    void successTravel(ArrayList<Travel> travels);
    void errorTravel();

    void successOrder();
    void errorOrder();



}
