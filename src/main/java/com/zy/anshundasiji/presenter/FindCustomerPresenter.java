/*
 * Presenter for FindCustomerView on RefreshAndLoadMorePresenter, whose getData(i, j) override has
 * an empty body.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.FindCustomerView;

public class FindCustomerPresenter extends RefreshAndLoadMorePresenter<FindCustomerView> {

    public FindCustomerPresenter() {
        super();
    }

    @Override
    public void getData(int i, int j) {
    }
}
