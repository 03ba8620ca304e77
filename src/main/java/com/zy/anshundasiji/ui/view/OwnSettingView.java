/*
 * Extends BaseView with an About success callback and an error carrying a message string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnSettingView extends BaseView {
    void success(About about);
    void error(String string);
}
