package com.garnotra.ehomeharbin.ui.device;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The device list (from 我的 → 设备管理): the user's devices by room.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActiviyTest {

    static void dump(android.view.View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void theListShowsTheUsersDevicesByRoom() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800007001", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800007001", "abc123"));
        StartScreens.await(Injection.provideDeviceRepo().addDevice("卧室插座", "0", "", 2, "TC0001", "home", "", "", "", ""));

        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        dump(activity.getWindow().getDecorView(), "");
        StartScreens.view(activity, "客厅");
        ((android.view.View) StartScreens.view(activity, "卧室插座").getParent().getParent()).performClick();
        StartScreens.settle();
        dump(activity.getWindow().getDecorView(), "");
        StartScreens.settle();
    }
}
