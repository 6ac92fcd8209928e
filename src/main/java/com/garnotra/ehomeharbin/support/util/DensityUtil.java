package com.garnotra.ehomeharbin.support.util;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return DensityUtils.dip2px(dp);
    }
}
