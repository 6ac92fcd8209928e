package com.garnotra.ehomeharbin.ui.control.camera;

import com.videogo.openapi.EZConstants;


import rx.functions.Action1;

/**
 * Action that carries both the activity and the chosen video level, so the Boolean result is
 * matched to the level it was asked for.
 */
final class CameraPlayActivity$$Lambda$8 implements Action1 {
    private final CameraPlayActivity arg$1;
    private final EZConstants.EZVideoLevel arg$2;

    private CameraPlayActivity$$Lambda$8(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel eZVideoLevel) {
        this.arg$1 = cameraPlayActivity;
        this.arg$2 = eZVideoLevel;
    }

    private static Action1 get$Lambda(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel eZVideoLevel) {
        return new CameraPlayActivity$$Lambda$8(cameraPlayActivity, eZVideoLevel);
    }

    public static Action1 lambdaFactory$(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel eZVideoLevel) {
        return new CameraPlayActivity$$Lambda$8(cameraPlayActivity, eZVideoLevel);
    }

    @Override
    public void call(Object obj) {
        // The level is taken when the action is built, not when the result comes in.
        this.arg$1._lambda$setQualityMode$7(this.arg$2, (Boolean) obj);
    }
}
