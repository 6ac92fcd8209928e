package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

/** A one-line text that scrolls sideways when it does not fit, without needing focus. */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    private boolean mInnerFocus = true;

    /** Whether the text keeps scrolling as if focused. */
    public void setInnerFocus(boolean innerFocus) {
        mInnerFocus = innerFocus;
    }

    @Override
    public boolean isFocused() {
        return mInnerFocus;
    }
}
