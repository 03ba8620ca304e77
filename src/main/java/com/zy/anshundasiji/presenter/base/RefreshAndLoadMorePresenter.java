/*
 * Abstract presenter base for paged lists: subclasses load one page per request type, and
 * setDataStatus calls view.noMore() when count is below total and view.hasMore() otherwise.
 */
package com.zy.anshundasiji.presenter.base;

import com.zy.anshundasiji.ui.view.base.LoadMoreView;

public abstract class RefreshAndLoadMorePresenter<V extends LoadMoreView> extends BasePresenterImp<V> {
    public abstract void getData(int requesttype, int page);

    public void setDataStatus(int count, int total) {
        if (count < total) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }
}
