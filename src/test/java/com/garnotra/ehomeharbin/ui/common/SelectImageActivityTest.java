/*
 * Robolectric tests of SelectImageActivity started with enable_system_img true and
 * max_selected_img 1. On the album path, the activity launches ACTION_GET_CONTENT and the test
 * returns a file Uri of a temp file; the result must list a path to a file with the same bytes. On
 * the system path, the server is seeded with one picture, and the thumb starts ImageGlanceActivity
 * for a result. That activity is built from the same intent and confirmed, and its result is fed
 * back to the picker, whose own result is then the picture's address. Both paths return the list
 * under select_img_from_glance.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a picture, as the scene-mode page opens the picker (one picture, system pictures
 * offered): the album's pick comes back as a file the caller can upload; a system picture of the
 * cloud's, confirmed on its glance page, comes back as its address.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {

    @Test
    public void theAlbumsPickComesBackAsAFile() throws Exception {
        Intent intent = new Intent().putExtra("enable_system_img", true).putExtra("max_selected_img", 1);
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        activity.findViewById(R.id.select_album).performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // With a maximum of 1, multiple selection must be off. The default passed is true, so a
        // missing extra fails too.
        assertFalse(album.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        File picture = File.createTempFile("album", ".jpg");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        // The returned path may differ from the temp file's, so only the contents are compared
        // below.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<String> paths = shadowOf(activity).getResultIntent().getStringArrayListExtra("select_img_from_glance");
        assertEquals(1, paths.size());
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(new File(paths.get(0)).toPath()));
    }

    @Test
    public void aSystemPictureConfirmedInItsGlanceComesBackAsItsAddress() throws Exception {
        StartScreens.logIn("13800070121");
        // Seeds a system picture in category 风景. The returned string is the address the picker
        // must hand back.
        String lake = StandInServer.putSystemPicture("风景", "湖面");
        Intent intent = new Intent().putExtra("enable_system_img", true).putExtra("max_selected_img", 1);
        SelectImageActivity activity = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        activity.findViewById(R.id.select_system_img).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "风景");
        // findViewById returns the first iv_thumb in the hierarchy.
        activity.findViewById(R.id.iv_thumb).performClick();

        Intent glance = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The glance screen is built from the exact intent the picker started, so its shown
        // toolbar reflects the extras the picker set.
        ImageGlanceActivity confirm = Robolectric.buildActivity(ImageGlanceActivity.class, glance).setup().get();
        Toolbar toolbar = (Toolbar) confirm.findViewById(R.id.toolbar);
        assertTrue("the confirm button is shown", toolbar.isShown());
        toolbar.getMenu().performIdentifierAction(R.id.menu_confirm, 0);
        // Robolectric does not pass one activity's result to another, so the glance's result code
        // and intent are delivered to the picker by hand.
        shadowOf(activity).receiveResult(glance, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Collections.singletonList(lake),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("select_img_from_glance"));
    }
}
