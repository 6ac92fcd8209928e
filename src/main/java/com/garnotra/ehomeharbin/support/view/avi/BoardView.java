/*
 * Draws a value from min to max as a partly filled arc with the number in the middle, and lets a
 * drag around the centre set it. onTouchEvent turns the touch angle into a value and passes it to
 * setValue, which clamps it and asks for a redraw. onDraw then fills the arc in proportion to the
 * value. When the finger lifts, the value goes to the listener as a string. Subclasses fix the
 * range through the constructor and may override isAdjustable and centreText.
 */
package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round dial of whole values from min to max along a 270° arc (the gap at the bottom). Dragging
 * around it moves the value; lifting the finger reports it to the OnAirClickListener as text.
 */
abstract class BoardView extends View {
    /**
     * Canvas angles run clockwise from the right-hand side, so the arc starts at the lower left
     * and, after 270 degrees, ends at the lower right at 45 degrees.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private final int mMin;
    private final int mMax;
    private int mValue;
    private OnAirClickListener mListener;

    BoardView(Context context, AttributeSet attrs, int min, int max) {
        super(context, attrs);
        mMin = min;
        mMax = max;
        mValue = min;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(0xFF333333);
    }

    public void setOnAirClickListener(OnAirClickListener listener) {
        mListener = listener;
    }

    int getValue() {
        return mValue;
    }

    void setValue(int value) {
        // Clamps to the range: with 0 to 100, 130 becomes 100 and -5 becomes 0.
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    /** Whether a touch may change the value now. */
    boolean isAdjustable() {
        return isEnabled();
    }

    /** The text in the middle of the dial. */
    String centreText() {
        return String.valueOf(mValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isAdjustable()) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // Degrees past the arc's start, folded into 0 to 360. A touch straight above the centre
        // gives angle -90 and along 135, half the sweep, so a 0 to 100 dial takes 50. A touch
        // straight below gives 315, which falls in the gap and leaves the value alone.
        float along = ((angle - START_ANGLE) % 360 + 360) % 360;
        if (along <= SWEEP) {
            setValue(mMin + Math.round(along / SWEEP * (mMax - mMin)));
        }
        // Only the lift is reported, with whatever value is current then, even when that last
        // touch fell in the gap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onAirClick(String.valueOf(mValue));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mArcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        mArcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        mArcPaint.setColor(0xFFDDDDDD);
        canvas.drawArc(mArcBounds, START_ANGLE, SWEEP, false, mArcPaint);
        mArcPaint.setColor(isAdjustable() ? 0xFF4AACD6 : 0xFFBBBBBB);
        canvas.drawArc(mArcBounds, START_ANGLE, SWEEP * (mValue - mMin) / (float) (mMax - mMin), false, mArcPaint);
        canvas.drawText(centreText(), getWidth() / 2f, getHeight() / 2f + mTextPaint.getTextSize() / 3f, mTextPaint);
    }

    public interface OnAirClickListener {
        void onAirClick(String temp);
    }
}
