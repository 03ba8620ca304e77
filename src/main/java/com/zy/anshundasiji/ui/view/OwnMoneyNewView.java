/*
 * Extends LoadMoreView with a Money result and its error, a string result successCo with errorCo,
 * a NewMoney list result, and a string-carrying successday that has no error of its own.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Money;
import com.zy.anshundasiji.model.NewMoney;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface OwnMoneyNewView extends LoadMoreView {
    void success(Money money);

    void error();

    void successCo(String str);
    void errorCo();

    void successList(ArrayList<NewMoney> monies);

    void successday(String s);
}
