/*
 * Extends LoadMoreView with a callback receiving a list of Message and an argumentless error.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.Message;
import com.zy.anshundasiji.ui.view.base.LoadMoreView;

import java.util.ArrayList;

public interface OwnMsgView extends LoadMoreView {
    void success(ArrayList<Message> messages);
    void error();
}
