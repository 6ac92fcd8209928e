package com.garnotra.ehomeharbin.support.util;

import android.text.TextUtils;

/**
 * Initials of pinyin, for grouping lists by letter.
 */
public class PinyinUtil {

    /**
     * The upper-case first letter of the pinyin; "Z" when it does not start with a letter, so such
     * names sort last (the brand list shows "Z" under "#").
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "Z";
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "Z";
    }
}
