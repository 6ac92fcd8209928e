package com.melsatra.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells the vendor ROM from the system properties each vendor sets, to pick its push service.
 */
public class AndtoidRomUtil {
	private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

	public static boolean isEMUI() {
		return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION));
	}

	public static boolean isMIUI() {
		return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
	}

	public static boolean isFlyme() {
		return Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
	}

	/** "" when the property is not set or cannot be read */
	private static String getSystemProperty(String key) {
		try {
			Class<?> properties = Class.forName("android.os.SystemProperties");
			Method get = properties.getMethod("get", String.class, String.class);
			return (String) get.invoke(null, key, "");
		} catch (Exception e) {
			return "";
		}
	}
}
