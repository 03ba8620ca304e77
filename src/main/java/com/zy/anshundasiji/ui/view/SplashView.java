/*
 * Extends BaseView with startAnim, a User success callback and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface SplashView extends BaseView {
    void startAnim();
    void success(User user);
    void error();
}
