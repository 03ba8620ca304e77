package com.zy.anshundasiji.ui.view.base;

/**
 * hasMore: the last page was full, so a next page may be asked for; noMore: it was the last one.
 */
public interface LoadMoreView extends BaseView {
    void hasMore();

    void noMore();
}
