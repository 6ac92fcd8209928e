package com.garnotra.ehomeharbin.support.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that, given a new progress, fills up to it from zero.
 */
public class ProgressBarIncreasing extends ProgressBar {
    private ValueAnimator mAnimator;
    private boolean isReady;

    public ProgressBarIncreasing(Context context) {
        this(context, null);
    }

    public ProgressBarIncreasing(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        isReady = true;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (!isReady) {
            super.setProgress(progress);
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(0, progress);
        mAnimator.setDuration(800);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ProgressBarIncreasing.super.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
