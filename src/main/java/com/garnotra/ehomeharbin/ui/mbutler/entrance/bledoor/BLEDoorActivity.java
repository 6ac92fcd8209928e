/*
 * Hosts the entrance-key screen by supplying a new BLEDoorFragment as the activity's root
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class BLEDoorActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new BLEDoorFragment();
    }
}
