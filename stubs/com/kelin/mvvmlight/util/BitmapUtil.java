// Stand-in for the MVVM-light library's com.kelin.mvvmlight.util.BitmapUtil (not served by any registry).
package com.kelin.mvvmlight.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.util.Locale;

/**
 * Tells picture and video files apart by their extension, and a device's files by its serial in the
 * name; makes round placeholders.
 */
public class BitmapUtil {
    public static final BitmapUtil INSTANCE = new BitmapUtil();

    /** The drawable resource as a round picture (a round placeholder for round images). */
    public Drawable getCircleRes(Context context, int resourceId) {
        Drawable drawable = context.getDrawable(resourceId);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 96;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 96;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        round.setCircular(true);
        return round;
    }
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".avi", ".mkv", ".mov"};

    public static boolean checkIsImageFile(File file, String deviceSerial) {
        return belongsTo(file, deviceSerial) && hasExtension(file.getName(), IMAGE_EXTENSIONS);
    }

    public static boolean checkIsVideoFile(File file, String deviceSerial) {
        return belongsTo(file, deviceSerial) && hasExtension(file.getName(), VIDEO_EXTENSIONS);
    }

    public static boolean checkIsVideoFile(String path) {
        return path != null && hasExtension(path, VIDEO_EXTENSIONS);
    }

    private static boolean belongsTo(File file, String deviceSerial) {
        return file != null && file.isFile() && deviceSerial != null && file.getName().contains(deviceSerial);
    }

    private static boolean hasExtension(String name, String[] extensions) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
