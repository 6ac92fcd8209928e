/*
 * Checks the Wi-Fi setting on an F300 lock's page. It signs in, adds a lock through F300Screens,
 * opens the device list and taps the lock. It then sends a wrong password first, expecting failure
 * with no network joined, and then the right one, expecting the lock to join.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * An F300 lock's page (the device list's lock): 设置WiFi tells the lock the network the phone is on
 * and the password typed; the lock joins it only with the right password.
 */
@RunWith(RobolectricTestRunner.class)
public class LockDetailFragmentTest {

    /**
     * Does not wait for the result, so callers poll the last message with until.
     */
    private static void setWifi(DeviceManageActiviy activity, String password) throws InterruptedException {
        F300Screens.tap(activity, "设置WiFi");
        // The latest dialog is the one 设置WiFi just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field is searched for inside the dialog's window, since it is not part of
        // the activity's views.
        StartScreens.<TextView>view(dialog.getWindow().getDecorView(), "请输入密码").setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLockJoinsTheHomeWifiWithItsPassword() throws Exception {
        F300Screens.signIn("13745008005");
        F300Lock lock = F300Screens.addedLock();
        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        F300Screens.tap(activity, lock.listedName());

        setWifi(activity, "87654321");
        StartScreens.until(() -> "WIFI设置失败".equals(StartScreens.lastMessage()));
        // A failed attempt leaves the lock without a network.
        assertNull(lock.network());
        setWifi(activity, "12345678");
        StartScreens.until(() -> "WIFI设置成功".equals(StartScreens.lastMessage()));
        // The lock now reports the network the phone is on.
        assertEquals("HomeWiFi", lock.network());
    }
}
