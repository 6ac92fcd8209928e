/*
 * Hosts a new DeviceManageFragment as the root fragment of BaseFragmentActivity; onCreate adds
 * nothing beyond the superclass.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.os.Bundle;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DeviceManageActiviy extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new DeviceManageFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
