/*
 * Adapts the activity's toolbar-back handler to a View.OnClickListener, bound to one activity by
 * create, passing the clicked view on.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.view.View;


/**
 * Click listener that passes the clicked view to onToolbarBackClick on the captured activity.
 */
final class CameraPlayToolbarBackListener implements View.OnClickListener {
    private final CameraPlayActivity activity;

    private CameraPlayToolbarBackListener(CameraPlayActivity cameraPlayActivity) {
        this.activity = cameraPlayActivity;
    }

    private static View.OnClickListener bind(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayToolbarBackListener(cameraPlayActivity);
    }

    public static View.OnClickListener create(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayToolbarBackListener(cameraPlayActivity);
    }

    @Override
    public void onClick(View view) {
        // The view from Android's click dispatch goes on unchanged; the listener keeps no state
        // beyond the activity.
        this.activity.onToolbarBackClick(view);
    }
}
