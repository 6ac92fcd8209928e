package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The dimmable bulb's dial: brightness from 0 to 100 % on the arc, the value in the middle. The
 * chosen brightness is reported as text.
 */
public class BulbBoardView extends ArcBoardView {
    private OnAirClickListener mListener;

    public BulbBoardView(Context context) {
        this(context, null);
    }

    public BulbBoardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 100, 0);
    }

    public void setOnAirClickListener(OnAirClickListener listener) {
        mListener = listener;
    }

    @Override
    void onValueChosen(int value) {
        if (mListener != null) {
            mListener.onAirClick(String.valueOf(value));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(mValue + "%", getWidth() / 2f, getHeight() / 2f + mTextPaint.getTextSize() / 3, mTextPaint);
    }

    public interface OnAirClickListener {
        void onAirClick(String temp);
    }
}
