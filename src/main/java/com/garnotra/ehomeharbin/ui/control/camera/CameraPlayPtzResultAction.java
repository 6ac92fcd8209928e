package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Stateless action that passes a Boolean result to the static onPtzResult.
 */
final class CameraPlayPtzResultAction implements Action1 {
    private static final CameraPlayPtzResultAction instance = new CameraPlayPtzResultAction();

    private CameraPlayPtzResultAction() {
    }

    public static Action1 get() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CameraPlayActivity.onPtzResult((Boolean) obj);
    }
}
