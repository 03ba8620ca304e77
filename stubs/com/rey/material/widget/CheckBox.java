package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for com.rey.material.widget.CheckBox (rey5137 Material, not served): an ordinary
 * android.widget.CheckBox, inflated from the layouts.
 */
public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
