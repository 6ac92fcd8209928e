package com.garnotra.ehomeharbin.support.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts on the application's context, so any layer can tell the user something.
 */
public enum ToastUtil {

    INSTANCE;

    public void toast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public void toastLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public void netError() {
        toast("网络连接失败，请检查网络");
    }

    private void show(String message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Callers on a background thread (a result observed on io) are shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message, duration));
            return;
        }
        Toast.makeText(AppUtil.applicationContext(), message, duration).show();
    }

    /**
     * Whether the text is HTML (holds a tag), so it is shown through Html rather than as plain text.
     */
    public static boolean isHtml(String text) {
        return text != null && text.matches("(?s).*<\\s*[a-zA-Z][^>]*>.*");
    }
}
