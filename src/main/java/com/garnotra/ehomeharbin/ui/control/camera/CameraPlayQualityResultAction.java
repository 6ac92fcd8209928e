/*
 * Adapts the activity's quality-mode result handler to an Rx Action1 that remembers which video
 * level was requested, so the Boolean result, which carries no level, reaches the activity paired
 * with it.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import com.videogo.openapi.EZConstants;


import rx.functions.Action1;

final class CameraPlayQualityResultAction implements Action1 {
    private final CameraPlayActivity activity;
    /**
     * Fixed when create is called for a request; the Boolean result alone does not say which level
     * it answers.
     */
    private final EZConstants.EZVideoLevel videoLevel;

    private CameraPlayQualityResultAction(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel videoLevel) {
        this.activity = cameraPlayActivity;
        this.videoLevel = videoLevel;
    }

    private static Action1 bind(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel videoLevel) {
        return new CameraPlayQualityResultAction(cameraPlayActivity, videoLevel);
    }

    public static Action1 create(CameraPlayActivity cameraPlayActivity, EZConstants.EZVideoLevel videoLevel) {
        return new CameraPlayQualityResultAction(cameraPlayActivity, videoLevel);
    }

    @Override
    public void call(Object obj) {
        this.activity.onQualityModeSet(this.videoLevel, (Boolean) obj);
    }
}
