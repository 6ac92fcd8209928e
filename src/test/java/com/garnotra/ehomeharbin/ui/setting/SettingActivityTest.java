package com.garnotra.ehomeharbin.ui.setting;

import android.content.Intent;
import android.view.View;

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

    @Test
    public void theUpdateCheckShowsTheServersAnswer() throws Exception {
        SettingActivity activity = open("13800007021");
        ((View) StartScreens.view(activity, "版本更新").getParent()).performClick();
        StartScreens.settle();

        assertEquals("当前已是最新版本", StartScreens.lastMessage());
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = open("13800007022");
        StartScreens.view(activity, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent next = StartScreens.nextScreen(activity);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Injection.provideUserRepo().isLogin());
    }

    @Test
    public void cancelledLogoutKeepsTheSession() throws Exception {
        SettingActivity activity = open("13800007023");
        StartScreens.view(activity, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        StartScreens.settle();

        assertTrue(Injection.provideUserRepo().isLogin());
    }
}
