/*
 * Clips the ImageView's drawing to a rounded rectangle that covers the whole view.
 */
package com.zy.anshundasiji.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public class RoundCornerImageView extends ImageView {

    private final Path path = new Path();

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8dp converted to pixels: at density 3 the radius is 24px.
        float r = 8 * getResources().getDisplayMetrics().density;
        // The path field is reused between draws, so it is reset first; otherwise earlier
        // rectangles would stay in it.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
