/*
 * Drives the add-friend flow end to end under Robolectric. One account sets a nickname and has its
 * QR code drawn on the user-info screen, and the test decodes that bitmap back to text. It then
 * logs in as a second account and hands the text straight to the scanner fragment's success
 * callback, with no camera involved. The second test hands over a text that names no member and
 * checks that the scanner page stays up. Both tests rely on StartScreens to start the server and
 * to settle pending work between steps.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeDecoder;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A member's own code (the QR code page of their info, ui.user.UserInfoActivity) scanned on the
 * add-friend page's scanner (AddFriendActivity, 扫一扫) opens that member's profile with 加为好友.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeFriendTest {

    @Test
    public void aScannedUserCodeOpensThatMembersProfile() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800007085", "abc123");
        StartScreens.registerAccount("13800007086", "abc123");
        // Both accounts are registered first; logging in as the first makes the nickname edit and
        // the code below belong to it.
        StartScreens.await(Injection.provideUserRepo().login("13800007085", "abc123"));
        StartScreens.await(Injection.provideUserRepo().editNickname("张老师"));
        com.garnotra.ehomeharbin.ui.user.UserInfoActivity info =
                Robolectric.buildActivity(com.garnotra.ehomeharbin.ui.user.UserInfoActivity.class).setup().get();
        StartScreens.settle();
        ((ViewGroup) ((ViewGroup) info.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(5).performClick();
        StartScreens.settle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) info.findViewById(R.id.user_qrcode_img)).getDrawable()).getBitmap();
        // Decoding the drawn bitmap, instead of building the code text here, checks the code the
        // screen really shows.
        String code = QRCodeDecoder.syncDecodeQRCode(shown);

        // Logging in as the second account switches the repository's current user, so the scanned
        // profile belongs to someone other than the scanner.
        StartScreens.await(Injection.provideUserRepo().login("13800007086", "abc123"));
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(add, "扫一扫");
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2).performClick();
        StartScreens.settle();
        // onScanQRCodeSuccess is called directly on each scanner fragment found, standing in for a
        // real scan.
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QrCodeSacnFragment) {
                ((QrCodeSacnFragment) fragment).onScanQRCodeSuccess(code);
            }
        }
        StartScreens.settle();

        StartScreens.view(add, "张老师");
        StartScreens.view(add, "加为好友");
    }

    @Test
    public void aScannedCodeThatIsNoMembersCodeLeavesTheScannerOpen() throws Exception {
        StartScreens.startServer();
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        StartScreens.settle();
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2).performClick();
        StartScreens.settle();
        QrCodeSacnFragment scanner = null;
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QrCodeSacnFragment) {
                scanner = (QrCodeSacnFragment) fragment;
            }
        }
        // scanner is still null if the click added no scanner fragment, and then this call throws
        // before any assertion runs.
        scanner.onScanQRCodeSuccess("https://www.example.com/");
        StartScreens.settle();

        // isVisible is true only while the fragment is added, not hidden and has a view, so a page
        // replaced by a profile would fail here.
        assertTrue(scanner.isVisible());
    }
}
