package com.zy.anshundasiji.ui.widget;

import android.app.Application;

public class App extends Application {
    /**
     * Driver kind chosen on the register screen: 2 taxi (出租), 3 carpool (网约/顺风); 0 until then.
     */
    public static int ctype;
}
