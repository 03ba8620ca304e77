/*
 * Adds nothing to LoadMoreView; implementers need only LoadMoreView's members.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.LoadMoreView;

public interface IndexSelectaddsView extends LoadMoreView {
}
