package com.garnotra.ehomeharbin.ui.control.music;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A device's song pager, opened from its row in the device list: its play, next and loop buttons
 * command the hub's player over the hub socket and show what the hub answers; its menu shares and
 * deletes the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicMainPagerFragmentTest {

    @Rule
    public final MusicScreens screens = new MusicScreens();

    /**
     * Set by openNewDevice and used by the menu helpers, which find pages through the activity.
     */
    private MusicDeviceActivity activity;
    /**
     * The open song pager; the tap helper and the view lookups search under it.
     */
    private View pager;

    /** A new account's device, the hub's library holding at least two songs, its pager open. */
    private String openNewDevice(String phone, String guid) throws Exception {
        // Songs are added before sign-in. Their ids carry the guid as a prefix, so the two songs
        // are distinct for each test's device.
        HubStandIn.addSong(guid + "-1", "晴天", "周杰伦", "叶惠美");
        HubStandIn.addSong(guid + "-2", "夜曲", "周杰伦", "十一月的萧邦");
        screens.signIn(phone);
        activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, guid);
        pager = MusicScreens.openDevice(activity, guid);
        // Returned so the tests can read the hub's player state by device id.
        return HubStandIn.deviceId(guid);
    }

    private void tap(int id) throws InterruptedException {
        pager.findViewById(id).performClick();
        StartScreens.settle();
    }

    @Test
    public void playThenPausePlaysAndStopsTheHubsPlayerAndTheButtonFollows() throws Exception {
        String deviceId = openNewDevice("13800020731", "HOPE-A7310001");
        ImageView play = (ImageView) pager.findViewById(R.id.music_play);

        // The first tap leaves the hub's State at "2" with the pause drawable; the second leaves
        // "1" with the play drawable. The button's background resource is checked, not its image.
        tap(R.id.music_play);
        assertEquals("2", HubStandIn.playerState(deviceId, "State"));
        assertEquals(R.drawable.ic_play_btn_pause_pressed, shadowOf(play.getBackground()).getCreatedFromResId());

        tap(R.id.music_play);
        assertEquals("1", HubStandIn.playerState(deviceId, "State"));
        assertEquals(R.drawable.ic_play_btn_play, shadowOf(play.getBackground()).getCreatedFromResId());
    }

    @Test
    public void swipingToTheNextSongPlaysItOnTheHubAndItIsTheSongInView() throws Exception {
        String deviceId = openNewDevice("13800020732", "HOPE-A7320001");
        ViewPager songs = (ViewPager) pager.findViewById(R.id.vp_music_info);

        // Passing false skips the smooth scroll, so the page changes at once and the settle that
        // follows handles the page change.
        songs.setCurrentItem(songs.getCurrentItem() + 1, false);
        StartScreens.settle();

        // The pager position and the hub's Index must match: moving from page k to k+1 sets Index
        // to "k+1".
        assertEquals(String.valueOf(songs.getCurrentItem()), HubStandIn.playerState(deviceId, "Index"));
        assertEquals("2", HubStandIn.playerState(deviceId, "State"));
        assertEquals(HubStandIn.playerState(deviceId, "title"), MusicScreens.songInView(pager));
    }

    @Test
    public void theLoopButtonStepsTheHubsModeRoundAndItsIconShowsIt() throws Exception {
        String deviceId = openNewDevice("13800020733", "HOPE-A7330001");
        ImageView mode = (ImageView) pager.findViewById(R.id.iv_mode);

        // One tap takes Mode to "2" and the icon's drawable level to 2. Two more taps bring both
        // back round to 1.
        tap(R.id.iv_mode);
        assertEquals("2", HubStandIn.playerState(deviceId, "Mode"));
        assertEquals(2, mode.getDrawable().getLevel());
        tap(R.id.iv_mode);
        tap(R.id.iv_mode);
        assertEquals("1", HubStandIn.playerState(deviceId, "Mode"));
        assertEquals(1, mode.getDrawable().getLevel());
    }

    @Test
    public void theOwnerDeletesTheDeviceAndTheListNoLongerShowsIt() throws Exception {
        openNewDevice("13800020734", "HOPE-A7340001");

        // Deleting goes through the menu's 删除设备 entry and then the confirm button of the dialog it
        // opens.
        MusicScreens.pickMenu(activity, "删除设备");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        // The hub no longer knows the guid, and the list that comes back to the front no longer
        // has the row.
        assertNull(HubStandIn.deviceId("HOPE-A7340001"));
        assertFalse(MusicScreens.shows(MusicScreens.front(activity), "HOPE-A7340001" + activity.getString(R.string.music_online)));
    }

    @Test
    public void aDeviceSharedWithAFamilyMemberIsListedForThemWithoutTheOwnersMenu() throws Exception {
        // The member is registered and logged in first, only to read their uid; openNewDevice then
        // signs in the owner, who adds that uid as a family member.
        StartScreens.startServer();
        StartScreens.registerAccount("13800020736", "abc123");
        String memberUid = StartScreens.await(Injection.provideUserRepo().login("13800020736", "abc123")).getUid();
        String deviceId = openNewDevice("13800020735", "HOPE-A7350001");
        // as the family page adds the member whose code it scanned
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(memberUid, 1, "妈妈"));

        // The share list shows family members by phone; tapping the member's row shares the device
        // with them.
        MusicScreens.pickMenu(activity, "分享设备");
        ((View) StartScreens.view(MusicScreens.front(activity), "13800020736").getParent()).performClick();
        StartScreens.settle();
        assertEquals("分享成功", StartScreens.lastMessage());
        // The hub records exactly one share for the device.
        assertEquals(1, HubStandIn.shareCount(deviceId));

        // logIn rather than signIn, since the member is already registered.
        screens.logIn("13800020736");
        MusicDeviceActivity member = screens.openDeviceList();
        View shared = MusicScreens.openDevice(member, "HOPE-A7350001");
        ((Toolbar) shared.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        // As a member, the add button that opens the owner's menu only shows 无管理权限. The device
        // keeps its id on the hub.
        assertEquals("无管理权限", StartScreens.lastMessage());
        assertEquals(deviceId, HubStandIn.deviceId("HOPE-A7350001"));
    }
}
