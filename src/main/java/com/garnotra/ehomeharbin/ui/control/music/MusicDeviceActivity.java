/*
 * Creates a new MusicDeviceFragment as the activity's root fragment and keeps it in a field.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class MusicDeviceActivity extends BaseFragmentActivity {
    private MusicDeviceFragment musicDeviceFragment;

    @Override
    protected BaseFragment getRootFragment() {
        musicDeviceFragment = new MusicDeviceFragment();
        return musicDeviceFragment;
    }
}
