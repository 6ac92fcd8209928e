/*
 * Fixes the dial's range to 0 through 100; drawing, touch and the listener all come from
 * BoardView.
 */
package com.garnotra.ehomeharbin.support.view.avi;

import android.content.Context;
import android.util.AttributeSet;

/** The brightness dial of a bulb, 0 to 100. */
public class BulbBoardView extends BoardView {
    public BulbBoardView(Context context) {
        this(context, null);
    }

    public BulbBoardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 100);
    }
}
