/*
 * OwnRReserveFragment implements these; both re-enable its arrows, and success also fills the
 * Score figures.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Score;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface OwnRReserveView extends BaseView {
    void success(Score score);
    void error();
}
