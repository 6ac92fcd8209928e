package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
<<<<<<< HEAD
 * ViewPager for zoomable pictures: a pinch inside a page can hand it a pointer index that is gone
 * already, which ViewPager answers with an IllegalArgumentException; such a touch is dropped.
 */
public class ExceptionViewPager extends ViewPager {

=======
 * The ViewPager of the picture viewers. A zoomable picture can hand the pager a touch whose pointer
 * is gone (IllegalArgumentException "pointerIndex out of range"); such a touch is dropped instead of
 * ending the app.
 */
public class ExceptionViewPager extends ViewPager {
>>>>>>> p3-binding
    public ExceptionViewPager(Context context) {
        super(context);
    }

    public ExceptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
<<<<<<< HEAD
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
=======
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
>>>>>>> p3-binding
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
<<<<<<< HEAD
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
=======
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
>>>>>>> p3-binding
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
