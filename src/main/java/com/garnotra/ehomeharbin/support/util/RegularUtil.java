package com.garnotra.ehomeharbin.support.util;

import java.util.regex.Pattern;

/**
 * The input rules of the account screens.
 */
public class RegularUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-20 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$");
    /** 6-20 letters or digits. */
    private static final Pattern TEST_PASSWORD = Pattern.compile("^[0-9a-zA-Z]{6,20}$");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean isTestPassword(String text) {
        return text != null && TEST_PASSWORD.matcher(text).matches();
    }
}
