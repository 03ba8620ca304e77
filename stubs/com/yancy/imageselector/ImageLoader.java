package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Part of the stand-in for com.yancy.imageselector (not served): the image loader the app supplies
 * (utils.GlideLoader) to show a picture file in the picker.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
