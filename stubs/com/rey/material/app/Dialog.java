package com.rey.material.app;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for com.rey.material.app.Dialog (rey5137 Material, not served): a plain
 * android.app.Dialog without a title, with the chained setters the app calls.
 */
public class Dialog extends android.app.Dialog {

    public Dialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public Dialog backgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public Dialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public Dialog contentView(View view) {
        setContentView(view);
        return this;
    }
}
