/*
 * Activity for remote device control that shows DeviceControlFrament as its root fragment and
 * sends the back key through the fragment stack.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DeviceControlActivity extends BaseFragmentActivity {
    private static final String TAG = "DeviceControlActivity";

    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceControlFrament();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so back goes through
        // BaseFragmentActivity.removeFragment instead of finishing the activity directly.
        removeFragment();
    }

}
