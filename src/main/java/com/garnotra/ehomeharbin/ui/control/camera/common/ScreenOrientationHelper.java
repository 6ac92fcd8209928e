package com.garnotra.ehomeharbin.ui.control.camera.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.videogo.widget.CheckTextButton;

/**
 * Turns the live view between portrait and landscape: by the phone's sensor while that is
 * enabled, or fixed by the caller; the full-screen button is checked in landscape and toggles it.
 */
public class ScreenOrientationHelper {
    private final Activity activity;
    private final CheckTextButton fullscreenButton;

    public ScreenOrientationHelper(Activity activity, CheckTextButton fullscreenButton) {
        this.activity = activity;
        this.fullscreenButton = fullscreenButton;
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(v -> {
                if (fullscreenButton.isChecked()) {
                    portrait();
                } else {
                    landscape();
                }
            });
        }
    }

    public void portrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(false);
        }
    }

    public void landscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(true);
        }
    }

    public void enableSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void disableSensorOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }
}
