package com.garnotra.ehomeharbin.ui.device.warn;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;

/**
 * Hosts DeviceWarnFragment for the alarm window while the app is in front (startWarnActivity); the alarm comes as the "AlarmEvent" extra.
 */
public class DeviceWarnActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return DeviceWarnFragment.newInstance((AlarmEvent) getIntent().getSerializableExtra("AlarmEvent"));
    }
}
