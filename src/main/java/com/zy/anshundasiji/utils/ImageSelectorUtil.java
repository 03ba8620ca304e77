package com.zy.anshundasiji.utils;

import android.app.Activity;

import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

public class ImageSelectorUtil {

    /**
     * Opens the image selector; its result comes back to the activity under requestCode.
     */
    public static void open(Activity activity, ImageConfig config, int requestCode) {
        ImageSelector.open(activity, config, requestCode);
    }
}
