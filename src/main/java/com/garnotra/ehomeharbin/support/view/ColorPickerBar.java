package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of all hues from left to right; touching or sliding along it picks the colour under the
 * finger and tells the listener.
 */
public class ColorPickerBar extends View {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener mListener;
    private float mThumbX = -1;

    public ColorPickerBar(Context context) {
        this(context, null);
    }

    public ColorPickerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mThumbPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangerListener(ColorChangeListener listener) {
        mListener = listener;
    }

    private static int hueColor(float fraction) {
        return Color.HSVToColor(new float[]{Math.max(0f, Math.min(1f, fraction)) * 359f, 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = hueColor(i / 6f);
        }
        mBarPaint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        canvas.drawRoundRect(0, radius, getWidth(), getHeight() - radius, radius, radius, mBarPaint);
        if (mThumbX >= 0) {
            canvas.drawCircle(mThumbX, getHeight() / 2f, getHeight() / 2f - mThumbPaint.getStrokeWidth(), mThumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        mThumbX = Math.max(0, Math.min(getWidth(), event.getX()));
        invalidate();
        if (mListener != null) {
            mListener.colorChange(hueColor(mThumbX / getWidth()));
        }
        return true;
    }

    public interface ColorChangeListener {
        void colorChange(int color);
    }
}
