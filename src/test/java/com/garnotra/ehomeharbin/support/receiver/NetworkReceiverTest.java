/*
 * Checks that the connectivity-change broadcast signs a closed doorbell session back in. The user
 * logs in, the DoorBellClient session is closed and reports logged out, and then
 * CONNECTIVITY_ACTION is sent. Once the main looper has run the receiver, the session reports
 * logged in again.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.socket.SocketClient;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network coming back: the receiver the manifest names signs the doorbell session in again. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest {

    @Test
    public void theReturningNetworkSignsTheDoorbellSessionInAgain() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000743", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800000743", "abc123"));
        // Closing first means that the assertion after the broadcast can pass only if the receiver
        // did the sign-in.
        DoorBellClient.getInstance().close();
        assertFalse(DoorBellClient.getInstance().isLogin());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver runs on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DoorBellClient.getInstance().isLogin());
        // the sessions stay for the process: later tests sign their own users in
        DoorBellClient.getInstance().close();
        SocketClient.getInstance().destory();
    }
}
