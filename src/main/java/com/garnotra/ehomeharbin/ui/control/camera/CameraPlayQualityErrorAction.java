/*
 * Adapts the activity's quality-mode error handler to an Rx error Action1, bound to one activity
 * by create.
 */
package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Error action that forwards the Throwable to onQualityModeError on the captured activity.
 */
final class CameraPlayQualityErrorAction implements Action1 {
    private final CameraPlayActivity activity;

    private CameraPlayQualityErrorAction(CameraPlayActivity cameraPlayActivity) {
        this.activity = cameraPlayActivity;
    }

    private static Action1 bind(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayQualityErrorAction(cameraPlayActivity);
    }

    public static Action1 create(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayQualityErrorAction(cameraPlayActivity);
    }

    @Override
    public void call(Object obj) {
        // Rx hands its error callbacks a Throwable, so this cast holds when used for onError; the
        // activity receives the failure as it came.
        this.activity.onQualityModeError((Throwable) obj);
    }
}
