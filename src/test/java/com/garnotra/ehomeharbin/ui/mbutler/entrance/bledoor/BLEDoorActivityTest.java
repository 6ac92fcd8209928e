package com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor;

import android.bluetooth.BluetoothProfile;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.inuker.bluetooth.library.BluetoothDoor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 蓝牙门禁: the community's Bluetooth doors (BLEDoorActivity, as the butler menu's entry 74 opens it)
 * listed where they are; a door's open button opens that door.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEDoorActivityTest {

    @Test
    public void theCommunitysBluetoothDoorsAreListedWhereTheyAreAndOpenOnATap() throws Exception {
        StandInServer.put("bluetoothdoor", "3栋单元门", "BB:A0:51:0C:00:03", "3栋1单元");
        StartScreens.logIn("13800070111");
        BLEDoorActivity activity = Robolectric.buildActivity(BLEDoorActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(activity, "蓝牙门禁");
        ViewGroup row = (ViewGroup) StartScreens.view(activity, "3栋单元门").getParent();
        StartScreens.view(row, "3栋1单元");
        // Bluetooth is off: the first tap turns it on, the second opens the door
        row.findViewById(R.id.open_door).performClick();
        row.findViewById(R.id.open_door).performClick();
        StartScreens.until(() -> StartScreens.lastMessage() != null);
        assertEquals("打开蓝牙成功BB:A0:51:0C:00:03", StartScreens.lastMessage());
        assertEquals(1, BluetoothDoor.at("BB:A0:51:0C:00:03").timesOpened());
        // the phone closes the door and lets it go, so that the next test's phone is free for a door
        StartScreens.until(() -> EntranceBLeUtil.INSTANCE.getmClient().getConnectStatus("BB:A0:51:0C:00:03") == BluetoothProfile.STATE_DISCONNECTED);
    }
}
