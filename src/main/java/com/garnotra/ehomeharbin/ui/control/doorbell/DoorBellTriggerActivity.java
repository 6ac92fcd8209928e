/*
 * Shows the incoming-ring screen for a doorbell above the lock screen and turns the display on.
 * The bell id and user id arrive as intent extras and are passed to DoorBellTriggerFragment, which
 * becomes the root. Pressing back stores false under "hawk_doorbell_is_exists". A new intent
 * delivered to a running instance briefly takes a wake lock to light the screen again.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DoorBellTriggerActivity extends BaseFragmentActivity {

    private PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED // 设置可以显示在锁屏界面上
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON); // 显示时点亮屏幕
    }

    @Override
    protected BaseFragment getRootFragment() {
        // These extra keys match the argument keys that DoorBellTriggerFragment.newInstance stores
        // and reads.
        String bid = getIntent().getStringExtra("extra_doorbell_bid");
        String userId = getIntent().getStringExtra("extra_doorbell_userid");
        return DoorBellTriggerFragment.newInstance(bid, userId);
    }

    @Override
    public void onBackPressed() {
        Hawk.put("hawk_doorbell_is_exists", false);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The wake lock is created once and reused on later intents.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "DoorBellTriggerActivity");
        }
        //点亮屏幕
        if (mWakeLock != null) {
            // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on. The lock is released right
            // away, so it wakes the screen but does not hold it on.
            mWakeLock.acquire();
            mWakeLock.release();
        }
    }
}
