package com.garnotra.ehomeharbin.ui.control.music;

import android.view.View;
import android.widget.EditText;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The song search, opened from a device's song pager (搜索歌曲): a word typed finds the hub's
 * songs whose title holds it (in characters or in pinyin), and a song tapped plays on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchFragmentTest {

    @Rule
    public final MusicScreens screens = new MusicScreens();

    @Test
    public void aWordFindsTheSongsThatHoldItAndTheOneTappedPlaysOnTheDevice() throws Exception {
        // The two titles share a character, so a pinyin word for one must pick out that one alone.
        HubStandIn.addSong("7610001", "青花瓷", "周杰伦", "我很忙");
        HubStandIn.addSong("7610002", "菊花台", "周杰伦", "依然范特西");
        screens.signIn("13800000761");
        MusicDeviceActivity activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, "HOPE-A7610001");
        View pager = MusicScreens.openDevice(activity, "HOPE-A7610001");
        ((View) StartScreens.view(pager, "搜索歌曲").getParent()).performClick();
        StartScreens.settle();
        View search = MusicScreens.front(activity);

        ((EditText) search.findViewById(R.id.et_search)).setText("juhua");
        // The list is read after settling, once the typed word has been handled.
        StartScreens.settle();
        // "juhua" matches 菊花台 only, so 青花瓷 is not shown.
        assertFalse(MusicScreens.shows(search, "青花瓷"));
        ((View) StartScreens.view(search, "菊花台").getParent()).performClick();
        StartScreens.settle();

        String deviceId = HubStandIn.deviceId("HOPE-A7610001");
        // The tapped song becomes the hub's title with State "2", and the front page shows it.
        assertEquals("菊花台", HubStandIn.playerState(deviceId, "title"));
        assertEquals("2", HubStandIn.playerState(deviceId, "State"));
        assertTrue(MusicScreens.shows(MusicScreens.front(activity), "菊花台"));
    }
}
