/*
 * Hosts the camera screens with CameraListFragment as the root and sends the back press to
 * removeFragment instead of closing the activity.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class CameraActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new CameraListFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
