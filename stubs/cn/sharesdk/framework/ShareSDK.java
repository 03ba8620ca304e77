package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

/** Stand-in for ShareSDK (the share platforms are not reachable here): init only logs. */
public class ShareSDK {
    public static void initSDK(Context context) {
        Log.i("ShareSDK", "init");
    }
}
