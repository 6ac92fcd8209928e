/*
 * Lists device categories, each with a string resource id for its label. IP_CAMERA, using
 * add_device, is the only one.
 */
package com.garnotra.ehomeharbin.ui.control.camera.common;

import com.garnotra.ehomeharbin.R;

/**
 * 设备类别
 */

public enum DeviceCategory {
    IP_CAMERA(R.string.add_device);
    private int textResId;

    DeviceCategory(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
