/*
 * Extends BaseView with two outcome pairs; only successmile passes a value, a string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexSGoView extends BaseView {

    void error();

    void errormile();

    void successmile(String str);

    void success();
}
