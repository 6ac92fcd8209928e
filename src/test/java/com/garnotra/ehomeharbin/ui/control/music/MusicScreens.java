package com.garnotra.ehomeharbin.ui.control.music;

import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.HopeUserSignIn;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.ui.device.add.QrCodeSacnFragment;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * What the music tests share: an account logged in and signed in to the hub's music server as the
 * main screen signs it in, the music device list as the home menu opens it, a device added by its
 * code from the toolbar's 扫一扫, and the screens closed after each test (left open, they would go
 * on answering the hub's events in later tests).
 */
class MusicScreens extends ExternalResource {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Registers and logs in phone, then signs it in to the hub as MainActivity does. */
    void signIn(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        logIn(phone);
    }

    /** Logs in a registered phone and signs it in to the hub as MainActivity does. */
    void logIn(String phone) throws Exception {
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        HopeUserSignIn.signIn(phone);
        for (int i = 0; i < 20 && !signedIn(phone); i++) {
            StartScreens.settle();
        }
    }

    private static boolean signedIn(String phone) {
        HopeUserInfo hub = Injection.provideUserRepo().getHopeUserInfo();
        return hub != null && hub.isLogin() && phone.equals(hub.getUserName());
    }

    MusicDeviceActivity openDeviceList() throws Exception {
        ActivityController<MusicDeviceActivity> controller = Robolectric.buildActivity(MusicDeviceActivity.class).setup();
        opened.add(controller);
        StartScreens.settle();
        return controller.get();
    }

    /** Adds the device as a scan from the toolbar's 扫一扫 does. */
    static void scanDevice(MusicDeviceActivity activity, String guid) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_scan, 0);
        StartScreens.settle();
        ((QrCodeSacnFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onScanQRCodeSuccess(guid);
        StartScreens.settle();
    }

    /** Taps the device's row in the list: its songs and player open. */
    static View openDevice(MusicDeviceActivity activity, String name) throws Exception {
        ((View) StartScreens.view(activity, name + activity.getString(R.string.music_online)).getParent()).performClick();
        StartScreens.settle();
        return front(activity);
    }

    /** Whether a view with this text or hint is shown under root. */
    static boolean shows(View root, String label) {
        try {
            StartScreens.view(root, label);
            return true;
        } catch (AssertionError notShown) {
            return false;
        }
    }

    /** The song pager's page in view (the cover and title of the song the device is on). */
    static View songPageInView(View pager) {
        ViewPager songs = (ViewPager) pager.findViewById(R.id.vp_music_info);
        for (int i = 0; i < songs.getChildCount(); i++) {
            if (songs.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                return songs.getChildAt(i);
            }
        }
        return null;
    }

    static String songInView(View pager) {
        return ((TextView) songPageInView(pager).findViewById(R.id.tv_song_name)).getText().toString();
    }

    /** Picks an entry of the song pager's menu: its toolbar's add button, then the list it pops up. */
    static void pickMenu(MusicDeviceActivity activity, String entry) throws Exception {
        ((Toolbar) front(activity).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        StartScreens.settle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = (ListView) windows.get(windows.size() - 1).findViewById(R.id.lv_list);
        for (int i = 0; i < menu.getCount(); i++) {
            if (entry.equals(menu.getItemAtPosition(i))) {
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
        StartScreens.settle();
    }

    /** The page on top of the music screens. */
    static View front(MusicDeviceActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }
}
