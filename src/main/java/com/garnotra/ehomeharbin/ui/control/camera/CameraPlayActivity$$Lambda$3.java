package com.garnotra.ehomeharbin.ui.control.camera;

import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;


import rx.functions.Func1;

/**
 * Stateless Func1 that hands a CameraUpdateEvent to the static _lambda$onCreate$2 and returns its
 * result.
 */
final class CameraPlayActivity$$Lambda$3 implements Func1 {
    private static final CameraPlayActivity$$Lambda$3 instance = new CameraPlayActivity$$Lambda$3();

    private CameraPlayActivity$$Lambda$3() {
    }

    /**
     * Returns one shared instance, since the function holds no state.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return CameraPlayActivity._lambda$onCreate$2((CameraUpdateEvent) obj);
    }
}
