/*
 * Extends BaseView with two data-free outcome pairs, success with error and successc with errorc.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexPayCView extends BaseView {
    void success();

    void error();

    void successc();

    void errorc();

}
