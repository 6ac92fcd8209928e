/*
 * Opens CameraPlayActivity directly with a Camera in the com.videogo.EXTRA_DEVICE_INFO extra and
 * reads the realplay_status text for each EZOpenSDK setup. The SDK's access token and per-device
 * encryption code are set on its singleton before each open, so the order of those calls and the
 * opens decides what each screen sees. settle covers the answers that an SDK call sends back from
 * an io thread.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.Intent;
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

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The live view as a camera row opens it (the camera in "com.videogo.EXTRA_DEVICE_INFO"): what it
 * shows when the video plays, when the cloud has no token and when the camera's code is wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPlayActivityTest {

    private CameraPlayActivity open(String serial, String code) {
        Camera camera = new Camera();
        camera.setVideosn(serial);
        camera.setVideoname("客厅");
        camera.setVideocode(code);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayActivity.class);
        // The camera goes in under the key the activity reads; serial and code come from the
        // caller, and the name is always 客厅.
        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", camera);
        CameraPlayActivity activity = Robolectric.buildActivity(CameraPlayActivity.class, intent).setup().get();
        // Runs the main-thread work posted during setup, so the status set right after start is in
        // place when open returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(CameraPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the SDK call made on an io thread to answer on the main thread. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of a 20 ms sleep and a looper idle allow about one second for the io thread
        // to post its answer.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The final idle also moves the looper clock forward by 1 ms, so that posts delayed until
        // then run as well.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theCameraPlaysAndTheChosenQualityRestartsIt() throws InterruptedException {
        EZOpenSDK.getInstance().setAccessToken("token-1");
        CameraPlayActivity activity = open("C10000001", "ABCDEF");

        assertEquals("客厅", text(activity, R.id.toolbar_title));
        assertEquals("正在播放", text(activity, R.id.realplay_status));

        // Choosing HD restarts playback, and settle waits for that restart to answer.
        activity.findViewById(R.id.quality_hd).performClick();
        settle();

        assertTrue(activity.findViewById(R.id.quality_hd).isSelected());
        assertFalse(activity.findViewById(R.id.quality_balanced).isSelected());
        assertEquals("正在播放", text(activity, R.id.realplay_status));
    }

    @Test
    public void withoutTheCloudsTokenOrWithAWrongCodeTheFailureIsShown() throws Exception {
        // With the token cleared, the open shows the accessToken failure.
        EZOpenSDK.getInstance().setAccessToken(null);
        assertEquals("播放失败：accessToken异常或过期", text(open("C10000002", "ABCDEF"), R.id.realplay_status));

        EZOpenSDK.getInstance().setAccessToken("token-1");
        // Marks C10000003 as encrypted with code GHIJKL, so the open with ABCDEF gets 参数错误 while
        // the open with GHIJKL plays.
        EZOpenSDK.getInstance().setDeviceEncryptStatus("C10000003", "GHIJKL", true);
        assertEquals("播放失败：参数错误", text(open("C10000003", "ABCDEF"), R.id.realplay_status));
        assertEquals("正在播放", text(open("C10000003", "GHIJKL"), R.id.realplay_status));
    }
}
