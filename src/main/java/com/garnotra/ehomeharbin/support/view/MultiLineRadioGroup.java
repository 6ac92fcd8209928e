/*
 * Buttons exist only through append, and their click handler reads the position from the child
 * index, so positions follow the order of appending. setItemChecked keeps the buttons' checked
 * states and mCheckedPosition in step. onMeasure and onLayout apply the same wrap rule, so the
 * lines drawn match the lines measured: a child starts a new line when it would pass the right
 * edge, unless it is the first child on its line.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

/**
 * A group of radio buttons, one per appended title, that wrap onto as many lines as they need.
 * Tapping one checks it, unchecks the others and tells the listener its position.
 */
public class MultiLineRadioGroup extends ViewGroup {
    private OnCheckedChangedListener mListener;
    /**
     * -1 means nothing is checked; removeAll restores it.
     */
    private int mCheckedPosition = -1;

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /** Adds a radio button titled text at the end. */
    public void append(String text) {
        final RadioButton button = new RadioButton(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // The position is looked up at tap time from the current child index, not captured
            // when the button is appended.
            int position = indexOfChild(v);
            setItemChecked(position);
            if (mListener != null) {
                mListener.onItemChecked(this, position);
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void removeAll() {
        removeAllViews();
        mCheckedPosition = -1;
    }

    public int getCheckedItem() {
        return mCheckedPosition;
    }

    /**
     * Checks the button at position and unchecks the rest, without telling the listener: the
     * screens check the preset item before they fill the list the listener reads, so only a tap
     * is reported.
     */
    public void setItemChecked(int position) {
        // An out-of-range position changes nothing, so passing -1 does not clear the current
        // check.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(i == position);
            }
        }
        mCheckedPosition = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width means no limit, so every button stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 guard keeps a child wider than maxWidth on a line of its own instead of
            // opening an empty line first. With maxWidth 300 and widths 120, 120, 120, the third
            // button reaches 240 + 120 = 360 > 300 and wraps, giving two lines.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the last line's height; with no children the height stays 0 and only the padding
        // remains.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit in the view's own coordinates, since l and r are given in the parent's
        // coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Same test as in onMeasure, shifted by the left padding, so each child lands on the
            // line it was measured on.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position);
    }
}
