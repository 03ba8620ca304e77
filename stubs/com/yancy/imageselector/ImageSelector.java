package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for com.yancy.imageselector.ImageSelector (not served): starts ImageSelectorActivity for
 * a result, which comes back as RESULT_OK with the picked paths under
 * ImageSelectorActivity.EXTRA_RESULT ("select_result").
 */
public class ImageSelector {
    /** Request code of the two-argument open, the one the app checks. */
    private static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        open(activity, config, IMAGE_REQUEST_CODE);
    }

    public static void open(Activity activity, ImageConfig config, int requestCode) {
        ImageSelectorActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
    }
}
