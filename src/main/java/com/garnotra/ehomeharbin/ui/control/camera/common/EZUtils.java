package com.garnotra.ehomeharbin.ui.control.camera.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Helpers of the camera screens.
 */
public class EZUtils {

    /**
     * Shows an alarm picture of the camera. The verify code is the key of a camera whose pictures
     * are encrypted; the pictures the camera cloud hands out here are plain, so it is not needed
     * to show them.
     */
    public static void loadImage(Context context, ImageView imageView, String url, String verifyCode) {
        Glide.with(context).load(url).into(imageView);
    }
}
