/*
 * Extends BaseView with one data-free pair of callbacks, errorCost and successCost.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexGoView extends BaseView {
    void errorCost();

    void successCost();
}
