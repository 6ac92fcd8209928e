package com.garnotra.ehomeharbin.support.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * Short vibrations as feedback of a key press or a control command.
 */
public class VibrateUtil {

    public static void vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /** The feedback of a control key. */
    public static void vibrateControl(Activity activity) {
        vibrate(activity, 50L);
    }
}
