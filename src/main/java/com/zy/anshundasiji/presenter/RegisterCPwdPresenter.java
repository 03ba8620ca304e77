/*
 * Adds no behaviour of its own; it only binds the base presenter to RegisterCPwdView.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.view.RegisterCPwdView;

public class RegisterCPwdPresenter extends BasePresenterImp<RegisterCPwdView> {
}
