/*
 * Keeps two label lists and the graph they belong to. labelX spreads the labels across the graph's
 * inner width, using the graph's left and right padding, so each label sits under its point.
 * setIndex stores the selection and passes it on to the graph. A finger lifted on the view picks
 * the nearest label and goes through setIndex too. Nothing is drawn or selected until setInit has
 * supplied the upper list.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * The axis labels under a MyLineGraphView: an upper and a lower label for each point, placed under
 * the point. The selected index is shown in blue and marked on the chart; a tap selects the
 * nearest point.
 */
public class NumberView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mUpNumbers;
    private List<String> mBottomNumbers;
    private MyLineGraphView mGraphView;
    private int mIndex;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is in raw pixels, not scaled by density.
        mPaint.setTextSize(24);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInit(List<String> upNumbers, List<String> bottomNumbers, MyLineGraphView graphView) {
        mUpNumbers = upNumbers;
        mBottomNumbers = bottomNumbers;
        mGraphView = graphView;
        invalidate();
    }

    public void setIndex(int index) {
        mIndex = index;
        // The graph is told only when the index fits its isVISIBLE array. mIndex is stored
        // regardless, so an index outside the labels highlights none.
        if (mGraphView != null && index >= 0 && mGraphView.isVISIBLE != null && index < mGraphView.isVISIBLE.length) {
            mGraphView.setBuleIndex(index);
        }
        invalidate();
    }

    public int getIndex() {
        return mIndex;
    }

    private float labelX(int i) {
        int count = mUpNumbers.size();
        // Without a graph, 30 px of padding is used on each side.
        int left = mGraphView != null ? mGraphView.paddingLeft : 30;
        int right = mGraphView != null ? mGraphView.paddingRight : 30;
        // A single label is centred; otherwise the labels are spaced evenly. At width 600 with 30
        // px padding and 5 labels: 30, 165, 300, 435, 570.
        return count < 2 ? getWidth() / 2f : left + (getWidth() - left - right) * i / (float) (count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mUpNumbers == null) {
            return;
        }
        for (int i = 0; i < mUpNumbers.size(); i++) {
            mPaint.setColor(i == mIndex ? Color.parseColor("#49acd5") : Color.GRAY);
            // The upper baseline is 4 px above the middle and the lower one 24 px below it, about
            // one text size apart.
            canvas.drawText(mUpNumbers.get(i), labelX(i), getHeight() / 2f - 4, mPaint);
            if (mBottomNumbers != null && i < mBottomNumbers.size()) {
                canvas.drawText(mBottomNumbers.get(i), labelX(i), getHeight() / 2f + 24, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP selects, and returning true for every event keeps the gesture here until
        // the finger lifts. Because the comparison is strict, a tie goes to the lower index.
        if (event.getAction() == MotionEvent.ACTION_UP && mUpNumbers != null && !mUpNumbers.isEmpty()) {
            int nearest = 0;
            for (int i = 1; i < mUpNumbers.size(); i++) {
                if (Math.abs(labelX(i) - event.getX()) < Math.abs(labelX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            setIndex(nearest);
        }
        return true;
    }
}
