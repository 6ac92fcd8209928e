package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.melsatra.jnisdk.MobClientSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A call from a door station: the main screen has signed the intercom in, the call opens the video
 * screen (one, however often the intercom was signed in; again after that screen closed), and its
 * open-door button opens the station's door; with the app in the background the call is pushed and
 * posts its notification, whose tap brings the main screen back.
 */
@RunWith(RobolectricTestRunner.class)
public class EntranceVideoActivityTest {

    @Test
    public void aDoorStationsCallOpensTheVideoScreenWhoseButtonOpensTheDoor() throws Exception {
        StandInServer.put("doormachine", "东门", "SN-0101");
        StartScreens.startServer();
        StartScreens.registerAccount("13800000751", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800000751", "abc123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();

        StandInServer.raise("doorcall", "SN-0101");
        Intent call = StartScreens.nextScreen(main);
        assertEquals(EntranceVideoActivity.class.getName(), call.getComponent().getClassName());
        EntranceVideoActivity video = Robolectric.buildActivity(EntranceVideoActivity.class, call).setup().get();
        assertEquals("监视", ((TextView) video.findViewById(R.id.toolbar_title)).getText().toString());

        video.findViewById(R.id.open_door).performClick();
        assertEquals("开门成功", StartScreens.lastMessage());
        assertEquals(1, MobClientSDK.doorOpenings("SN-0101"));
    }

    @Test
    public void aCallAfterTheMainScreenSignedTheIntercomInAgainOpensOneScreen() throws Exception {
        StandInServer.put("doormachine", "南门", "SN-0102");
        StartScreens.logIn("13800000752");
        Robolectric.buildActivity(MainActivity.class).setup();
        // a main screen opened again, as after a room is bound, signs the intercom in again
        Robolectric.buildActivity(MainActivity.class).setup();
        EntranceListActivity list = Robolectric.buildActivity(EntranceListActivity.class).setup().get();
        StartScreens.settle();

        StandInServer.raise("doorcall", "SN-0102");
        assertEquals(EntranceVideoActivity.class.getName(), StartScreens.nextScreen(list).getComponent().getClassName());
        StartScreens.settle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aSecondCallAfterTheFirstCallsScreenClosedOpensTheVideoScreenAgain() throws Exception {
        StandInServer.put("doormachine", "西门", "SN-0104");
        StartScreens.logIn("13800000754");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartScreens.settle();

        StandInServer.raise("doorcall", "SN-0104");
        Intent first = StartScreens.nextScreen(main.get());
        assertEquals(EntranceVideoActivity.class.getName(), first.getComponent().getClassName());
        // the video screen opens over the main screen, then its back arrow closes it, as Android does
        main.pause();
        ActivityController<EntranceVideoActivity> video = Robolectric.buildActivity(EntranceVideoActivity.class, first).setup();
        main.stop();
        backArrow(video.get().findViewById(R.id.toolbar)).performClick();
        video.pause();
        main.restart().resume();
        video.stop().destroy();
        StartScreens.settle();

        StandInServer.raise("doorcall", "SN-0104");
        Intent second = StartScreens.nextScreen(main.get());
        assertEquals(EntranceVideoActivity.class.getName(), second == null ? null : second.getComponent().getClassName());
        StartScreens.settle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void theBackKeyClosesTheVideoScreen() throws Exception {
        StandInServer.put("doormachine", "东南门", "SN-0105");
        StartScreens.logIn("13800000755");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();

        StandInServer.raise("doorcall", "SN-0105");
        EntranceVideoActivity video = Robolectric.buildActivity(EntranceVideoActivity.class, StartScreens.nextScreen(main)).setup().get();
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(video.isFinishing());
    }

    /** The toolbar's back arrow: its navigation button, the only image button in it. */
    private static ImageButton backArrow(ViewGroup toolbar) {
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
    }

    @Test
    public void aCallWhileTheAppIsInTheBackgroundPostsTheCallsNotificationWhoseTapBringsTheMainScreenBack() throws Exception {
        StandInServer.put("doormachine", "北门", "SN-0103");
        StartScreens.logIn("13800000753");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartScreens.settle();
        // the user went on to another app (the home key): the main screen stops, the launcher's task is in front
        main.pause().stop();
        StartScreens.homeKey(true);
        Application app = RuntimeEnvironment.getApplication();

        StandInServer.raise("doorcall", "SN-0103");
        StartScreens.settle();

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("北门呼叫", shadowOf(shown).getContentText().toString());
        shown.contentIntent.send();
        Intent back = StartScreens.nextScreen(main.get());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
