/*
 * Hosts the SD card recording page: handleIntent pulls the Camera out of the intent extra, and
 * getRootFragment hands it to CameraRecordFragment.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * SD卡录像 of the camera in the extra "com.videogo.EXTRA_DEVICE_INFO".
 */
public class CameraRecordActivity extends BaseFragmentActivity {

    Camera camera;

    @Override
    protected BaseFragment getRootFragment() {
        // Reads the field that handleIntent sets, so the fragment gets a null camera unless
        // handleIntent ran first and the extra was present.
        return CameraRecordFragment.newInstance(camera);
    }

    @Override
    protected void handleIntent(Intent intent) {
        camera = (Camera) intent.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
    }
}
