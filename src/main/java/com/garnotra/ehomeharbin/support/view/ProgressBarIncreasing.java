package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal bar that shows a count against a maximum (vote and message shares). */
public class ProgressBarIncreasing extends ProgressBar {
    public ProgressBarIncreasing(Context context) {
        this(context, null);
    }

    public ProgressBarIncreasing(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
