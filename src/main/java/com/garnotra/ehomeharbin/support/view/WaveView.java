package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A key of the infrared remote screens. Its tag holds the key code; a disabled key is a key the
 * remote lacks. While start()ed (a key being learnt or sent) rings spread out from its centre until
 * stop().
 */
public class WaveView extends AppCompatTextView {
    private static final long WAVE_PERIOD_MS = 1200;
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mStartTime = -1;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mWavePaint.setStyle(Paint.Style.STROKE);
        mWavePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mWavePaint.setColor(0xFF4AACD6);
    }

    public void start() {
        mStartTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        mStartTime = -1;
        invalidate();
    }

    public boolean isRunning() {
        return mStartTime >= 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isRunning()) {
            float fraction = ((SystemClock.uptimeMillis() - mStartTime) % WAVE_PERIOD_MS) / (float) WAVE_PERIOD_MS;
            float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
            mWavePaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mWavePaint);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
