/*
 * Extends BaseView with success and error callbacks that carry no data.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface FindMonitorView extends BaseView {
    void success();
    void error();
}
