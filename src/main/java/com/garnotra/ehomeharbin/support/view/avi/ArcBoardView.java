package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round dial whose 270° arc, open at the bottom, runs from a minimum value at the lower left to a
 * maximum at the lower right. Touching the arc moves the value to the point touched; lifting the
 * finger reports it. AirBoardView and BulbBoardView set the range and what is shown in the middle.
 */
abstract class ArcBoardView extends View {
    static final float START_ANGLE = 135f;
    static final float SWEEP_ANGLE = 270f;
    final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF mArcRect = new RectF();
    final int mMin;
    final int mMax;
    int mValue;
    boolean mTouchable = true;

    ArcBoardView(Context context, AttributeSet attrs, int min, int max, int value) {
        super(context, attrs);
        mMin = min;
        mMax = max;
        mValue = value;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
    }

    /** The value at the point (dx, dy) from the dial's centre, or -1 in the gap at the bottom. */
    static int valueAt(float dx, float dy, int min, int max) {
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        if (fromStart > SWEEP_ANGLE) {
            return -1;
        }
        return min + Math.round(fromStart / SWEEP_ANGLE * (max - min));
    }

    abstract void onValueChosen(int value);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float stroke = Math.min(w, h) / 12f;
        float r = Math.min(w, h) / 2f - stroke;
        mArcPaint.setStrokeWidth(stroke);
        mArcRect.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
        mTextPaint.setTextSize(Math.min(w, h) / 5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mArcPaint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        if (mTouchable) {
            mArcPaint.setColor(Color.WHITE);
            float sweep = SWEEP_ANGLE * (mValue - mMin) / (float) (mMax - mMin);
            canvas.drawArc(mArcRect, START_ANGLE, Math.max(sweep, 0.5f), false, mArcPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return false;
        }
        int value = valueAt(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f, mMin, mMax);
        if (value >= 0) {
            mValue = value;
            invalidate();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onValueChosen(mValue);
        }
        return true;
    }
}
