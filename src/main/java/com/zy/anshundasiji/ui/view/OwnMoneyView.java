/*
 * Extends BaseView with a Money success callback and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnMoneyView extends BaseView {
    void success(Money money);
    void error();
}
