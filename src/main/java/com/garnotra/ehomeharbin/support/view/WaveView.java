package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A remote-control key: its image, dimmed while disabled, and while started rings that spread out
 * from its centre and fade, until stopped.
 */
public class WaveView extends ImageView {
    private static final long WAVE_DURATION = 1200;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isRunning;
    private long mStartTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#49acd5"));
    }

    public void start() {
        isRunning = true;
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    public void stop() {
        isRunning = false;
        invalidate();
    }

    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRunning) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float progress = ((System.currentTimeMillis() - mStartTime) % WAVE_DURATION) / (float) WAVE_DURATION;
        for (int i = 0; i < 2; i++) {
            float p = (progress + i * 0.5f) % 1f;
            mPaint.setAlpha((int) (255 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * p, mPaint);
        }
        postInvalidateOnAnimation();
    }
}
