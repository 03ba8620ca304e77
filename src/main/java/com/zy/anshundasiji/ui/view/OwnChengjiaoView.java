/*
 * Extends BaseView with a string-carrying success callback and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnChengjiaoView extends BaseView {
    void success(String str);
    void error();
}
