/*
 * An AppCompatEditText with the two standard constructors, so it can be built in code or from
 * layout XML with its attributes.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The filter field of the address list.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
