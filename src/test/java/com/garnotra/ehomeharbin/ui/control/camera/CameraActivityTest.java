/*
 * Runs the camera screen against the server started by StartScreens, with a separate phone number
 * in each test so that accounts and cameras do not mix. cameraScreenWith logs in, can store a
 * camera through the device repository, and then opens CameraActivity with no extras. Every screen
 * goes through open so that closeScreens can tear each one down after the test. Checks find views
 * by their text through StartScreens.view and search only the page on top of the fragment stack
 * through topPage; screens started by a tap are opened by hand from the intent that
 * StartScreens.nextScreen returns.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.control.camera.add.CameraScanActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * The camera screen as the home menu opens it (no extras): the user's cameras from the server, a
 * camera added from the list's add entry, a row's settings with the camera's members, renaming
 * from there, and a camera's alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Every controller built by open, in creation order, kept for teardown in closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would go on answering the app's bus events in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Takes each screen through pause, stop and destroy so that nothing it registered
            // outlives the test.
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // A null intent opens the screen as the home menu does, with no extras; setup runs create,
        // start and resume.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs in with a fresh account, adds the camera as the add page does and opens the camera screen. */
    private CameraActivity cameraScreenWith(String phone, String serial) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        if (serial != null) {
            // Stores the camera with code ABCDEF before the screen opens, so the first list load
            // already holds it; a null serial leaves the account with no cameras.
            StartScreens.await(Injection.provideDeviceRepo().addCamera(serial, "ABCDEF"));
        }
        CameraActivity activity = open(CameraActivity.class);
        StartScreens.settle();
        return activity;
    }

    @Test
    public void theCamerasAreListedAndARowOpensItsSettings() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000711", "E11111111");
        assertEquals("摄像头", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        StartScreens.view(activity, "E11111111");
        StartScreens.view(activity, "设置").performClick();
        StartScreens.settle();

        // After the 设置 tap the settings page is on top, so looking up 设置 again finds that page's
        // own text.
        assertEquals("设置", StartScreens.view(activity, "设置").getText().toString());
        ((View) StartScreens.view(activity, "13800000711").getParent()).performClick();
        StartScreens.settle();
        assertEquals("无管理权限", StartScreens.lastMessage());
    }

    /** The page on top of the camera screen's stack. */
    private static View topPage(CameraActivity activity) {
        // Returns the view of whichever fragment currently sits in fragment_container, so lookups
        // after navigation search only that page.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    @Test
    public void aNewNameTypedInTheSettingsIsSavedOnTheServerAndShown() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000713", "E22222222");
        StartScreens.view(activity, "设置").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(topPage(activity), "E22222222").getParent()).performClick();
        StartScreens.settle();

        // The edit field still holds the old name E22222222, so it is found by that text and
        // overwritten.
        StartScreens.<TextView>view(topPage(activity), "E22222222").setText("车库");
        StartScreens.view(topPage(activity), "保存").performClick();
        StartScreens.settle();

        // Reads the name back from the server's camera list, proving the save reached the server
        // and not only the screen.
        assertEquals("车库", StartScreens.await(Injection.provideDeviceRepo().getCameraList()).get(0).getVideoname());
        StartScreens.view(topPage(activity), "车库");
        // Popping the whole back stack inclusive returns to the first page, which must show the
        // new name too.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        StartScreens.view(topPage(activity), "车库");
    }

    @Test
    public void aRowsAlarmsOpenOnceTheRecordPermissionIsAllowedAndACameraWithoutAlarmsShowsTheEmptyNotice() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000714", "E33333333");

        StartScreens.view(activity, "报警消息").performClick();
        // The alarm tap asks for a permission, and the alarm page opens only after
        // allowPermissions grants it.
        StartScreens.allowPermissions(activity);
        StartScreens.settle();

        assertEquals("报警消息", ((TextView) topPage(activity).findViewById(R.id.toolbar_title)).getText().toString());
        // With no alarm raised for this camera, the alarm page shows the loading_empty string.
        StartScreens.view(topPage(activity), activity.getString(R.string.loading_empty));
    }

    @Test
    public void aUserWithoutCamerasSeesTheEmptyNotice() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000712", null);
        StartScreens.view(activity, activity.getString(R.string.loading_empty));
    }

    @Test
    public void theListsAddEntryOpensTheScanPageAndTheAddedCameraIsListed() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000715", null);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        // The add action only records a start of CameraScanActivity; Robolectric starts nothing by
        // itself, so the intent is taken here and opened below.
        Intent next = StartScreens.nextScreen(activity);
        assertEquals(CameraScanActivity.class.getName(), next.getComponent().getClassName());

        // Opening the scan screen with the captured intent gives it the same extras the camera
        // screen sent.
        CameraScanActivity scan = open(CameraScanActivity.class, next);
        ((Toolbar) scan.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.input, 0);
        StartScreens.settle();
        StartScreens.<TextView>view(scan, "序列号").setText("E55555555");
        StartScreens.<TextView>view(scan, "验证码").setText("ABCDEF");
        StartScreens.view(scan, "添加").performClick();
        StartScreens.settle();

        // The camera screen, still open below the scan screen, lists the new camera without being
        // reopened.
        StartScreens.view(activity, "E55555555");
    }

    @Test
    public void aRaisedAlarmShowsInTheAlarmListItsPictureAndItsPlayback() throws Exception {
        CameraActivity activity = cameraScreenWith("13800000716", "E44444444");
        // Grants RECORD_AUDIO beforehand, unlike the alarm test above, which answers the request
        // with allowPermissions after the tap.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // One camera alarm for E44444444 is raised on the server before the alarm list is fetched.
        StandInServer.raise("cameraalarm", "E44444444");

        StartScreens.view(activity, "报警消息").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(topPage(activity), "E44444444").getParent().getParent()).performClick();
        StartScreens.settle();

        assertEquals("消息详情", ((TextView) topPage(activity).findViewById(R.id.toolbar_title)).getText().toString());
        // The detail page names the source as the from string followed by the serial.
        StartScreens.view(topPage(activity), activity.getString(R.string.from) + "E44444444");
        StartScreens.view(topPage(activity), "查看录像").performClick();
        // Opens the playback screen from the intent that the 查看录像 tap recorded.
        CameraPlayBackActivity playback = open(CameraPlayBackActivity.class, StartScreens.nextScreen(activity));
        StartScreens.settle();
        assertEquals("E44444444", ((TextView) playback.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("正在回放", ((TextView) playback.findViewById(R.id.playback_status)).getText().toString());
        // Advancing the main looper's clock by ten seconds lets the timed playback run out, so the
        // status turns to 回放结束.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("回放结束", ((TextView) playback.findViewById(R.id.playback_status)).getText().toString());
    }
}
