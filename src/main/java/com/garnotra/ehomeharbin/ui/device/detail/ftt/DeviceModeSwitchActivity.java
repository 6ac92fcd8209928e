/*
 * Hosts a single root fragment for switching a device's mode, reading the device and type
 * identifiers from the launching intent and handing both to that fragment.
 */
package com.garnotra.ehomeharbin.ui.device.detail.ftt;

import android.content.Intent;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DeviceModeSwitchActivity extends BaseFragmentActivity {

    public static final String EQM_ID = "eqm_id";
    public static final String TYPE_ID = "type_id";
    private String eqmid;
    private String typeid;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // A missing extra leaves the field null, and getRootFragment passes it on unchanged; both
        // fields are still null if getRootFragment runs before this method.
        eqmid = intent.getStringExtra(DeviceModeSwitchActivity.EQM_ID);
        typeid = intent.getStringExtra(DeviceModeSwitchActivity.TYPE_ID);
    }

    @Override
    protected BaseFragment getRootFragment() {
        return DeviceModeSwitchDetailFragment.newInstance(eqmid, typeid);
    }
}
