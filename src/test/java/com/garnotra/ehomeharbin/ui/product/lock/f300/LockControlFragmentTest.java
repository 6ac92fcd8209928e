package com.garnotra.ehomeharbin.ui.product.lock.f300;

import com.garnotra.ehomeharbin.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening an F300 lock: its row on the remote control list opens its unlock page, whose button opens
 * the lock over Bluetooth with the key its registration left on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LockControlFragmentTest {

    @Test
    public void theLockOnTheControlListOpens() throws Exception {
        F300Screens.signIn("13745008002");
        F300Lock lock = F300Screens.addedLock();
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();

        F300Screens.tap(activity, lock.listedName());
        F300Screens.tap(activity, "开锁");

        StartScreens.until(() -> lock.openings() == 1);
    }
}
