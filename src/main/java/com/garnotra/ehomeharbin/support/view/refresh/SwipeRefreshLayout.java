package com.garnotra.ehomeharbin.support.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh layout: the support library's SwipeRefreshLayout, bound through
 * refresh.bindingadapter.ViewBindingAdapter.
 */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
