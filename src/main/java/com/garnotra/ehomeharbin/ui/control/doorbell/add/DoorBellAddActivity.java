/*
 * Hosts the doorbell pairing flow by giving the base activity its first screen, the instruction
 * step, from which each later step is added.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 功能描述：门铃配对
 */
public class DoorBellAddActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return DoorBellAddOneFragment.newInstance();
    }
}
