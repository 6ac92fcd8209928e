/*
 * Turns dp and sp sizes into whole pixels by multiplying by the display density, adding 0.5 and
 * truncating, which rounds positive values to the nearest pixel.
 */
package com.garnotra.ehomeharbin.support.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public class DensityUtils {

    public static int dip2px(float dp) {
        // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28 after the cast.
        return (int) (dp * AppUtil.applicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
