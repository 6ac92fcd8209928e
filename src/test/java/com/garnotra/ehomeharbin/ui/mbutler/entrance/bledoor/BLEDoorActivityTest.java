package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.view.ViewGroup;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 蓝牙门禁: the community's Bluetooth doors (BLEDoorActivity, as the butler menu's entry 74 opens it). */
@RunWith(RobolectricTestRunner.class)
public class BLEDoorActivityTest {

    @Test
    public void theCommunitysBluetoothDoorsAreListedWhereTheyAre() throws Exception {
        ButlerEndpoints.putBluetoothDoor("3栋单元门", "BLE-0003", "3栋1单元");
        StartScreens.startServer();
        StartScreens.registerAccount("13800070111", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800070111", "abc123"));
        BLEDoorActivity activity = Robolectric.buildActivity(BLEDoorActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(activity, "蓝牙门禁");
        StartScreens.view((ViewGroup) StartScreens.view(activity, "3栋单元门").getParent(), "3栋1单元");
    }
}
