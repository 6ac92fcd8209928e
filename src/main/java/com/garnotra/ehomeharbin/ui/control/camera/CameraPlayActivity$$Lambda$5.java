package com.garnotra.ehomeharbin.ui.control.camera;

import android.view.View;


/**
 * Click listener that passes the clicked view to _lambda$initToolbar$4 on the captured activity.
 */
final class CameraPlayActivity$$Lambda$5 implements View.OnClickListener {
    private final CameraPlayActivity arg$1;

    private CameraPlayActivity$$Lambda$5(CameraPlayActivity cameraPlayActivity) {
        this.arg$1 = cameraPlayActivity;
    }

    private static View.OnClickListener get$Lambda(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$5(cameraPlayActivity);
    }

    /**
     * Each call makes a new listener that is bound to the activity given.
     */
    public static View.OnClickListener lambdaFactory$(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$5(cameraPlayActivity);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$initToolbar$4(view);
    }
}
