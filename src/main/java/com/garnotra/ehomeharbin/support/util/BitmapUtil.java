package com.garnotra.ehomeharbin.support.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Pictures of the screens: saving a bitmap, a round version of a picture, and telling a device's
 * snapshots and recordings apart in its folder.
 */
public enum BitmapUtil {

    INSTANCE;

    /** Saves the bitmap as a PNG among the app's pictures; its path, or null when it cannot be written. */
    public String saveBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture of the resource, cut to a circle (e.g. a default avatar). */
    public Drawable getCircleRes(Context context, int resId) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), resId));
        drawable.setCircular(true);
        return drawable;
    }

    /** A snapshot of the device: its serial in the name, a picture's extension. */
    public static boolean checkIsImageFile(File file, String deviceSerial) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return deviceSerial != null && file.getName().contains(deviceSerial)
                && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }

    /** A recording of the device: its serial in the name, a video's extension. */
    public static boolean checkIsVideoFile(File file, String deviceSerial) {
        return deviceSerial != null && file.getName().contains(deviceSerial) && checkIsVideoFile(file.getPath());
    }

    public static boolean checkIsVideoFile(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".avi");
    }
}
