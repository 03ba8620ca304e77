/*
 * Binds OwnRongyuView to BasePresenterImp and adds no behaviour of its own.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.OwnRongyuView;

public class OwnRongyuPresenter extends BasePresenterImp<OwnRongyuView> {
}
