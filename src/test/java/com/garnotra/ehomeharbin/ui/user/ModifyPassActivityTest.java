/*
 * Tests the change-password page against the server. Before each test the server is started and
 * UserRepo is taken; open registers the phone with "abc123" and logs in with it. submit fills the
 * three boxes, found by their hint texts, and taps the button. Whether the server took a change is
 * read back by logging in with the old or the new password.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Changing the password (ModifyPassActivity, from the user tab): the server takes the new one and
 * the user must log in again; the form's checks stop a bad entry before it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPassActivityTest {
    private UserRepo userRepo;

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
        userRepo = Injection.provideUserRepo();
    }

    private ModifyPassActivity open(String phone) throws Exception {
        // Every test uses its own phone, so the account starts out with "abc123".
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(userRepo.login(phone, "abc123"));
        ModifyPassActivity activity = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** Types old, new and repeated password into the form's three boxes and taps its button. */
    private static void submit(ModifyPassActivity activity, String old, String password, String repeat) throws Exception {
        // The boxes are found by their hint texts, so they must still be empty when submit types
        // into them.
        StartScreens.view(activity, "请输入原密码").setText(old);
        StartScreens.view(activity, "请输入新密码").setText(password);
        StartScreens.view(activity, "请输入重复的密码").setText(repeat);
        StartScreens.view(activity, "确认修改").performClick();
    }

    @Test
    public void aNewPasswordIsTakenAndTheUserLogsInAgain() throws Exception {
        ModifyPassActivity activity = open("13800007031");
        submit(activity, "abc123", "xyz789", "xyz789");
        // A password the server takes sends the user back to the login page.
        Intent next = StartScreens.nextScreen(activity);

        assertEquals("修改成功", StartScreens.lastMessage());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The new password now logs in.
        StartScreens.await(userRepo.login("13800007031", "xyz789"));
        assertTrue(userRepo.isLogin());
    }

    @Test
    public void theFormStopsABadEntryBeforeSending() throws Exception {
        ModifyPassActivity activity = open("13800007032");
        // Each bad entry trips one check, in order: an empty old password; "xyz", only 3
        // characters where 6 to 20 are needed; a repeat that differs; a new password equal to the
        // old.
        submit(activity, "", "xyz789", "xyz789");
        assertEquals("请输入原密码", StartScreens.lastMessage());
        submit(activity, "abc123", "xyz", "xyz");
        assertEquals("请输入6-20位字母和数字组合密码", StartScreens.lastMessage());
        submit(activity, "abc123", "xyz789", "xyz788");
        assertEquals("新密码两次输入不一致", StartScreens.lastMessage());
        submit(activity, "abc123", "abc123", "abc123");
        assertEquals("新密码与原密码不能一致！", StartScreens.lastMessage());
        // Settling lets any request the form did send finish before the login below.
        StartScreens.settle();

        // "abc123" still logs in, so none of the four entries changed the password.
        StartScreens.await(userRepo.login("13800007032", "abc123"));
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() throws Exception {
        ModifyPassActivity activity = open("13800007033");
        // "abc124" is not the account's password, so the server refuses it.
        submit(activity, "abc124", "xyz789", "xyz789");
        StartScreens.settle();

        // A refused change leaves the page open and the old password still in force.
        assertFalse(activity.isFinishing());
        StartScreens.await(userRepo.login("13800007033", "abc123"));
    }
}
