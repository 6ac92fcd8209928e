package com.garnotra.ehomeharbin.ui.control.camera;

import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;


import rx.functions.Action1;

/**
 * Action1 that forwards a CameraUpdateEvent to _lambda$onCreate$3 on the captured activity.
 */
final class CameraPlayActivity$$Lambda$4 implements Action1 {
    private final CameraPlayActivity arg$1;

    private CameraPlayActivity$$Lambda$4(CameraPlayActivity cameraPlayActivity) {
        // Keeps a reference to the activity, so the activity stays reachable for as long as this
        // action is held.
        this.arg$1 = cameraPlayActivity;
    }

    private static Action1 get$Lambda(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$4(cameraPlayActivity);
    }

    public static Action1 lambdaFactory$(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayActivity$$Lambda$4(cameraPlayActivity);
    }

    @Override
    public void call(Object obj) {
        this.arg$1._lambda$onCreate$3((CameraUpdateEvent) obj);
    }
}
