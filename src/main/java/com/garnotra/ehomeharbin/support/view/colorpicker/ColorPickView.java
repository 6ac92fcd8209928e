/*
 * Paints a hue wheel with a white centre that fades outward, and turns each touch inside the
 * circle into a colour. onSizeChanged builds both gradients from the new centre and radius. onDraw
 * lays the white over the hues and rings the last touch point. onTouchEvent computes hue and
 * saturation in the same geometry, so the reported colour matches what is drawn.
 */
package com.garnotra.ehomeharbin.support.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: the angle of a touch picks the hue and its distance from the middle the
 * saturation (white in the middle). Each touch tells the listener the colour under the finger.
 */
public class ColorPickView extends View {
    private final Paint mHuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener mListener;
    private float mMarkerX = -1;
    private float mMarkerY = -1;

    public ColorPickView(Context context) {
        this(context, null);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerPaint.setStyle(Paint.Style.STROKE);
        mMarkerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mMarkerPaint.setColor(Color.BLACK);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seven stops at 0, 60, ... 300 and again 0 (360 % 360), so the sweep ends on the colour
        // it began with and the wheel shows no seam.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360, 1f, 1f});
        }
        mHuePaint.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
        // RadialGradient rejects a radius of zero or less, which is what radius() gives while the
        // view has no size.
        if (radius() > 0) {
            mWhitePaint.setShader(new RadialGradient(w / 2f, h / 2f, radius(), Color.WHITE, 0x00FFFFFF,
                    Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), mHuePaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), mWhitePaint);
        if (mMarkerX >= 0) {
            canvas.drawCircle(mMarkerX, mMarkerY, radius() / 12f, mMarkerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        if (radius() <= 0 || distance > radius()) {
            return true;
        }
        mMarkerX = event.getX();
        mMarkerY = event.getY();
        invalidate();
        // atan2 with the y axis pointing down runs clockwise from the right, like SweepGradient,
        // so the hue matches the painted one. A touch straight left gives 180 + 360 = 540, then
        // 180; a touch halfway out gives saturation 0.5.
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        int color = Color.HSVToColor(new float[]{hue, distance / radius(), 1f});
        if (mListener != null) {
            mListener.onColorChange(color);
        }
        return true;
    }

    public interface OnColorChangedListener {
        void onColorChange(int color);
    }
}
