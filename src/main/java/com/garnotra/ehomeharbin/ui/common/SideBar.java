/*
 * Draws 27 index letters and highlights the touched one; dispatchTouchEvent maps each touch to a
 * letter. choose holds the highlighted slot. A letter goes to the listener and shows in the dialog
 * text view only when the finger enters a new slot. Lifting or cancelling clears the highlight and
 * hides the dialog, and every touch event redraws the bar.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside a sorted list: touching a letter shows it in the dialog text view and
 * tells the listener, which scrolls the list to the letter's first row.
 */
public class SideBar extends View {
    /**
     * The order is both the drawing order and the touch index, and callers can read the same
     * letters.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * -1 means nothing is highlighted; otherwise it is a slot from 0 to 26.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division: a 550 px bar gives 20 px per letter and 14 px text, leaving the last
        // 10 px below the Z undrawn.
        int singleHeight = getHeight() / LETTERS.length;
        paint.setTextSize(singleHeight * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF1E88E5") : Color.parseColor("#FF666666"));
            // The paint aligns text left by default, so half the measured width is taken off to
            // centre each letter.
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // Each letter's baseline sits at the bottom of its slot: letter i fills 20*i to
            // 20*(i+1) with 20 px slots.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Float scaling of the touch height: y = 105 on 540 px gives 5.25, so slot 5, "F".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        // Every event redraws the bar, so the highlight follows choose and clears on lift.
        invalidate();
        // Consuming every event, the down included, keeps the move events of the gesture coming to
        // this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
