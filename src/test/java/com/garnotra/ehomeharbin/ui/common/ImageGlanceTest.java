/*
 * Robolectric tests of ImageGlanceActivity, opened with three paths, a start index and a save flag
 * as intent extras. open builds the activity through setup and idles the main looper, so work
 * posted during setup has run before the checks. The tests then read the ViewPager's count and
 * position, the toolbar's visibility, and the result that the confirm item sets.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garnotra.ehomeharbin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image glance: the pictures open at the index the caller gives; in save mode the confirm button
 * hands the picture on screen back to the caller, otherwise the toolbar stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGlanceTest {

    private static ImageGlanceActivity open(boolean save, int index) {
        Intent intent = new Intent()
                .putExtra("is_show_save", save)
                .putStringArrayListExtra("image_glance_paths", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")))
                .putExtra("current_photo_index", index);
        ImageGlanceActivity activity = Robolectric.buildActivity(ImageGlanceActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void confirmHandsBackThePictureOnScreen() {
        ImageGlanceActivity activity = open(true, 1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 1 opens on the second path, /sdcard/b.jpg, which is what confirm hands back below.
        assertEquals(1, pager.getCurrentItem());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // performIdentifierAction fires the confirm item as a tap would, without the menu being
        // laid out.
        toolbar.getMenu().performIdentifierAction(R.id.menu_confirm, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sdcard/b.jpg"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("select_img_from_glance"));
    }

    @Test
    public void withoutSaveModeTheToolbarIsHidden() {
        ImageGlanceActivity activity = open(false, 0);
        // With is_show_save false the toolbar is GONE, taking no space, rather than INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
    }
}
