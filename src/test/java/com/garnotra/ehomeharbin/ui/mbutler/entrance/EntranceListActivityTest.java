/*
 * Seeds two door machines and raises an offline event for one of them before login. It then opens
 * EntranceListActivity and checks that each row pairs a machine's name with its serial and state.
 * The untouched machine must show 在线, and the one raised offline must show 离线.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.view.ViewGroup;

import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 门禁卡管理: the community's door machines (EntranceListActivity, as the butler menu's entry 20
 * opens it), each online or offline as it is connected to the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class EntranceListActivityTest {

    @Test
    public void theCommunitysDoorMachinesAreListedWithTheirState() throws Exception {
        ButlerEndpoints.putDoorMachine("北门", "SN-0002");
        ButlerEndpoints.putDoorMachine("西门", "SN-0003");
        // Raised before the activity is built, so the first list shown must already carry this
        // state.
        StandInServer.raise("doormachine", "SN-0003", "offline");
        StartScreens.logIn("13800070101");
        EntranceListActivity activity = Robolectric.buildActivity(EntranceListActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(activity, "门禁列表");
        ViewGroup row = (ViewGroup) StartScreens.view(activity, "北门").getParent();
        StartScreens.view(row, "SN-0002");
        StartScreens.view(row, "在线");
        StartScreens.view((ViewGroup) StartScreens.view(activity, "西门").getParent(), "离线");
    }
}
