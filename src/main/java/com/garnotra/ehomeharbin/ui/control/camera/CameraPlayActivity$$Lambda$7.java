package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Stateless action that passes an error to the static _lambda$ptzOption$6.
 */
final class CameraPlayActivity$$Lambda$7 implements Action1 {
    private static final CameraPlayActivity$$Lambda$7 instance = new CameraPlayActivity$$Lambda$7();

    private CameraPlayActivity$$Lambda$7() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CameraPlayActivity._lambda$ptzOption$6((Throwable) obj);
    }
}
