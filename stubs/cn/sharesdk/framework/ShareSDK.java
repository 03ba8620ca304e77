package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for ShareSDK (the share platforms are not reachable here): nothing to initialise. */
public class ShareSDK {
    public static void initSDK(Context context) {
    }
}
