/*
 * Draws a rounded gradient bar inset by half the view height at each end, plus a white ring where
 * the finger is. Every touch event moves the ring, clamped to the bar, and redraws. Only ACTION_UP
 * converts the ring's position to a colour through colorAt and passes it to the listener. No ring
 * is drawn until the first touch.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of all hues from left to right; touching it picks the opaque colour under the finger and
 * reports it when the finger lifts.
 */
public class ColorPickerBar extends View {
    /**
     * Seven stops that end on red again, so the gradient matches the hue wheel that colorAt
     * samples.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private float mThumbX = -1;
    private ColorChangeListener mListener;

    public ColorPickerBar(Context context) {
        this(context, null);
    }

    public ColorPickerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(4);
    }

    public void setOnColorChangerListener(ColorChangeListener listener) {
        mListener = listener;
    }

    /** The colour at a fraction 0..1 of the bar's length. */
    public static int colorAt(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        // Full saturation and value give opaque pure hues, and the modulo maps fraction 1 back to
        // hue 0, so both ends give red. Example: 0.5 gives hue 180, which is cyan.
        return Color.HSVToColor(new float[]{fraction * 360f % 360f, 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 400x40 view gives a bar from x 20 to 380 and y 10 to 30, leaving room for the
        // thumb circle of radius about 13.
        mBar.set(h / 2f, h / 4f, w - h / 2f, h * 3 / 4f);
        mBarPaint.setShader(new LinearGradient(mBar.left, 0, mBar.right, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mBar, mBar.height() / 2, mBar.height() / 2, mBarPaint);
        if (mThumbX >= 0) {
            canvas.drawCircle(mThumbX, getHeight() / 2f, getHeight() / 3f, mThumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mThumbX = Math.max(mBar.left, Math.min(mBar.right, event.getX()));
        invalidate();
        // The width check avoids dividing by zero before the view has a size.
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null && mBar.width() > 0) {
            mListener.colorChange(colorAt((mThumbX - mBar.left) / mBar.width()));
        }
        return true;
    }

    public interface ColorChangeListener {
        void colorChange(int color);
    }
}
