/*
 * Integer constants naming the lock scan operations, numbered from zero to five.
 */
package com.garnotra.ehomeharbin.ui.product.lock.constants;

public class ScanType {
    public static final int ADD_PWD = 0, REQUEST_FINGER = 1, CONFIRM_FINGER = 2, DELETE_FINGER_OR_PWD = 3, WIFI_CONFIG = 4, UNREGIST = 5;
}
