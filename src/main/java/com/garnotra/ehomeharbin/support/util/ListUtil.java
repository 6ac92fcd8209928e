package com.garnotra.ehomeharbin.support.util;

import java.util.List;

/**
 * Helpers for the lists the screens send and show.
 */
public enum ListUtil {

    INSTANCE;

    public boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** "[1, 2, 3]" (a list's toString) to "1,2,3". */
    public String setListToStr(String listString) {
        return listString.replace("[", "").replace("]", "").replace(" ", "");
    }
}
