/*
 * Reads the current display metrics of the given context, so the values follow that context's
 * resources.
 */
package com.garnotra.ehomeharbin.support.util;

import android.content.Context;

/**
 * The size of the screen in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
