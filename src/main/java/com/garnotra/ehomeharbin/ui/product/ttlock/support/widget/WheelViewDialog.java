package com.garnotra.ehomeharbin.ui.product.ttlock.support.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks the repeat of a recurring keyboard password; the listener gets the label and its index
 * (0 weekend, 1 daily, 2 workdays, 3-9 Monday to Sunday).
 */
public class WheelViewDialog {
    private static final String[] LOOP_TYPES = {"周末循环", "每日循环", "工作日循环", "周一循环", "周二循环",
            "周三循环", "周四循环", "周五循环", "周六循环", "周日循环"};
    private final AlertDialog dialog;

    public interface OnSelectListener {
        void onSelect(String s, int position);
    }

    public WheelViewDialog(Context context, OnSelectListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setItems(LOOP_TYPES, (d, which) -> listener.onSelect(LOOP_TYPES[which], which))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
