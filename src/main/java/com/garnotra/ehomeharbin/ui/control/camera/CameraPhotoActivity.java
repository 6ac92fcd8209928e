/*
 * Hosts CameraPVFragment for the camera carried in the launching Intent; getRootFragment passes
 * whatever camera handleIntent stored, so that camera is null unless handleIntent has already run.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 文件名 CameraPhotoActivity
 * 描述  相册
 */
public class CameraPhotoActivity extends BaseFragmentActivity {

    Camera camera;

    @Override
    protected BaseFragment getRootFragment() {
        return CameraPVFragment.newInstance(camera);
    }

    @Override
    protected void handleIntent(Intent intent) {
        camera = (Camera) intent.getSerializableExtra("com.videogo.EXTRA_DEVICE_INFO");
    }
}
