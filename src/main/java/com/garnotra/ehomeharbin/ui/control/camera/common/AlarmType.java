package com.garnotra.ehomeharbin.ui.control.camera.common;

import com.garnotra.ehomeharbin.R;

/**
 * The kinds of camera alarm message, each with the text that names it.
 */
public enum AlarmType {
    BODY_ALARM(R.string.alarm_type_body);

    private final int textResId;

    AlarmType(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
