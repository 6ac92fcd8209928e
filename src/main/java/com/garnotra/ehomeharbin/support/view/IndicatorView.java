package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
<<<<<<< HEAD
import android.graphics.Color;
=======
>>>>>>> p3-binding
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

<<<<<<< HEAD
/**
 * A row of dots, one a page, with the current page's dot filled.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
=======
/** A row of dots, one per page, with the current page's dot filled in. */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
>>>>>>> p3-binding
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
<<<<<<< HEAD
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
=======
>>>>>>> p3-binding
    }

    public void init(int count) {
        mCount = count;
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    public void selectTo(int position) {
        mSelected = position;
        invalidate();
    }

<<<<<<< HEAD
    public int getSelected() {
        return mSelected;
=======
    private float dotSize() {
        return 8 * getResources().getDisplayMetrics().density;
>>>>>>> p3-binding
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
<<<<<<< HEAD
        int width = (int) (mCount * mRadius * 4);
        int height = (int) (mRadius * 4);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
=======
        setMeasuredDimension(resolveSize((int) (Math.max(1, mCount) * dotSize() * 2), widthMeasureSpec),
                resolveSize((int) (dotSize() * 2), heightMeasureSpec));
>>>>>>> p3-binding
    }

    @Override
    protected void onDraw(Canvas canvas) {
<<<<<<< HEAD
        float start = (getWidth() - mCount * mRadius * 4) / 2 + mRadius * 2;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(start + i * mRadius * 4, getHeight() / 2f, mRadius, mPaint);
=======
        float step = dotSize() * 2;
        float start = (getWidth() - mCount * step) / 2f + step / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(start + i * step, getHeight() / 2f, dotSize() / 2f, mPaint);
>>>>>>> p3-binding
        }
    }
}
