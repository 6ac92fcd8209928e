/*
 * Formats a time, given as a millisecond count or a Date, with a SimpleDateFormat pattern in the
 * device's default locale; each call builds its own formatter, so no formatter is shared between
 * threads.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.support.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats lock times (milliseconds) for display.
 */
public class DateUitl {
    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
