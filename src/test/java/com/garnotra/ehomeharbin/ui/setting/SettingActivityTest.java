/*
 * Tests the settings page against the server: the version label, the update check and logging out.
 * Each test logs a fresh account in and builds the activity through open. Tests that change the
 * cloud's release rely on the @After method setting it back to "1.0.0", since the server keeps the
 * release between tests. The update check is driven by clicking the parent of the "版本更新" label,
 * and its outcome is read from the last message or from the latest dialog.
 */
package com.garnotra.ehomeharbin.ui.setting;

import android.content.Intent;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The settings page (SettingActivity; the home menu has no tile for it): the app's version, the
 * update check offering the cloud's release when it is newer, and logging out after the confirm
 * dialog ends the session and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity open(String phone) throws Exception {
        StartScreens.logIn(phone);
        // setup takes the activity through its whole start, up to being resumed and visible.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settling lets the page's loads finish before a test reads it.
        StartScreens.settle();
        return activity;
    }

    /** The cloud's release is this app's own again for the tests after this one. */
    @After
    public void releaseIsThisApp() {
        StandInServer.putRelease("1.0.0", "", "");
    }

    @Test
    public void theUpdateCheckOffersANewerReleaseOnly() throws Exception {
        SettingActivity activity = open("13800007021");
        // The page shows the app's own version as "v" plus its version name.
        StartScreens.view(activity, "v1.0.0");
        // A release equal to the app's own version makes the check report that the app is up to
        // date.
        StandInServer.putRelease("1.0.0", "", "");
        ((View) StartScreens.view(activity, "版本更新").getParent()).performClick();
        StartScreens.settle();
        assertEquals("当前版本为最新版本1.0.0", StartScreens.lastMessage());

        // A newer release, with notes and a download link, makes the check open a dialog showing
        // the notes.
        StandInServer.putRelease("1.1.0", "新增看护提醒", "http://127.0.0.1/app-1.1.0.apk");
        ((View) StartScreens.view(activity, "版本更新").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新增看护提醒");
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = open("13800007022");
        StartScreens.view(activity, "退出登录").performClick();
        // Confirming in the dialog logs out; StartScreens.nextScreen then gives the intent of the
        // screen that the page started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent next = StartScreens.nextScreen(activity);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The session is gone from UserRepo as well as from the screen.
        assertFalse(Injection.provideUserRepo().isLogin());
    }

    @Test
    public void cancelledLogoutKeepsTheSession() throws Exception {
        SettingActivity activity = open("13800007023");
        StartScreens.view(activity, "退出登录").performClick();
        // Cancelling must leave the session: isLogin still holds after settling.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        StartScreens.settle();

        assertTrue(Injection.provideUserRepo().isLogin());
    }
}
