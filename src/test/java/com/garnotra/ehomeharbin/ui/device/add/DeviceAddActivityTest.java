package com.garnotra.ehomeharbin.ui.device.add;

import android.view.View;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Adding a device (the device list's + opens DeviceAddActivity): the kinds the server offers and
 * where a tap on one leads.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    private static void logIn(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    /** The user's home, as the house page keeps it after adding one. */
    private static void haveAHouse() {
        Injection.provideUserRepo().editUserHouseInfo("1", "我的家");
    }

    private static DeviceAddActivity openAndTap(String kind) throws Exception {
        DeviceAddActivity activity = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(activity, kind).getParent()).performClick();
        StartScreens.settle();
        return activity;
    }

    @Test
    public void aWifiSocketIsAddedByScanningItsCode() throws Exception {
        logIn("13800009301");
        haveAHouse();

        DeviceAddActivity activity = openAndTap("星星智能插座");

        StartScreens.view(activity, "扫描二维码");
    }

    @Test
    public void withoutAHouseTheUserIsSentToAddOneFirst() throws Exception {
        logIn("13800009302");

        DeviceAddActivity activity = openAndTap("星星智能插座");

        assertEquals("您没有房子，不能添加设备！", StartScreens.lastMessage());
        StartScreens.view(activity, "添加房子");
    }

    @Test
    public void anInfraredKindNeedsAHubToSendItsCodes() throws Exception {
        logIn("13800009303");
        haveAHouse();
        StartScreens.await(Injection.provideDeviceRepo().addDevice("门口插座", "0", "", 2, "TC7303", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));

        openAndTap("电视");
        assertEquals("暂无中控设备", StartScreens.lastMessage());

        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC7303", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        DeviceAddActivity activity = openAndTap("电视");
        StartScreens.view(activity, "客厅盒子");
        // the hub is chosen; the new device still needs its name
        StartScreens.view(activity, "开始配置").performClick();
        assertEquals("请给设备设置一个名称", StartScreens.lastMessage());
    }
}
