/*
 * Extends BaseView with three outcome pairs: a Travel result, a data-free state result, and a
 * deletion whose failure carries a message.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexFormView extends BaseView {

    void success(Travel travel);

    void error();

    void errorstate();

    void successstate();

    void deleteSuccess();
    void deleteError(String str);
}
