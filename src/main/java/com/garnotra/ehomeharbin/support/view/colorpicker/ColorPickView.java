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
 * A colour wheel: the angle round the centre gives the hue, the distance from it the saturation.
 * Touching the wheel picks the opaque colour under the finger and reports it when the finger lifts.
 */
public class ColorPickView extends View {
    private final Paint mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mThumbX = -1, mThumbY = -1;
    private OnColorChangedListener mListener;

    public ColorPickView(Context context) {
        this(context, null);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(4);
        mThumbPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The colour at (dx, dy) from the centre of a wheel of the given radius. */
    public static int colorAt(float dx, float dy, float radius) {
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360f;
        }
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float r = Math.min(w, h) / 2f;
        if (r <= 0) {
            return;
        }
        mWheelPaint.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{Color.RED, Color.YELLOW, Color.GREEN,
                Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
        mWhitePaint.setShader(new RadialGradient(w / 2f, h / 2f, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), mWheelPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), mWhitePaint);
        if (mThumbX >= 0) {
            canvas.drawCircle(mThumbX, mThumbY, 12, mThumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float r = radius();
        float distance = (float) Math.hypot(dx, dy);
        if (distance > r && distance > 0) {
            dx = dx * r / distance;
            dy = dy * r / distance;
        }
        mThumbX = getWidth() / 2f + dx;
        mThumbY = getHeight() / 2f + dy;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null && r > 0) {
            mListener.onColorChange(colorAt(dx, dy, r));
        }
        return true;
    }

    public interface OnColorChangedListener {
        void onColorChange(int color);
    }
}
