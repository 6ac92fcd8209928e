package com.garnotra.ehomeharbin.ui.device.warn;

import android.os.Bundle;
import android.view.WindowManager;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomeharbin.support.util.KeyguardManagerUtils;

/**
 * Hosts DeviceWarnFragment for the alarm shown over the lock screen; the alarm comes as the "AlarmEvent" extra.
 */
public class DeviceLockWarnActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // the lock screen a push lifted for this alarm comes back once it is closed
        KeyguardManagerUtils.getInstance().reenableKeyguard();
        super.onDestroy();
    }

    @Override
    protected BaseFragment getRootFragment() {
        return DeviceWarnFragment.newInstance((AlarmEvent) getIntent().getSerializableExtra("AlarmEvent"));
    }
}
