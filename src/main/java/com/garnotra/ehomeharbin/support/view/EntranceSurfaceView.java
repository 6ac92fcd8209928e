package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface the entrance (door station) video is drawn on. */
public class EntranceSurfaceView extends SurfaceView {
    public EntranceSurfaceView(Context context) {
        super(context);
    }

    public EntranceSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
