package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The ViewPager of the picture viewers. A zoomable picture can hand the pager a touch whose pointer
 * is gone (IllegalArgumentException "pointerIndex out of range"); such a touch is dropped instead of
 * ending the app.
 */
public class ExceptionViewPager extends ViewPager {
    public ExceptionViewPager(Context context) {
        super(context);
    }

    public ExceptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
