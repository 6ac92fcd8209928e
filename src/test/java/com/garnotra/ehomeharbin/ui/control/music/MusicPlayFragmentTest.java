package com.garnotra.ehomeharbin.ui.control.music;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player, opened by a tap on the song in view on a device's song pager: it shows what the
 * hub's player is on, and its buttons and volume dialog command the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayFragmentTest {

    @Rule
    public final MusicScreens screens = new MusicScreens();

    private MusicDeviceActivity activity;

    /** A new account's device with two songs in the hub's library, its player opened from the pager. */
    private View openPlayer(String phone, String guid) throws Exception {
        // Two songs give the next button a song to move to.
        HubStandIn.addSong(guid + "-1", "稻香", "周杰伦", "魔杰座");
        HubStandIn.addSong(guid + "-2", "七里香", "周杰伦", "七里香");
        screens.signIn(phone);
        activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, guid);
        View pager = MusicScreens.openDevice(activity, guid);
        // The title on the page in view opens the player; settle comes before the front page is
        // read.
        MusicScreens.songPageInView(pager).findViewById(R.id.tv_song_name).performClick();
        StartScreens.settle();
        return MusicScreens.front(activity);
    }

    private static void tap(View player, int id) throws InterruptedException {
        player.findViewById(id).performClick();
        StartScreens.settle();
    }

    @Test
    public void theSongTappedOpensThePlayerOnWhatTheHubPlaysAndItsButtonsCommandIt() throws Exception {
        View player = openPlayer("13800020751", "HOPE-A7510001");
        String deviceId = HubStandIn.deviceId("HOPE-A7510001");
        // The player shows the title the hub says it is on.
        StartScreens.view(player, (String) HubStandIn.playerState(deviceId, "title"));

        // Play takes State to "2". Next then moves Index to "1" and the player shows the new
        // title. Play again takes State back to "1".
        tap(player, R.id.iv_play);
        assertEquals("2", HubStandIn.playerState(deviceId, "State"));
        tap(player, R.id.iv_next);

        assertEquals("1", HubStandIn.playerState(deviceId, "Index"));
        StartScreens.view(player, (String) HubStandIn.playerState(deviceId, "title"));
        tap(player, R.id.iv_play);
        assertEquals("1", HubStandIn.playerState(deviceId, "State"));
    }

    @Test
    public void theVolumeSetInTheDialogGoesToTheHubAndTheDialogShowsItNextTime() throws Exception {
        View player = openPlayer("13800020752", "HOPE-A7520001");
        String deviceId = HubStandIn.deviceId("HOPE-A7520001");

        // The volume button opens a dialog whose seek bar runs from 0 to 100.
        tap(player, R.id.iv_voice);
        SeekBar volume = (SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBarContainer);
        assertEquals(100, volume.getMax());
        volume.setProgress(30);
        // setProgress does not end a touch, so onStopTrackingTouch is called by hand, as lifting a
        // finger would. The hub's CurrentVol then reads "30".
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        StartScreens.settle();
        assertEquals("30", HubStandIn.playerState(deviceId, "CurrentVol"));

        // Opened again, the dialog starts at 30, the volume the hub now holds.
        tap(player, R.id.iv_voice);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(30, ((SeekBar) again.findViewById(R.id.seekBarContainer)).getProgress());
    }
}
