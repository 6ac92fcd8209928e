/*
 * Draws one frame of a bouncing-ball loading animation on each onDraw, worked out from the time
 * since the view was built, then asks for the next frame while the view is visible, so the
 * animation drives itself with no timer or animator.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading animation: a ball that bounces and changes colour at each bounce (orange, red, green,
 * purple, like a row of fruit), with its shadow below, while the view is shown.
 */
public class FruitLoadingView extends View {
    /**
     * Length of one bounce in milliseconds; both the ball's height and the colour index are
     * derived from elapsed time against it.
     */
    private static final long BOUNCE = 700;
    private static final int[] COLORS = {Color.parseColor("#ff9800"), Color.parseColor("#f44336"),
            Color.parseColor("#8bc34a"), Color.parseColor("#9c27b0")};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long mStartTime = System.currentTimeMillis();

    public FruitLoadingView(Context context) {
        super(context);
    }

    public FruitLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long elapsed = System.currentTimeMillis() - mStartTime;
        // phase runs from 0 to 1 over each bounce; sin(pi * phase) is 0 on the floor and 1 at 350
        // ms, where the ball centre sits at 0.7h - 0.4h = 0.3h.
        float phase = (elapsed % BOUNCE) / (float) BOUNCE;
        float height = (float) Math.sin(Math.PI * phase);
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        float floor = getHeight() * 0.7f;
        mPaint.setColor(Color.argb(60, 0, 0, 0));
        // Shadow half-width is radius * (1.2 - height / 2): 1.2r with the ball on the floor,
        // shrinking to 0.7r at the top of the bounce.
        canvas.drawOval(getWidth() / 2f - radius * (1.2f - height / 2), floor + radius * 0.8f,
                getWidth() / 2f + radius * (1.2f - height / 2), floor + radius * 1.2f, mPaint);
        // The index advances once per bounce: at 1500 ms, 1500 / 700 = 2 picks the third colour,
        // and it wraps after four bounces.
        mPaint.setColor(COLORS[(int) ((elapsed / BOUNCE) % COLORS.length)]);
        canvas.drawCircle(getWidth() / 2f, floor - height * getHeight() * 0.4f, radius, mPaint);
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
