package cn.alrevan.smarthome.smartlib.util;

import java.util.Locale;

/**
 * Time formatting for the player.
 */
public class DateUtil {

    /**
     * A play position or length in seconds as minutes:seconds, e.g. 245 gives "04:05".
     */
    public static String durationToString(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
