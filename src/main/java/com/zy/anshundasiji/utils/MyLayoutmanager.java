/*
 * Lays out every item on each pass, placing items left to right and starting a new row below the
 * tallest item of the row before.
 */
package com.zy.anshundasiji.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for tags: items left to right, wrapping to a new line when the width is used up.
 */
public class MyLayoutmanager extends RecyclerView.LayoutManager {

    public MyLayoutmanager() {
        // Lets a RecyclerView with wrap-content size take its height from this layout.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass scraps all attached views and then adds and places every item again.
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // A row wraps only when it already holds an item, so a tag wider than the row sits
            // alone on its own line. Example: width 300, no padding, tags 120 wide: the third tag
            // starts at 240, 360 is more than 300, so it moves to x 0 on the next row.
            if (x + w > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(view, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
