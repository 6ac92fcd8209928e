/*
 * Reserves room after each row and paints a filled rectangle in it. getItemOffsets adds the
 * divider thickness below the row (orientation 0) or to its right (any other value). onDraw then
 * paints that strip for every child on screen, the last one included, across the list's width or
 * height inside its padding.
 */
package com.garnotra.ehomeharbin.support.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid line of the given thickness and colour after each row; orientation is the line's own:
 * 0 a horizontal line under each row of a vertical list, 1 a vertical line after each column.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL_LINE = 0;

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only 0 is tested, so any other orientation value gives the vertical line at the right of
        // each row.
        if (mOrientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL_LINE) {
                // The strip starts past the row's bottom margin. For example, with bottom 100,
                // margin 4 and thickness 2, it paints from y 104 to y 106, inside the space
                // getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
