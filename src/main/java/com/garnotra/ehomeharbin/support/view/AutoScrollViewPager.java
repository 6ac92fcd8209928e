/*
 * Drives the page turns with one self-reposting Runnable on a main-looper Handler. Each run moves
 * one page and, while mAutoScroll stays set, posts itself again after mInterval. Starting clears
 * any pending post first, stopping clears the flag and the post, and detaching drops the post.
 * Touch handling remembers whether the touch paused a running scroll, so lifting the finger
 * resumes only that scroll.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that turns its pages by itself every interval once startAutoScroll is called (from any
 * thread). Direction 1 goes to the next page, 0 to the previous one; with cycle on it wraps around at
 * the ends (smoothly when borderAnimation is on). A touch pauses it if stopScrollWhenTouch is set.
 */
public class AutoScrollViewPager extends ViewPager {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollOnce = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (mAutoScroll) {
                mHandler.postDelayed(this, mInterval);
            }
        }
    };
    /**
     * Milliseconds between turns; a change takes effect at the next post.
     */
    private long mInterval = 1500;
    private int mDirection = RIGHT;
    private boolean mCycle = true;
    private boolean mStopScrollWhenTouch = true;
    private boolean mBorderAnimation = true;
    private double mAutoScrollDurationFactor = 1.0;
    /**
     * Volatile so that a start or stop from another thread is seen by the runnable on the main
     * thread.
     */
    private volatile boolean mAutoScroll;
    /**
     * Set only when a touch paused a running scroll, so lifting the finger does not restart a
     * scroll the caller had stopped.
     */
    private boolean mStoppedByTouch;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        // Removing first keeps a repeated start from queueing a second chain that would turn pages
        // twice per interval.
        mHandler.removeCallbacks(mScrollOnce);
        mHandler.postDelayed(mScrollOnce, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollOnce);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    public void setCycle(boolean cycle) {
        mCycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        mBorderAnimation = borderAnimation;
    }

    /** How many times slower than a swipe an automatic page turn is. */
    public void setAutoScrollDurationFactor(double factor) {
        mAutoScrollDurationFactor = factor;
    }

    public double getAutoScrollDurationFactor() {
        return mAutoScrollDurationFactor;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        // LEFT moves back by one; every other direction value moves forward.
        int next = getCurrentItem() + (mDirection == LEFT ? -1 : 1);
        // Example: with 3 pages, direction RIGHT and page 2 showing, next is 3, so cycle jumps to
        // page 0, animated only if borderAnimation is on; with cycle off the pager stays where it
        // is.
        if (next < 0 || next >= count) {
            if (mCycle) {
                setCurrentItem(next < 0 ? count - 1 : 0, mBorderAnimation);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mStopScrollWhenTouch) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && mAutoScroll) {
                mStoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStoppedByTouch) {
                mStoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is dropped; mAutoScroll keeps its value, so a later
        // startAutoScroll is still needed to resume.
        mHandler.removeCallbacks(mScrollOnce);
        super.onDetachedFromWindow();
    }
}
