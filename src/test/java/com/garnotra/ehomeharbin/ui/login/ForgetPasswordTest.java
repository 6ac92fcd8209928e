/*
 * Drives the forgotten-password flow end to end under Robolectric. StartScreens starts
 * StandInServer and registers an account, the login screen's 忘记密码 label opens
 * ForgetPasswordFragment, and the test fills the fragment's fields by their hints. It then reads
 * back the SMS code StandInServer recorded for the phone and confirms. Every server round trip is
 * followed by StartScreens.settle, so replies arrive before the next assertion. A final login with
 * the new password proves the server kept the reset.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Forgotten password, opened from the login screen: the SMS code and a new password reset the
 * account on the server, the screen closes back to the login, and the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void aResetPasswordThenLogsIn() throws Exception {
        // The server must be up before registerAccount, which reaches it through UserRepo.
        StartScreens.startServer();
        StartScreens.registerAccount("13800000401", "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartScreens.view(login, "忘记密码").performClick();
        StartScreens.settle();
        List<Fragment> fragments = login.getSupportFragmentManager().getFragments();
        // The fragment added last is the one the tap opened; the assertTrue below checks its type.
        Fragment forget = fragments.get(fragments.size() - 1);
        assertTrue(forget instanceof ForgetPasswordFragment);
        View page = forget.getView();

        StartScreens.<TextView>view(page, "请输入手机号").setText("13800000401");
        StartScreens.view(page, "获取验证码").performClick();
        // Without this settle, lastSmsCode below could be read before the code request reaches the
        // server.
        StartScreens.settle();
        StartScreens.<TextView>view(page, "请输入新密码").setText("new456");
        StartScreens.<TextView>view(page, "请输入验证码").setText(StandInServer.lastSmsCode("13800000401"));
        StartScreens.view(page, "确认修改").performClick();
        StartScreens.settle();

        assertEquals("操作成功", StartScreens.lastMessage());
        // A fragment no longer added has been removed, leaving the login screen in front.
        assertFalse(forget.isAdded());
        StartScreens.login(login, "13800000401", "new456");
        assertEquals(MainActivity.class.getName(), StartScreens.nextScreen(login).getComponent().getClassName());
    }
}
