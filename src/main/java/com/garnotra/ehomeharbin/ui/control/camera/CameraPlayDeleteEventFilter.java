package com.garnotra.ehomeharbin.ui.control.camera;

import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;


import rx.functions.Func1;

/**
 * Stateless Func1 that hands a CameraUpdateEvent to the static isCameraDeleteEvent and returns its
 * result.
 */
final class CameraPlayDeleteEventFilter implements Func1 {
    private static final CameraPlayDeleteEventFilter instance = new CameraPlayDeleteEventFilter();

    private CameraPlayDeleteEventFilter() {
    }

    /**
     * Returns one shared instance, since the function holds no state.
     */
    public static Func1 get() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return CameraPlayActivity.isCameraDeleteEvent((CameraUpdateEvent) obj);
    }
}
