/*
 * Drives the push receiver end to end under Robolectric. Tests either send the JPush
 * notification-opened broadcast themselves or have PushCloud push to the logged-in user's alias,
 * then collect every activity the app started and compare their class names. The steps run in
 * order: a server and an account are set up first, then the user logs in (through the login screen
 * when the push goes to an alias). After that, screensOpened drains the start queue so earlier
 * launches do not count toward a later check. Opening a ring, an alarm or a notification with no
 * extra each starts MainActivity plus one screen over it.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellTriggerActivity;
import com.garnotra.ehomeharbin.ui.control.message.MessageActivity;
import com.garnotra.ehomeharbin.ui.device.warn.DeviceLockWarnActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.PushCloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A notification the user opens: JPush broadcasts it to the receiver the manifest names, which
 * opens the main screen and over it the screen the push's code names; a doorbell's ring pushed to
 * the user logged in is such a notification. An alarm pushed while the phone is locked opens the
 * lock-screen alarm window at once.
 */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverNewTest {
    /**
     * Shared application; broadcasts, system services and the started-activity queue are all
     * reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The screens opened by opening a notification with this extra, by class name. */
    private Map<String, Intent> open(String extra) {
        // setPackage limits the broadcast to this app's own receivers, so it goes to the receiver
        // declared in the manifest.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName());
        opened.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(opened);
        return screensOpened();
    }

    private Map<String, Intent> screensOpened() {
        // Broadcast delivery and the receiver's startActivity calls run on the main looper, so it
        // is idled before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Intent> screens = new HashMap<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue;
        // keying by class name means a screen started twice counts once, and the later intent is
        // kept.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screens.put(next.getComponent().getClassName(), next);
        }
        return screens;
    }

    private void loggedInOnTheLoginScreen(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        Injection.provideUserRepo().setFirstLanuncher(false);
        // Granted before the login screen is built, so the screen starts with the permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // the login screen sets the user's uid as the push alias
        StartScreens.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, "abc123");
        // Drains what the login started, so the checks that follow see only what the push opens.
        screensOpened();
    }

    @Test
    public void aRingPushedToTheUserIsANotificationWhoseTapOpensTheRingScreen() throws Exception {
        loggedInOnTheLoginScreen("13800000742");

        // Pushes to the uid the login screen set as the alias; type 15 and bid b1 in the JSON
        // extra are what the ring screen is opened with, and the bid is checked below as
        // extra_doorbell_bid.
        PushCloud.pushToAlias(Injection.provideUserRepo().getUid(), null, "前门有人按门铃",
                "{\"type\":15,\"state\":\"2\",\"dbcode\":\"10001\",\"bid\":\"b1\",\"text\":\"前门有人按门铃\"}");
        shadowOf(Looper.getMainLooper()).idle();
        StatusBarNotification[] posted = app.getSystemService(NotificationManager.class).getActiveNotifications();
        // Exactly one notification is posted, and its EXTRA_TEXT equals the text pushed.
        assertEquals(1, posted.length);
        assertEquals("前门有人按门铃", posted[0].getNotification().extras.getString(Notification.EXTRA_TEXT));
        // Sending the contentIntent does what tapping the notification does.
        posted[0].getNotification().contentIntent.send();

        Map<String, Intent> ring = screensOpened();
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), DoorBellTriggerActivity.class.getName())), ring.keySet());
        assertEquals("b1", ring.get(DoorBellTriggerActivity.class.getName()).getStringExtra("extra_doorbell_bid"));
    }

    @Test
    public void anAlarmPushedWhileThePhoneIsLockedLiftsTheLockScreenUntilItsWindowCloses() throws Exception {
        loggedInOnTheLoginScreen("13800000745");
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        // With the keyguard shadow reporting locked, the alarm push opens DeviceLockWarnActivity
        // at once.
        shadowOf(keyguard).setKeyguardLocked(true);

        PushCloud.pushToAlias(Injection.provideUserRepo().getUid(), "嘟嘟智能家居", "客厅有人闯入", "{\"type\":4,\"text\":\"客厅有人闯入\"}");
        Intent window = screensOpened().get(DeviceLockWarnActivity.class.getName());
        // The lock's enabled flag is false after the push, so the app disabled the keyguard when
        // it opened the window.
        ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(keyguard.newKeyguardLock("test"));
        assertFalse(lock.isEnabled());

        // Built from the intent the receiver started, so the window sees the same extras.
        ActivityController<DeviceLockWarnActivity> shown = Robolectric.buildActivity(DeviceLockWarnActivity.class, window).setup();
        StartScreens.settle();
        // Clicking the button with this text finishes the window; the keyguard check runs only
        // after the full pause, stop and destroy.
        StartScreens.view(shown.get(), "取消").performClick();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        assertTrue(lock.isEnabled());
    }

    @Test
    public void anOpenedAlarmNotificationOpensTheMessageList() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000741", "abc123");
        // past the guide, signed in
        Injection.provideUserRepo().setFirstLanuncher(false);
        // Login goes through the repository directly, with no login screen, because this test
        // sends the opened broadcast itself instead of pushing to an alias.
        StartScreens.await(Injection.provideUserRepo().login("13800000741", "abc123"));

        // Type 3 in the extra leads to the message list over the main screen.
        Map<String, Intent> alarm = open("{\"type\":3,\"state\":\"1\",\"text\":\"门磁报警\"}");
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), MessageActivity.class.getName())), alarm.keySet());
    }

    @Test
    public void anOpenedNotificationWithoutExtraOpensTheMessageList() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000744", "abc123");
        Injection.provideUserRepo().setFirstLanuncher(false);
        StartScreens.await(Injection.provideUserRepo().login("13800000744", "abc123"));

        // A null extra takes the same path to the message list as the alarm above.
        Map<String, Intent> opened = open(null);
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), MessageActivity.class.getName())), opened.keySet());
    }
}
