package com.zy.anshundasiji.ui.activity.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * For a short list inside a scrolling page: it lays out all its rows and leaves scrolling to the
 * page.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
