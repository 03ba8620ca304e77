/*
 * The address-picking list presenter leaves its required getData hook empty, so it loads nothing
 * on refresh or load-more.
 */
package com.zy.anshundasiji.presenter;

import com.zy.anshundasiji.presenter.base.RefreshAndLoadMorePresenter;
import com.zy.anshundasiji.ui.view.IndexSelectaddsView;

/**
 * 选择地址列表
 */

public class IndexSelectaddsPresenter extends RefreshAndLoadMorePresenter<IndexSelectaddsView> {
    @Override
    public void getData(int page, int pageSize) {

    }
}
