/*
 * Extends BaseView with a data-free success and an error carrying a message.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnResetPwdView extends BaseView {
    void success();
    void error(String string);
}
