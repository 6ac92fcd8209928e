package com.garnotra.ehomeharbin.ui.control.music;

import android.view.View;
import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The music device list as the home menu opens it (no extras), for an account signed in to the
 * hub: a device scanned from the toolbar's 扫一扫 is added to that account and listed, and its row
 * opens its songs and player.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDeviceActivityTest {

    @Rule
    public final MusicScreens screens = new MusicScreens();

    @Test
    public void scannedDevicesBelongToTheAccountThatAddedThemAndNoOtherSeesThem() throws Exception {
        screens.signIn("13800000721");
        MusicDeviceActivity activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, "HOPE-A7210001");
        assertEquals("添加成功", StartScreens.lastMessage());
        MusicScreens.scanDevice(activity, "HOPE-A7210002");

        StartScreens.view(activity, "HOPE-A7210001" + activity.getString(R.string.music_online));
        StartScreens.view(activity, "HOPE-A7210002" + activity.getString(R.string.music_online));
        assertEquals("13800000721", HubStandIn.owner(HubStandIn.deviceId("HOPE-A7210002")));

        screens.signIn("13800000725");
        MusicDeviceActivity other = screens.openDeviceList();
        MusicScreens.scanDevice(other, "HOPE-A7210001");
        assertEquals("设备已被添加", StartScreens.lastMessage());
        assertFalse(MusicScreens.shows(MusicScreens.front(other), "HOPE-A7210001" + activity.getString(R.string.music_online)));
        assertEquals("13800000721", HubStandIn.owner(HubStandIn.deviceId("HOPE-A7210001")));
    }

    @Test
    public void aDevicesRowOpensItsSongsAndThePlayerStateTheHubHolds() throws Exception {
        HubStandIn.addSong("7220001", "夜曲七二二", "周", "十一月");
        screens.signIn("13800000722");
        MusicDeviceActivity activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, "HOPE-A7220001");

        View pager = MusicScreens.openDevice(activity, "HOPE-A7220001");

        assertEquals("HOPE-A7220001" + activity.getString(R.string.music_online),
                ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());
        StartScreens.view(pager, "夜曲七二二");
        // the song the hub's player is on is the page in view
        String deviceId = HubStandIn.deviceId("HOPE-A7220001");
        assertEquals(HubStandIn.playerState(deviceId, "title"), MusicScreens.songInView(pager));
    }
}
