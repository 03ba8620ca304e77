/*
 * Extends LoadMoreView with success and error callbacks, each carrying one string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.LoadMoreView;

public interface RecommendMoneyView extends LoadMoreView {
    void success(String str);
    void error(String s);
}
