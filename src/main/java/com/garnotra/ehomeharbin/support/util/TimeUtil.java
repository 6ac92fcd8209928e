package com.garnotra.ehomeharbin.support.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formats the servers' times for the screens. The servers send times as Unix seconds in strings
 * (13 digits are milliseconds); the screens' own times are milliseconds.
 */
public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A time string of the server in milliseconds; 0 when it is empty or not a number. */
    private static long millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            long value = Long.parseLong(time.trim());
            return time.trim().length() >= 13 ? value : value * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String parseDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A server time string in the pattern; "" when there is no time. */
    public static String parseDate(String time, String pattern) {
        long millis = millis(time);
        return millis == 0 ? "" : format(millis, pattern);
    }

    public static String parseDateMD(long millis) {
        return format(millis, "MM-dd");
    }

    public static String parseDateHMS(long millis) {
        return format(millis, "HH:mm:ss");
    }

    public static String parseDateYMDHMS(long millis) {
        return format(millis, YMDHMS);
    }

    /** "MM-dd" of a server time string. */
    public static String md(String time) {
        return parseDate(time, "MM-dd");
    }

    /** "yyyy-MM-dd HH:mm" of a server time string. */
    public static String times(String time) {
        return parseDate(time, YMDHM);
    }

    /** "yyyy-MM-dd" of a server time string. */
    public static String timeday(String time) {
        return parseDate(time, YMD);
    }

    public static String ymdhm(long millis) {
        return format(millis, YMDHM);
    }

    public static String ymdhms(String time) {
        return parseDate(time, YMDHMS);
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; the current time when it does not parse. */
    public static long timeStrToSecond(String time) {
        try {
            return new SimpleDateFormat(YMDHMS, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    /** 1 when the first "yyyy-MM-dd HH:mm(:ss)" time is later, -1 when earlier, 0 when equal or unreadable. */
    public static int compare_date(String first, String second) {
        Date one = parse(first);
        Date two = parse(second);
        if (one == null || two == null) {
            return 0;
        }
        return Integer.signum(one.compareTo(two));
    }

    public static int compare_dates(String first, String second) {
        return compare_date(first, second);
    }

    private static Date parse(String time) {
        for (String pattern : new String[]{YMDHMS, YMDHM}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException | NullPointerException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** The days of a repeat setting such as "1,3,5" (or "1-3-5"). */
    public static List<String> getWeekList(String works) {
        if (TextUtils.isEmpty(works)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(works.split("[,\\-]")));
    }
}
