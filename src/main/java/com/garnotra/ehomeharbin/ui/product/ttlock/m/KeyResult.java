package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import java.util.List;

/**
 * The lock cloud's answer to a key sync: the user's keys.
 */
public class KeyResult {
    private List<Key> keyList;

    public List<Key> getKeyList() {
        return keyList;
    }
}
