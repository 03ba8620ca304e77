/*
 * Extends BaseView with two separate outcome pairs: successs and errors around a PayListAfter, and
 * successf and errorf around a PayList.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.PayList;
import com.zy.anshundasiji.model.PayListAfter;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexBillingView extends BaseView {

    void successs(PayListAfter payList);

    void errors();

    void successf(PayList payList);

    void errorf();

}
