/*
 * Builds a 120-pixel round avatar in the cache directory, keyed by id, and returns its file URI.
 * An existing file for that id is reused untouched, so a renamed user keeps the old letter until
 * the file is removed.
 */
package com.garnotra.ehomeharbin.support.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Default avatars of chats: the first character of the name on a colour picked by the id.
 */
public class RongGenerate {

    private static final int[] COLORS = {0xFFE97FFB, 0xFF00B8D4, 0xFF82B2FF, 0xFFF3DB73, 0xFFF0857C};

    /** Draws (once) and saves the avatar; its file URI as a string. */
    public static String generateDefaultAvatar(String name, String id) {
        File file = new File(AppUtil.applicationContext().getCacheDir(), "avatar_" + id + ".png");
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The id's hash picks one of the five colours, so the same id always gets the same
            // colour; String.valueOf lets a null id hash as "null".
            paint.setColor(COLORS[Math.abs(String.valueOf(id).hashCode()) % COLORS.length]);
            canvas.drawCircle(60, 60, 60, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(56);
            paint.setTextAlign(Paint.Align.CENTER);
            String letter = TextUtils.isEmpty(name) ? "#" : name.substring(0, 1);
            // Subtracting half of descent plus ascent moves the baseline so that the glyph's
            // middle sits at the circle's centre.
            canvas.drawText(letter, 60, 60 - (paint.descent() + paint.ascent()) / 2, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return null;
            }
        }
        return Uri.fromFile(file).toString();
    }
}
