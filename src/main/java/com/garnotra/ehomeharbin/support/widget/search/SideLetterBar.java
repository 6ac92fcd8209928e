/*
 * Draws a fixed column of 27 index letters, evenly spaced down the view, and turns each touch's
 * height into one of them. While a finger is on the bar, onTouchEvent tells the listener and shows
 * the letter in the overlay text view. Lifting or cancelling hides the overlay again. Both the
 * overlay and the listener are optional: each use checks for null.
 */
package com.garnotra.ehomeharbin.support.widget.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** The A–Z (and #) index down the side of a contact or city list. */
public class SideLetterBar extends View {
    /**
     * The array order is both the drawing order and the touch slot index, and its length divides
     * the view height in onDraw and onTouchEvent.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mOverlay;
    private OnLetterChangedListener mListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float division makes the slots fill the height exactly: 540 px over 27 letters gives 20
        // px per slot, and letter i gets its baseline at 20*i + 15.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, mPaint);
        }
    }

    /** The text view that shows the touched letter while a finger is on the bar. */
    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch height is scaled to a slot and truncated: y = 105 on a 540 px bar gives 5.25,
        // so slot 5, "F"; a finger dragged below the bar gives 27 or more, which the range check
        // below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Up and cancel are checked before the range, so the overlay hides even when the finger
        // leaves the bar.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mOverlay != null) {
                mOverlay.setVisibility(View.GONE);
            }
        } else if (index >= 0 && index < LETTERS.length) {
            if (mListener != null) {
                mListener.onLetterChanged(LETTERS[index]);
            }
            if (mOverlay != null) {
                mOverlay.setText(LETTERS[index]);
                mOverlay.setVisibility(View.VISIBLE);
            }
        }
        // Consuming every event, the down included, keeps the move and up events of the gesture
        // coming to this view.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
