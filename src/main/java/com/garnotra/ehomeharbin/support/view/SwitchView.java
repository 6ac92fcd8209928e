/*
 * mOpened is the only state: onDraw reads it, and setOpened is the only way to change it. The
 * click handler either flips the state itself or, when a listener is set, forwards a request and
 * leaves the state as it was. A request that fails therefore leaves the switch showing its old
 * state until setOpened is called.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap asks the listener to turn it on or off (toggleToOn / toggleToOff); the
 * listener sets the state with setOpened once it is done. Without a listener a tap just flips it.
 */
public class SwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mListener == null) {
                setOpened(!mOpened);
            } else if (mOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 52 x 32 dp, e.g. 156 x 96 px at density 3; resolveSize lets the
        // layout override it.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track ends are semicircles of radius half the height. The knob's centre sits one
        // radius in from the active end, and its radius is 85% of the track's, leaving a rim. At
        // 156 x 96 px the knob centre is at 48 or 108 with radius 40.8.
        float radius = getHeight() / 2f;
        mTrack.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(mOpened ? 0xFF46BC62 : 0xFFCCCCCC);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(mOpened ? getWidth() - radius : radius, radius, radius * 0.85f, mPaint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
