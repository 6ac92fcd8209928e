package com.garnotra.ehomeharbin.ui.product.ttlock.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garnotra.ehomeharbin.support.view.LableFormView;

/** The lock screens' form row: a LableFormView (label, content and action icon). */
public class LinearFormView extends LableFormView {
    public LinearFormView(Context context) {
        super(context);
    }

    public LinearFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
