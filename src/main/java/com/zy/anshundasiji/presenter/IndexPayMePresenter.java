package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.BasePresenterImp;

/**
 * 代代付
 */

public class IndexPayMePresenter extends BasePresenterImp {
}
