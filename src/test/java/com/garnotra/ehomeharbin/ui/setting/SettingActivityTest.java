package com.garnotra.ehomeharbin.ui.setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The settings page (SettingActivity, opened from the home menu): the update check asks the
 * server, and logging out after the confirm dialog ends the session and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    private SettingActivity open(String phone) throws Exception {
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The page's rows in the order its layout binds them (binding_N is child N). */
    private static View row(SettingActivity activity, int index) {
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
        return page.getChildAt(index);
    }

    @Test
    public void theUpdateCheckShowsTheServersAnswer() throws Exception {
        SettingActivity activity = open("13800007021");
        row(activity, 1).performClick();
        StartScreens.settle();

        assertEquals("当前已是最新版本", StartScreens.lastMessage());
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = open("13800007022");
        row(activity, 7).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent next = StartScreens.nextScreen(activity);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Injection.provideUserRepo().isLogin());
    }

    @Test
    public void cancelledLogoutKeepsTheSession() throws Exception {
        SettingActivity activity = open("13800007023");
        row(activity, 7).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        StartScreens.settle();

        assertTrue(Injection.provideUserRepo().isLogin());
    }
}
