package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

/**
 * The server's answer to 代充值: success, or the text of a refusal.
 */
public interface IndexPayMeView extends BaseView {

    void success();

    void error(String str);
}
