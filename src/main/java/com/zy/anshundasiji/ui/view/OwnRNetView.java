/*
 * Extends BaseView with a Score success callback and an argumentless error, like OwnRReserveView.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Score;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnRNetView extends BaseView {
    void success(Score score);
    void error();
}
