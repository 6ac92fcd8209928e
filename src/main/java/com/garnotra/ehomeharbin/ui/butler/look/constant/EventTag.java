/*
 * Tag strings matched against RxEvent tags posted on the bus.
 */
package com.garnotra.ehomeharbin.ui.butler.look.constant;

public class EventTag {
    public static final String CHOOCE_WEEK_SUC = "CHOOCE_WEEK_SUC";
    public static final String SETTING_LOOK_SUC = "SETTING_LOOK_SUC";
}
