/*
 * Checks where SplashActivity sends the user: to the guide on a first launch, to MainActivity
 * after a silent login when credentials are stored, and to LoginActivity when nothing is stored or
 * the server refuses the stored password. Each test prepares UserRepo and Hawk state first, then
 * routeFromSplash builds the splash and waits for the screen it starts.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The app's start: the splash routes a first launch to the guide, a stored login through a silent
 * login to the main screen, and everything else to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    /**
     * Returns the Intent the splash starts, or null if none starts within nextScreen's polling
     * rounds.
     */
    private Intent routeFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return StartScreens.nextScreen(splash);
    }

    @Test
    public void aFirstLaunchOpensTheGuide() throws Exception {
        // Nothing is set beforehand, so the repo still reports a first launch.
        assertEquals(GuideActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginLogsInSilentlyAndOpensTheMainScreen() throws Exception {
        StartScreens.registerAccount("13800000101", "abc123");
        UserRepo repo = Injection.provideUserRepo();
        StartScreens.await(repo.login("13800000101", "abc123"));
        repo.setFirstLanuncher(false);
        // Deleting the token means the one checked below can only come from the splash's own
        // silent login.
        Hawk.delete("LOGIN_TOKEN_YZ");

        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
        assertNotNull(Hawk.get("LOGIN_TOKEN_YZ"));
    }

    @Test
    public void withoutAStoredLoginTheLoginScreenOpens() throws Exception {
        Injection.provideUserRepo().setFirstLanuncher(false);

        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginTheServerRefusesOpensTheLoginScreen() throws Exception {
        StartScreens.registerAccount("13800000102", "abc123");
        UserRepo repo = Injection.provideUserRepo();
        StartScreens.await(repo.login("13800000102", "abc123"));
        repo.setFirstLanuncher(false);
        // The password is changed elsewhere, so the stored one no longer logs in.
        StartScreens.await(repo.getSmsCode("13800000102", 2));
        StartScreens.await(repo.resetPwd("13800000102", StandInServer.lastSmsCode("13800000102"), "other12"));

        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
