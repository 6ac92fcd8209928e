/*
 * Integer codes for the success, failed and in-progress locating states.
 */
package com.garnotra.ehomeharbin.support.widget.search;

public class LocateState {
    public final static int SUCCESS = 888;
    public final static int FAILED = 666;
    public final static int LOCATING = 111;
}
