/*
 * withNumber sets the target and whether it is shown as an integer or with two decimals. start
 * builds a fresh animator from 0 to the target, with the duration set at that moment. Each frame
 * writes the text through show, and the end writes the target again and then calls the listener.
 * The settings must therefore be in place before start.
 */
package com.garnotra.ehomeharbin.support.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A number that counts up from zero to its value over the duration once started. */
public class RiseNumberTextView extends AppCompatTextView implements IRiseNumber {
    private float mNumber;
    private boolean mIsInt = true;
    private long mDuration = 1000;
    private EndListener mEndListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void withNumber(int number) {
        mNumber = number;
        mIsInt = true;
    }

    @Override
    public void withNumber(float number) {
        mNumber = number;
        mIsInt = false;
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public void setOnEndListener(EndListener callback) {
        mEndListener = callback;
    }

    @Override
    public void start() {
        // A negative target counts down from 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mNumber);
        animator.setDuration(mDuration);
        animator.addUpdateListener(animation -> show((float) animation.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Writes the exact target, so the final text does not depend on the last frame's
                // value. mNumber is read here at the end, so a withNumber call during the run
                // changes the final text.
                show(mNumber);
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void show(float value) {
        // The int cast truncates, so 2.9 shows 2. Locale.ROOT keeps '.' as the decimal point on
        // every device: 3.14159 shows "3.14".
        setText(mIsInt ? String.valueOf((int) value) : String.format(java.util.Locale.ROOT, "%.2f", value));
    }

    public interface EndListener {
        void onEndFinish();
    }
}
