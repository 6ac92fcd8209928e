package com.garnotra.ehomeharbin;

/**
 * Data-binding ids of the app. The generated code matches variables and properties by their
 * numbers (see com.kelin.mvvmlight.BR for the names); only the id read by name lives here.
 */
public class BR {
    /** Zero: every property of the observable changed. */
    public static final int _all = 0;
}
