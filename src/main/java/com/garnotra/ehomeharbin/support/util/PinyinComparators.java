/*
 * A shared, stateless comparator that sorts contacts by letters, sending '#' entries after every
 * lettered one and ordering the rest by String.compareTo, so 'A' precedes 'B'.
 */
package com.garnotra.ehomeharbin.support.util;

import com.garnotra.ehomeharbin.data.bean.im.User;

import java.util.Comparator;

/**
 * Orders contacts by their letter, with "#" (no letter) last.
 */
public class PinyinComparators implements Comparator<User> {

    private static final PinyinComparators INSTANCE = new PinyinComparators();

    public static PinyinComparators getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(User left, User right) {
        if ("#".equals(left.getLetters()) && !"#".equals(right.getLetters())) {
            return 1;
        }
        if ("#".equals(right.getLetters()) && !"#".equals(left.getLetters())) {
            return -1;
        }
        // Two '#' entries reach this line and give 0; a null letter is compared as the text
        // "null".
        return String.valueOf(left.getLetters()).compareTo(String.valueOf(right.getLetters()));
    }
}
