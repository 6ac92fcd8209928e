package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of text that scrolls sideways when too long. A TextView scrolls only while focused, so
 * setInnerFocus(true) makes it count as focused whatever has the focus.
 */
public class MarqueeTextView extends TextView {
    private boolean isInnerFocus;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setInnerFocus(boolean innerFocus) {
        isInnerFocus = innerFocus;
        setSelected(innerFocus);
    }

    @Override
    public boolean isFocused() {
        return isInnerFocus || super.isFocused();
    }
}
