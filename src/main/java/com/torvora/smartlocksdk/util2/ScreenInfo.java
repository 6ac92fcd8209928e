/*
 * Caches the display size in static fields. init reads the activity's DisplayMetrics and,
 * depending on mode, stores width and height as reported, larger-first or smaller-first; the scale
 * helpers multiply those cached values. init must run first: until then width and height are 0 and
 * metrics is null.
 */
package com.torvora.smartlocksdk.util2;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Provide:
 *           modes: 0, 1, 2;
 *           width, height: 根据mode返回宽、高特殊的表达方式（保持宽较大）：MODE_WIDTH_LONG；
 *           width, height: 根据mode返回宽、高特殊的表达方式（保持宽较小）：MODE_WIDTH_SHORT；
 *           width, height: 根据mode返回宽、高原来的表达方式：MODE_NATURAL;
 *           whFlag: 获取发起请求的flag，请求宽、高：MODE_WIDTH_LONG(1)、MODE_WIDTH_SHORT(2)、MODE_NATURAL(0)；
 */
public class ScreenInfo
{
    public static final int MODE_NATURAL = 0;
    public static final int MODE_WIDTH_LONG = 1;
    public static final int MODE_WIDTH_SHORT = 2;

    public static final String TAG = ScreenInfo.class.getSimpleName();

    /**
     * Set by init and read again by updateSize; calling updateSize before init throws
     * NullPointerException because this is still null.
     */
    private static DisplayMetrics metrics;
    private static int               mode   = 0;
    private static int               width  = 0;
    private static int               height = 0;

    private static int getWidth()
    {
        return width;
    }

    private static int getHeight()
    {
        return height;
    }

    private static void init(final Activity activity, final int whFlagParam)
    {
        // Maps any flag into 0 to 2, so 4 becomes MODE_WIDTH_LONG and -2 becomes MODE_WIDTH_SHORT.
        // Integer.MIN_VALUE stays negative under Math.abs and gives -2, which falls to default and
        // leaves width and height unchanged.
        mode = Math.abs(whFlagParam) % 3;
        metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        switch (mode)
        {
            case MODE_NATURAL:
                width = metrics.widthPixels;
                height = metrics.heightPixels;
                break;
            case MODE_WIDTH_LONG:
                // Width takes the larger dimension, so a 1080x1920 display is stored as width 1920
                // and height 1080.
                width = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels
                                                                   : metrics.heightPixels;
                height = metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels
                                                                    : metrics.widthPixels;
                break;
            case MODE_WIDTH_SHORT:
                // Width takes the smaller dimension, so a 1920x1080 display is stored as width
                // 1080 and height 1920.
                width = metrics.widthPixels < metrics.heightPixels ? metrics.widthPixels
                                                                   : metrics.heightPixels;
                height = metrics.widthPixels < metrics.heightPixels ? metrics.heightPixels
                                                                    : metrics.widthPixels;
                break;
            default:
                break;
        }
    }

    private static int getDefaultFlag()
    {
        // MODE_NATURAL keeps the display's own width and height.
        return MODE_NATURAL;
    }

    /**
     * @param p
     *          <code>float</code>
     *
     * @return 新的宽，是<code>int</code>
     */
    private static int scaleWidth(final float p)
    {
        // The product is truncated toward zero, so width 1080 gives 540 for p 0.5f and 359 for p
        // 0.333f.
        return (int) (getWidth() * p);
    }

    /**
     * @param p
     *          <code>float</code>
     *
     * @return 新的high，是<code>int</code>
     */
    private static int scaleHeight(final float p)
    {
        return (int) (getHeight() * p);
    }

    /**
     * Repeats init's mode selection on the stored metrics without querying the display again, so
     * it reflects only what init last read.
     */
    private static void updateSize()
    {
        switch (mode)
        {
            case MODE_NATURAL:
                width = metrics.widthPixels;
                height = metrics.heightPixels;
                break;
            case MODE_WIDTH_LONG:
                width = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels
                                                                   : metrics.heightPixels;
                height = metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels
                                                                    : metrics.widthPixels;
                break;
            case MODE_WIDTH_SHORT:
                width = metrics.widthPixels < metrics.heightPixels ? metrics.widthPixels
                                                                   : metrics.heightPixels;
                height = metrics.widthPixels < metrics.heightPixels ? metrics.heightPixels
                                                                    : metrics.widthPixels;
                break;
            default:
                break;
        }
    }

    private static void logInfo()
    {
        try
        {
            new StringBuilder("whFlag:").append(mode);
            new StringBuilder("width:").append(width);
            new StringBuilder("height:").append(height);
            new StringBuilder("density:").append(metrics.density);
            new StringBuilder("densityDpi:").append(metrics.densityDpi);
            new StringBuilder("scaledDensity:").append(metrics.scaledDensity);
            new StringBuilder("xdpi:").append(metrics.xdpi);
            new StringBuilder("ydpi:").append(metrics.ydpi);
        }
        catch (final Exception e)
        {}
    }
}
