package com.garnotra.ehomeharbin.ui.control.music;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.ui.device.add.QrCodeSacnFragment;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The music device list as the home menu opens it (no extras): a device scanned from the
 * toolbar's 扫一扫 is added on the hub's music server and listed, its row opens its songs, and the
 * share page shares it with a family member.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDeviceActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would go on answering the app's bus events in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> type) {
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    private MusicDeviceActivity loggedInMusicScreen(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        MusicDeviceActivity activity = open(MusicDeviceActivity.class);
        StartScreens.settle();
        return activity;
    }

    /** The hub account the music screens send with, as its sign-in (not in the app yet) would keep it. */
    private static void putHubAccount(String phone) {
        HopeUserInfo hub = new HopeUserInfo();
        hub.setUserName(phone);
        hub.setToken("hub-token-" + phone);
        Injection.provideUserRepo().saveHopeUserInfo(hub);
    }

    /** Adds the device as a scan from the toolbar's 扫一扫 does. */
    private void scanDevice(MusicDeviceActivity activity, String guid) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_scan, 0);
        StartScreens.settle();
        ((QrCodeSacnFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onScanQRCodeSuccess(guid);
        StartScreens.settle();
    }

    @Test
    public void aDevicesRowOpensItsSongsFromTheHub() throws Exception {
        HubStandIn.addSong("7220001", "夜曲七二二", "周", "十一月");
        MusicDeviceActivity activity = loggedInMusicScreen("13800000722");
        putHubAccount("13800000722");
        scanDevice(activity, "HOPE-A7220001");

        ((View) StartScreens.view(activity, "HOPE-A7220001" + activity.getString(R.string.music_online)).getParent()).performClick();
        StartScreens.settle();

        View pager = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("HOPE-A7220001" + activity.getString(R.string.music_online),
                ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());
        StartScreens.view(pager, "夜曲七二二");
    }

    @Test
    public void aDeviceIsSharedWithAFamilyMember() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000724", "abc123");
        String memberUid = StartScreens.await(Injection.provideUserRepo().login("13800000724", "abc123")).getUid();
        MusicDeviceActivity activity = loggedInMusicScreen("13800000723");
        putHubAccount("13800000723");
        // as the family page adds the member whose code it scanned
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(memberUid, 1, "妈妈"));
        scanDevice(activity, "HOPE-A7230001");
        String deviceId = HubStandIn.deviceId("HOPE-A7230001");

        // as the song pager's menu opens the share page
        activity.addFragment(MusicShareFragment.newInstance(deviceId));
        StartScreens.settle();
        View share = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ((View) StartScreens.view(share, "13800000724").getParent()).performClick();
        StartScreens.settle();

        assertEquals("分享成功", StartScreens.lastMessage());
        assertEquals(1, HubStandIn.shareCount(deviceId));
    }

    @Test
    public void aScannedDeviceIsAddedAndListed() throws Exception {
        MusicDeviceActivity activity = loggedInMusicScreen("13800000721");
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_scan, 0);
        StartScreens.settle();
        QrCodeSacnFragment scan = (QrCodeSacnFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        scan.onScanQRCodeSuccess("HOPE-A7210001");
        StartScreens.settle();

        assertEquals("添加成功", StartScreens.lastMessage());
        StartScreens.view(activity, "HOPE-A7210001" + activity.getString(R.string.music_online));
    }
}
