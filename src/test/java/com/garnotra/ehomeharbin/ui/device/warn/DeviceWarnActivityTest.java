/*
 * Checks the alarm windows a device alarm brings up. One test raises an alarm from the server
 * while DeviceManageActiviy is running and expects DeviceNewWarnActivity to be started. The others
 * start DeviceWarnActivity directly with an AlarmEvent extra parsed from JSON, then check that 取消
 * closes it and clears the "hawk_warn_is_exists" flag, and that 设置 turns the device's alarm on in
 * the repo. The Hawk flag is set before each window opens so its starting value is known.
 */
package com.garnotra.ehomeharbin.ui.device.warn;

import android.content.Intent;

import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm window SocketClient opens while the app is in front (DeviceWarnActivity with the
 * "AlarmEvent" extra): the alarm's text, 取消 and 设置.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceWarnActivityTest {

    private DeviceWarnActivity open(String phone, String eqmsn) throws Exception {
        // the window plays the alarm sound: Robolectric's player is told how long it is
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        // The door device, typeid 4, is added under the same eqmsn that the alarm's JSON names.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("大门门磁", "0", "", 4, eqmsn, "home", "", "", "", ""));
        // as SocketClient reads a pubAlarmChange message
        AlarmEvent alarm = new Gson().fromJson("{\"eqmsn\":\"" + eqmsn + "\",\"type\":4,\"text\":\"大门门磁被打开\"}", AlarmEvent.class);
        // Set to true so the test can see 取消 clear it.
        Hawk.put("hawk_warn_is_exists", true);
        Intent intent = new Intent(MyApplicationLike.getContext(), DeviceWarnActivity.class);
        // The intent is built on the application context, so it carries FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("AlarmEvent", alarm);
        DeviceWarnActivity activity = Robolectric.buildActivity(DeviceWarnActivity.class, intent).setup().get();
        StartScreens.settle();
        return activity;
    }

    @Test
    public void anAlarmADeviceRaisesOpensTheAlarmWindowWhileTheAppIsInFront() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DeviceScreens.signIn("13800009203");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("大门门磁", "0", "", 4, "DC9203", "home", "", "", "", ""));
        // The flag is false and DeviceManageActiviy is in front before the alarm is raised on the
        // server.
        Hawk.put("hawk_warn_is_exists", false);
        Robolectric.buildActivity(DeviceManageActiviy.class).setup();

        StandInServer.raise("alarm", "DC9203", "大门门磁被打开");
        StartScreens.settle();

        // The alarm must start DeviceNewWarnActivity, not DeviceWarnActivity. The started intent
        // is then built into that activity to check the alarm's text.
        Intent window = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceNewWarnActivity.class.getName(), window.getComponent().getClassName());
        DeviceNewWarnActivity activity = Robolectric.buildActivity(DeviceNewWarnActivity.class, window).setup().get();
        StartScreens.settle();
        StartScreens.view(activity, "大门门磁被打开");
    }

    @Test
    public void theWindowShowsTheAlarmAndCancelClosesIt() throws Exception {
        DeviceWarnActivity activity = open("13800009201", "DC7201");
        StartScreens.view(activity, "大门门磁被打开");

        StartScreens.view(activity, "取消").performClick();

        assertTrue(activity.isFinishing());
        // The default passed to get is true, so the check fails unless 取消 actually wrote false.
        assertFalse(Hawk.get("hawk_warn_is_exists", true));
    }

    @Test
    public void setTurnsTheDevicesAlarmOnOnTheServerAndCloses() throws Exception {
        DeviceWarnActivity activity = open("13800009202", "DC7202");

        StartScreens.view(activity, "设置").performClick();
        StartScreens.settle();

        assertTrue(activity.isFinishing());
        List<DeviceManageGroup> groups = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        // The door is the only device added, so it is the first entry of the first group, and 设置
        // must leave its isalarm at "1".
        DeviceManage door = groups.get(0).getList().get(0);
        assertEquals("1", door.getIsalarm());
    }
}
