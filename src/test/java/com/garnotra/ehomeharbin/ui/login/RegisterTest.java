/*
 * Runs registration through RegisterActivity against StandInServer. It requests a code, reads the
 * code the server recorded, and submits the phone, password and code. It then checks that
 * UserInfoSetActivity opens with a uid extra and that the account can log in. A second test leaves
 * the screen while the code countdown runs.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register: the SMS code the server sends, the phone and a password make an account on the
 * server, the profile screen opens for it, and the account then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void aRegisteredAccountCanThenLogIn() throws Exception {
        StartScreens.startServer();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        StartScreens.<TextView>view(register, "请输入手机号").setText("13800000301");
        StartScreens.view(register, "获取验证码").performClick();
        StartScreens.settle();
        // After the settle, the server has recorded the code; assertNotNull proves the request was
        // sent.
        String code = StandInServer.lastSmsCode("13800000301");
        assertNotNull(code);
        StartScreens.<TextView>view(register, "请输入密码").setText("abc123");
        StartScreens.<TextView>view(register, "请输入验证码").setText(code);
        // No settle here: nextScreen itself runs the looper until a screen starts.
        StartScreens.view(register, "注册").performClick();

        Intent profile = StartScreens.nextScreen(register);
        assertEquals("com.garnotra.ehomeharbin.ui.user.UserInfoSetActivity", profile.getComponent().getClassName());
        // The profile screen gets the new account's uid as an extra.
        assertNotNull(profile.getStringExtra("uid"));
        assertEquals("注册成功", StartScreens.lastMessage());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartScreens.login(login, "13800000301", "abc123");
        assertEquals(MainActivity.class.getName(), StartScreens.nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheCodeCountdownEndsIt() throws Exception {
        StartScreens.startServer();
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = screen.get();
        StartScreens.<TextView>view(register, "请输入手机号").setText("13904850301");
        StartScreens.view(register, "获取验证码").performClick();
        StartScreens.settle();
        // A button text ending in "S" shows the countdown is running in place of the 获取验证码 label.
        assertTrue(((TextView) register.findViewById(R.id.btn_code)).getText().toString().endsWith("S"));

        register.onBackPressed();
        assertTrue(register.isFinishing());
        // The controller drives the finishing activity through destroy while its countdown is
        // still scheduled.
        screen.pause().stop().destroy();
        // Advancing the looper 31 seconds lets any remaining countdown ticks fire after destroy;
        // the test passes when none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }
}
