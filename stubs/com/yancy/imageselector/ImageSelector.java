package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for com.yancy.imageselector.ImageSelector (not served): starts ImageSelectorActivity for
 * a result, which comes back as RESULT_OK with the picked paths under
 * ImageSelectorActivity.EXTRA_RESULT ("select_result").
 */
public class ImageSelector {
    /** 1002 is the request code the app checks after the two-argument open. */
    public static void open(Activity activity, ImageConfig config) {
        open(activity, config, 1002);
    }

    public static void open(Activity activity, ImageConfig config, int requestCode) {
        ImageSelectorActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
    }
}
