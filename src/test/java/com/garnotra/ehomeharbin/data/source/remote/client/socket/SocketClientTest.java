package com.garnotra.ehomeharbin.data.source.remote.client.socket;

import android.content.Intent;

import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.user.LogoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hub's socket channel as the main screen joins it: a second phone signing in to the same
 * account signs this one out.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {

    @Test
    public void aSecondPhoneSigningInToTheAccountSignsThisOneOut() throws Exception {
        DeviceScreens.signIn("13800009401");

        StandInServer.raise("signin", "13800009401");
        StartScreens.settle();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), opened.getComponent().getClassName());
    }
}
