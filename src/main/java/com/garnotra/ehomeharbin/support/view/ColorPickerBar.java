package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
<<<<<<< HEAD
import android.graphics.RectF;
=======
>>>>>>> p3-binding
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
<<<<<<< HEAD
 * A bar of all hues from left to right; touching it picks the opaque colour under the finger and
 * reports it when the finger lifts.
 */
public class ColorPickerBar extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private float mThumbX = -1;
    private ColorChangeListener mListener;
=======
 * A bar of all hues from left to right; touching or sliding along it picks the colour under the
 * finger and tells the listener.
 */
public class ColorPickerBar extends View {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener mListener;
    private float mThumbX = -1;
>>>>>>> p3-binding

    public ColorPickerBar(Context context) {
        this(context, null);
    }

    public ColorPickerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
<<<<<<< HEAD
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(4);
=======
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mThumbPaint.setColor(Color.WHITE);
>>>>>>> p3-binding
    }

    public void setOnColorChangerListener(ColorChangeListener listener) {
        mListener = listener;
    }

<<<<<<< HEAD
    /** The colour at a fraction 0..1 of the bar's length. */
    public static int colorAt(float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Color.HSVToColor(new float[]{fraction * 360f % 360f, 1f, 1f});
=======
    private static int hueColor(float fraction) {
        return Color.HSVToColor(new float[]{Math.max(0f, Math.min(1f, fraction)) * 359f, 1f, 1f});
>>>>>>> p3-binding
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
<<<<<<< HEAD
        mBar.set(h / 2f, h / 4f, w - h / 2f, h * 3 / 4f);
        mBarPaint.setShader(new LinearGradient(mBar.left, 0, mBar.right, 0, HUES, null, Shader.TileMode.CLAMP));
=======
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
>>>>>>> p3-binding
    }

    @Override
    protected void onDraw(Canvas canvas) {
<<<<<<< HEAD
        canvas.drawRoundRect(mBar, mBar.height() / 2, mBar.height() / 2, mBarPaint);
        if (mThumbX >= 0) {
            canvas.drawCircle(mThumbX, getHeight() / 2f, getHeight() / 3f, mThumbPaint);
=======
        float radius = getHeight() / 4f;
        canvas.drawRoundRect(0, radius, getWidth(), getHeight() - radius, radius, radius, mBarPaint);
        if (mThumbX >= 0) {
            canvas.drawCircle(mThumbX, getHeight() / 2f, getHeight() / 2f - mThumbPaint.getStrokeWidth(), mThumbPaint);
>>>>>>> p3-binding
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
<<<<<<< HEAD
        mThumbX = Math.max(mBar.left, Math.min(mBar.right, event.getX()));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null && mBar.width() > 0) {
            mListener.colorChange(colorAt((mThumbX - mBar.left) / mBar.width()));
=======
        if (getWidth() == 0) {
            return false;
        }
        mThumbX = Math.max(0, Math.min(getWidth(), event.getX()));
        invalidate();
        if (mListener != null) {
            mListener.colorChange(hueColor(mThumbX / getWidth()));
>>>>>>> p3-binding
        }
        return true;
    }

    public interface ColorChangeListener {
        void colorChange(int color);
    }
}
