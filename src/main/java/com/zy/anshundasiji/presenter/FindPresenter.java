/*
 * Presenter for FindView with only a no-argument constructor over BasePresenterImp.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.FindView;

public class FindPresenter extends BasePresenterImp<FindView> {
    public FindPresenter() {
        super();
    }
}
