/*
 * Presenter for FindCustomerNewView, adding only a public no-argument constructor to
 * BasePresenterImp.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.FindCustomerNewView;

public class FindCustomerNewPresenter extends BasePresenterImp<FindCustomerNewView> {

    public FindCustomerNewPresenter() {
        super();
    }
}
