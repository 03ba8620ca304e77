/*
 * Adds no behaviour of its own; it only binds the base presenter to RegisterCInfoView.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RegisterCInfoView;

public class RegisterCInfoPresenter extends BasePresenterImp<RegisterCInfoView> {
}
