package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Stateless action that passes an error to the static onPtzError.
 */
final class CameraPlayPtzErrorAction implements Action1 {
    private static final CameraPlayPtzErrorAction instance = new CameraPlayPtzErrorAction();

    private CameraPlayPtzErrorAction() {
    }

    public static Action1 get() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CameraPlayActivity.onPtzError((Throwable) obj);
    }
}
