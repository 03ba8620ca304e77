/*
 * Same shape as OwnAboutView: an About success and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.About;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnContactView extends BaseView {
    void success(About about);
    void error();
}
