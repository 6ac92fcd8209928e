/*
 * Orders rows by their sort letters, placing a '#' row after any other and comparing every
 * remaining pair as plain strings.
 */
package com.garnotra.ehomeharbin.support.util;

import com.garnotra.ehomeharbin.data.bean.SortModel;

import java.util.Comparator;

/**
 * Orders letter-sorted rows by letter, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel left, SortModel right) {
        if ("#".equals(left.getSortLetters()) && !"#".equals(right.getSortLetters())) {
            return 1;
        }
        if ("#".equals(right.getSortLetters()) && !"#".equals(left.getSortLetters())) {
            return -1;
        }
        // Two '#' rows reach here and compare equal; a null letter is compared as the text "null"
        // instead of throwing.
        return String.valueOf(left.getSortLetters()).compareTo(String.valueOf(right.getSortLetters()));
    }
}
