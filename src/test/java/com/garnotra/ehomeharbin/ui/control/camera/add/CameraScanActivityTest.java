/*
 * Drives CameraScanActivity, the camera add screen, against the server started by StartScreens,
 * with a fresh account for each test. A camera is entered either by hand after the toolbar's input
 * action or by calling the scan fragment's onScanQRCodeSuccess with a code text. Results are
 * checked on the last message, on whether the screen is finishing, and on the camera list read
 * back through the device repository. Every screen opened through open is destroyed after the test
 * by closeScreens.
 */
package com.garnotra.ehomeharbin.ui.control.camera.add;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding a camera as the scan screen does: typed in by hand (the toolbar's 手动输入) or from a
 * scanned code, then sent with the user's village to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {

    /**
     * Controllers of every screen opened in the test, kept for teardown in closeScreens.
     */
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

    /**
     * Registers and logs in the given phone before the screen opens, so the add is sent for that
     * account.
     */
    private CameraScanActivity loggedInScanScreen(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        CameraScanActivity scan = open(CameraScanActivity.class);
        StartScreens.settle();
        return scan;
    }

    @Test
    public void aCameraTypedInByHandIsAddedAndTheScreenCloses() throws Exception {
        CameraScanActivity scan = loggedInScanScreen("13800000701");
        ((Toolbar) scan.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.input, 0);
        StartScreens.settle();

        StartScreens.<TextView>view(scan, "序列号").setText("D12345678");
        StartScreens.<TextView>view(scan, "验证码").setText("ABCDEF");
        StartScreens.view(scan, "添加").performClick();
        StartScreens.settle();

        assertEquals("添加成功", StartScreens.lastMessage());
        // A successful add also finishes the scan screen.
        assertTrue(scan.isFinishing());
        // Exactly one camera proves the add was sent once, with the serial and code as typed.
        List<Camera> cameras = StartScreens.await(Injection.provideDeviceRepo().getCameraList());
        assertEquals(1, cameras.size());
        assertEquals("D12345678", cameras.get(0).getVideosn());
        assertEquals("ABCDEF", cameras.get(0).getVideocode());
    }

    private static CameraScanFragment scanPage(CameraScanActivity scan) {
        // The scanner page is the fragment in fragment_container; the cast fails if any other page
        // is on top.
        return (CameraScanFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aScannedCodeFillsTheSerialAndTheCodeFromItsSecondAndThirdLines() throws Exception {
        CameraScanActivity scan = loggedInScanScreen("13800000702");

        // The code's lines are split here by CRLF and in the next test by LF: the second line is
        // taken as the serial, the third as the code, and the fourth is stored in Hawk under
        // camera_device_type.
        scanPage(scan).onScanQRCodeSuccess("www.cloud.example\r\nD87654321\r\nXYZABC\r\nCS-C6");
        StartScreens.settle();

        assertEquals("D87654321", StartScreens.<TextView>view(scan, "序列号").getText().toString());
        assertEquals("XYZABC", StartScreens.<TextView>view(scan, "验证码").getText().toString());
        assertEquals("CS-C6", Hawk.get("camera_device_type"));
        StartScreens.view(scan, "添加").performClick();
        StartScreens.settle();
        assertEquals("D87654321", StartScreens.await(Injection.provideDeviceRepo().getCameraList()).get(0).getVideosn());
    }

    @Test
    public void aCodeWithoutAValidSerialIsRefusedAndTheScanScreenCloses() throws Exception {
        CameraScanActivity scan = loggedInScanScreen("13800000703");
        // An empty second line gives 序列号为空, and the screen is finishing with no settle in between,
        // so the refusal happens within the callback itself.
        scanPage(scan).onScanQRCodeSuccess("www.cloud.example\n\nXYZABC");
        assertEquals("序列号为空", StartScreens.lastMessage());
        assertTrue(scan.isFinishing());

        // Opens a fresh scan screen because the first one is finishing; the same account stays
        // logged in.
        scan = open(CameraScanActivity.class);
        // A second line holding a question mark is not taken as a serial, and the message becomes
        // 无法识别的二维码.
        scanPage(scan).onScanQRCodeSuccess("www.cloud.example\nD8765?321\nXYZABC");
        assertEquals("无法识别的二维码", StartScreens.lastMessage());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void anEmptySerialIsRefusedAndNothingIsSent() throws Exception {
        CameraScanActivity scan = loggedInScanScreen("13800000704");
        ((Toolbar) scan.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.input, 0);
        StartScreens.settle();

        // Only the code is filled in, so the serial stays empty.
        StartScreens.<TextView>view(scan, "验证码").setText("ABCDEF");
        StartScreens.view(scan, "添加").performClick();
        StartScreens.settle();

        assertEquals("序列号为空", StartScreens.lastMessage());
        // The list is still empty, so the empty serial stopped the add before anything reached the
        // server.
        assertTrue(StartScreens.await(Injection.provideDeviceRepo().getCameraList()).isEmpty());
    }
}
