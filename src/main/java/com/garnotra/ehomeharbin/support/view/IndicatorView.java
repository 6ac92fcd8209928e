/*
 * Draws a centred row of dots, each dot in a cell four radii wide, so there is a gap of one
 * diameter between dots. init sets the count, selects the first dot and re-measures, because the
 * width depends on the count. selectTo only redraws.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, with the current page's dot filled.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp in pixels; for example, density 2 gives a radius of 8 px.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void init(int count) {
        mCount = count;
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    public void selectTo(int position) {
        // There is no range check; a position outside 0..count-1 leaves every dot grey.
        mSelected = position;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five dots at an 8 px radius ask for 160 x 32 px before resolveSize applies the parent's
        // limits.
        int width = (int) (mCount * mRadius * 4);
        int height = (int) (mRadius * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centre of the first cell: the spare width split evenly, plus half a cell. At width 200
        // that gives (200 - 160) / 2 + 16 = 36, then 68, 100 and so on.
        float start = (getWidth() - mCount * mRadius * 4) / 2 + mRadius * 2;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + i * mRadius * 4, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
