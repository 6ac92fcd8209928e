/*
 * Hosts a DeviceAddFragment created without arguments, so that fragment keeps its default type of
 * 0.
 */
package com.garnotra.ehomeharbin.ui.device.add;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DeviceAddActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceAddFragment();
    }

}
