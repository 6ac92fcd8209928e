/*
 * Opens CameraRecordActivity with a fixed Camera extra, waits for the SDK's answer, and then
 * collects the text of every visible TextView on the screen. The test checks which of the
 * loading_empty and loading_error strings appear, once with an access token set on EZOpenSDK and
 * once with none.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The camera's SD card recordings as a camera row opens them: a camera without recordings shows
 * the empty notice, and without the cloud's token the error notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraRecordActivityTest {

    /**
     * Depth-first walk that appends the text of each visible TextView to into and returns that
     * same list; a view that is not VISIBLE cuts off its whole subtree.
     */
    private static List<String> visibleTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private List<String> openAndWait() throws InterruptedException {
        Camera camera = new Camera();
        camera.setVideosn("C20000001");
        camera.setVideoname("门口");
        camera.setVideocode("ABCDEF");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraRecordActivity.class);
        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", camera);
        CameraRecordActivity activity = Robolectric.buildActivity(CameraRecordActivity.class, intent).setup().get();
        // Fifty 20 ms sleeps, idling the main looper after each, so the result from the io thread
        // is posted and then run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Starts at android.R.id.content so that only the activity's own layout is walked.
        return visibleTexts(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void aCameraWithoutRecordingsShowsTheEmptyNoticeAndAMissingTokenTheError() throws InterruptedException {
        String empty = RuntimeEnvironment.getApplication().getString(R.string.loading_empty);
        String error = RuntimeEnvironment.getApplication().getString(R.string.loading_error);

        EZOpenSDK.getInstance().setAccessToken("token-1");
        List<String> shown = openAndWait();
        // Passing the list as the message prints every collected text if the check fails.
        assertTrue(shown.toString(), shown.contains("SD卡录像") && shown.contains(empty) && !shown.contains(error));

        EZOpenSDK.getInstance().setAccessToken(null);
        shown = openAndWait();
        // The second open builds a new activity; with the token cleared it must show the error
        // notice and not the empty one.
        assertTrue(shown.toString(), shown.contains(error) && !shown.contains(empty));
    }
}
