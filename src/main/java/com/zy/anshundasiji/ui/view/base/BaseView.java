package com.zy.anshundasiji.ui.view.base;

import android.content.Context;

/**
 * Callbacks every screen offers: its Context, a short message, and opening an activity.
 */
public interface BaseView {
    Context getContext();

    void toast(String msg);

    void startActivity(Class<?> cls);
}
