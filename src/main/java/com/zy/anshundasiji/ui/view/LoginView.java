/*
 * Extends BaseView with a User success and two error overloads, with and without a message.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface LoginView extends BaseView {
    void success(User user);
    void error();
    void error(String string);
}
