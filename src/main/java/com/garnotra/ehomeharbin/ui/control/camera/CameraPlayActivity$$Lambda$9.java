package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Error action that forwards the Throwable to _lambda$setQualityMode$8 on the captured activity.
 */
final class CameraPlayActivity$$Lambda$9 implements Action1 {
    private final CameraPlayActivity arg$1;

    private CameraPlayActivity$$Lambda$9(CameraPlayActivity cameraPlayActivity) {
        this.arg$1 = cameraPlayActivity;
    }

    private static Action1 get$Lambda(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$9(cameraPlayActivity);
    }

    /**
     * Each call makes a new action that is bound to the activity given.
     */
    public static Action1 lambdaFactory$(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$9(cameraPlayActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$setQualityMode$8((Throwable) obj);
    }
}
