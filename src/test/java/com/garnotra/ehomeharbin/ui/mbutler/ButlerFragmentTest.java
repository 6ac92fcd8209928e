package com.garnotra.ehomeharbin.ui.mbutler;

import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.garnotra.ehomeharbin.ui.mbutler.comm.WebCommViweActivity;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.bledoor.EntranceBLeUtil;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairAddActivity;
import com.inuker.bluetooth.library.BluetoothDoor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The butler tab of the main screen: its header (service schedule, the property's phones, one-button
 * open of the nearest Bluetooth door) and the property's menu, whose entries open the app's own
 * pages (by typeid) or a web page, once the user has a room.
 */
@RunWith(RobolectricTestRunner.class)
public class ButlerFragmentTest {

    private static MainActivity butlerTab(String phone) throws Exception {
        ButlerEndpoints.putMenuEntry("物业服务", "6", "生活报修", "");
        ButlerEndpoints.putMenuEntry("周边生活", "8", "家政保洁", "http://jiazheng.example/");
        StartScreens.logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(1)).performClick();
        StartScreens.settle();
        return main;
    }

    private static void tap(MainActivity main, String entry) {
        ((View) StartScreens.view(main, entry).getParent()).performClick();
    }

    @Test
    public void withARoomTheMenusEntriesOpenTheirPages() throws Exception {
        MainActivity main = butlerTab("13800070081");
        Injection.provideUserRepo().putRoomId("7");

        tap(main, "生活报修");
        Intent repair = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairAddActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("3", repair.getStringExtra("TYPEID"));

        tap(main, "家政保洁");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebCommViweActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://jiazheng.example/?g=32586", web.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void theHeaderOpensTheScheduleAndThePhonesAndTheNearestDoor() throws Exception {
        StandInServer.put("bluetoothdoor", "南门", "BB:A0:51:0C:00:83", "小区南门");
        MainActivity main = butlerTab("13800070083");

        StartScreens.view(main, "服务预约").performClick();
        assertEquals(ServiceScheduleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        StartScreens.view(main, "管家电话").performClick();
        assertEquals(PhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Bluetooth is off: the first tap turns it on, the second finds the nearest door and opens it
        StartScreens.view(main, "一键开门").performClick();
        StartScreens.view(main, "一键开门").performClick();
        StartScreens.until(() -> StartScreens.lastMessage() != null);
        String opened = StartScreens.lastMessage();
        assertTrue(opened, opened.startsWith("打开蓝牙成功"));
        String door = opened.substring("打开蓝牙成功".length());
        assertTrue(BluetoothDoor.at(door).timesOpened() > 0);
        // the phone closes the door and lets it go, so that the next test's phone is free for a door
        StartScreens.until(() -> EntranceBLeUtil.INSTANCE.getmClient().getConnectStatus(door) == BluetoothProfile.STATE_DISCONNECTED);
    }

    @Test
    public void withoutARoomTheEntriesOpenNothing() throws Exception {
        MainActivity main = butlerTab("13800070082");
        tap(main, "生活报修");
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
