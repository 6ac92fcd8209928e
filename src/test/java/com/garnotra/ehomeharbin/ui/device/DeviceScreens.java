package com.garnotra.ehomeharbin.ui.device;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

/**
 * What the device tests share: a new account signed in, in a house of its own, its phone on the
 * hub's socket channel as the main screen joins it; the page on top; a device's label shown to the
 * scanner as the camera would read it.
 */
public final class DeviceScreens {
    private DeviceScreens() {
    }

    public static void signIn(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        Injection.provideUserRepo().editUserHouseInfo("1", "我的家");
        // as signing out and in again: the socket of an earlier user is closed, the main screen opens this user's
        SocketService.getInstance().destory();
        SocketService.getInstance().initSocketListener();
        StartScreens.settle();
    }

    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The scanner on top reads code, as its camera hands a decoded label to its delegate. */
    public static void scan(FragmentActivity activity, String code) throws InterruptedException {
        ((QRCodeView.Delegate) top(activity)).onScanQRCodeSuccess(code);
        StartScreens.settle();
    }
}
