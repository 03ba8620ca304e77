package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

/**
 * Declares no callbacks of its own beyond BaseView.
 */
public interface IndexPayMeView extends BaseView {
}
