/*
 * Integer codes for page states, which PGSTATUS limits annotated ints to and ViewBindingAdapter
 * maps onto LoadingFrameLayout calls.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

public class LoadingConstant {
    public static final int LOADING = 0x01;
    public static final int CONTENT = 0x02;
    public static final int EMPTY = 0x03;
    public static final int ERROR = 0x04;
    public static final int INVISIBLE = 0x05;
}
