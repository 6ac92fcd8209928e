package com.garnotra.ehomeharbin.ui.device;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device tests share: a new account signed in, in a house of its own, its phone on the
 * hub's socket channel as the main screen joins it; the page on top; a device's label shown to the
 * scanner as the camera would read it.
 */
public final class DeviceScreens {
    private DeviceScreens() {
    }

    public static void signIn(String phone) throws Exception {
        StartScreens.logIn(phone);
        Injection.provideUserRepo().editUserHouseInfo("1", "我的家");
        // as signing out and in again: the socket of an earlier user is closed, the main screen opens this user's
        SocketService.getInstance().destory();
        SocketService.getInstance().initSocketListener();
        StartScreens.settle();
    }

    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Steps the main looper until the dialog shown last says text: a progress dialog shows a
     * result only for a second of looper time before it closes itself.
     */
    public static void awaitDialog(String text) throws InterruptedException {
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
                return;
            } catch (AssertionError | NullPointerException notYet) {
                if (i == 200) {
                    throw new AssertionError("no dialog says " + text);
                }
            }
            Thread.sleep(50);
        }
    }

    /** The scanner on top reads code, as its camera hands a decoded label to its delegate. */
    public static void scan(FragmentActivity activity, String code) throws InterruptedException {
        ((QRCodeView.Delegate) top(activity)).onScanQRCodeSuccess(code);
        StartScreens.settle();
    }
}
