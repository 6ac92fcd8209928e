package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.view.ViewGroup;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 门禁卡管理: the community's door machines (EntranceListActivity, as the butler menu's entry 20 opens it). */
@RunWith(RobolectricTestRunner.class)
public class EntranceListActivityTest {

    @Test
    public void theCommunitysDoorMachinesAreListedWithTheirState() throws Exception {
        ButlerEndpoints.putDoorMachine("北门", "SN-0002");
        StartScreens.startServer();
        StartScreens.registerAccount("13800070101", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800070101", "abc123"));
        EntranceListActivity activity = Robolectric.buildActivity(EntranceListActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(activity, "门禁列表");
        ViewGroup row = (ViewGroup) StartScreens.view(activity, "北门").getParent();
        StartScreens.view(row, "SN-0002");
        StartScreens.view(row, "离线");
    }
}
