/*
 * Extends BaseView with an About success callback and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnAboutView extends BaseView {
    void success(About about);
    void error();
}
