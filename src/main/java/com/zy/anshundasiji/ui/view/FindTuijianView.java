/*
 * Extends LoadMoreView with a success callback carrying one Share and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Share;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

public interface FindTuijianView extends LoadMoreView {
    void success(Share share);
    void error();
}
