package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for com.rey.material.widget.Button (rey5137 Material, not served): an ordinary
 * android.widget.Button, inflated from the layouts.
 */
public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
