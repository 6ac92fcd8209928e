package com.garnotra.ehomeharbin.ui.control.camera;


import rx.functions.Action1;

/**
 * Stateless action that passes a Boolean result to the static _lambda$ptzOption$5.
 */
final class CameraPlayActivity$$Lambda$6 implements Action1 {
    private static final CameraPlayActivity$$Lambda$6 instance = new CameraPlayActivity$$Lambda$6();

    private CameraPlayActivity$$Lambda$6() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        CameraPlayActivity._lambda$ptzOption$5((Boolean) obj);
    }
}
