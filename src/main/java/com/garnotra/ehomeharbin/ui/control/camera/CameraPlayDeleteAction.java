/*
 * Adapts the activity's camera-delete handler to an Rx Action1: create ties one instance to one
 * activity, and each call passes the event on unchanged.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;


import rx.functions.Action1;

/**
 * Action1 that forwards a CameraUpdateEvent to onCameraDelete on the captured activity.
 */
final class CameraPlayDeleteAction implements Action1 {
    private final CameraPlayActivity activity;

    private CameraPlayDeleteAction(CameraPlayActivity cameraPlayActivity) {
        this.activity = cameraPlayActivity;
    }

    private static Action1 bind(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayDeleteAction(cameraPlayActivity);
    }

    public static Action1 create(CameraPlayActivity cameraPlayActivity) {
        return new CameraPlayDeleteAction(cameraPlayActivity);
    }

    @Override
    public void call(Object obj) {
        // Raw Action1 takes Object, so an argument of any other type fails here with
        // ClassCastException; null passes the cast.
        this.activity.onCameraDelete((CameraUpdateEvent) obj);
    }
}
