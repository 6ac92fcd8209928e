/*
 * Exercises the login screen against StandInServer. Bad input is rejected locally with a toast and
 * no screen change, a wrong password gets the server's message, and a correct one stores the token
 * and phone and opens MainActivity. A fourth case logs in two users in turn and checks that a push
 * to the second user's uid shows a notification. Each test builds its own LoginActivity into the
 * login field before calling loginWith.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Looper;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import cn.jpush.android.api.PushCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login: LoginVM's checks stop a bad phone number or password before anything is sent; a good
 * login stores the token and the user and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before each test, so every test talks to a freshly started server.
     */
    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
        // The login screen asks for the phone state at open; the user grants it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Assigned by each test; loginWith types into whichever screen it holds.
     */
    private LoginActivity login;

    private void loginWith(String phone, String password) throws InterruptedException {
        StartScreens.login(login, phone, password);
    }

    @Test
    public void anEmptyOrMalformedFieldShowsItsMessageAndSendsNothing() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Each call breaks exactly one rule, in order: empty phone, 7-digit phone, empty password,
        // 2-character password. The toast after each one names the rule that failed.
        loginWith("", "abc123");
        assertEquals("手机号码不能为空", StartScreens.lastMessage());
        loginWith("1380000", "abc123");
        assertEquals("手机号码格式错误", StartScreens.lastMessage());
        loginWith("13800000201", "");
        assertEquals("密码不能为空", StartScreens.lastMessage());
        loginWith("13800000201", "ab");
        assertEquals("请输入6-20位字母或数字密码", StartScreens.lastMessage());

        // A null next activity together with a false isLogin shows that no failed attempt got past
        // the checks.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Injection.provideUserRepo().isLogin());
    }

    @Test
    public void aPasswordTheServerRefusesShowsItsMessageAndStaysOnTheLoginScreen() throws Exception {
        StartScreens.registerAccount("13800000203", "abc123");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        loginWith("13800000203", "abc999");

        assertEquals("用户名或密码错误", StartScreens.lastMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(Injection.provideUserRepo().isLogin());
    }

    @Test
    public void aGoodLoginStoresTheTokenAndOpensTheMainScreen() throws Exception {
        StartScreens.registerAccount("13800000202", "abc123");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        loginWith("13800000202", "abc123");

        assertEquals(MainActivity.class.getName(), StartScreens.nextScreen(login).getComponent().getClassName());
        // A successful login leaves the token stored in Hawk under LOGIN_TOKEN_YZ.
        assertNotNull(Hawk.get("LOGIN_TOKEN_YZ"));
        assertEquals("13800000202", Injection.provideUserRepo().getPhoneNum());
    }

    @Test
    public void theNextUserLoggingInOnThisPhoneGetsTheirPushes() throws Exception {
        StartScreens.registerAccount("13800000204", "abc123");
        StartScreens.registerAccount("13800000205", "abc123");
        StartScreens.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000204", "abc123");
        // the login screen again, as after a password change, and another user logs in
        StartScreens.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000205", "abc123");

        // getUid now returns the second user's id, so the push is addressed to the user who logged
        // in last.
        PushCloud.pushToAlias(Injection.provideUserRepo().getUid(), null, "门磁报警", "{\"type\":3,\"state\":\"1\",\"text\":\"门磁报警\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one active notification means the push reached this phone for the new user.
        assertEquals(1, RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications().length);
    }
}
