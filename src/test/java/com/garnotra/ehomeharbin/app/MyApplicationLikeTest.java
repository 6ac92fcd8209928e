/*
 * Checks application start under Robolectric. The first test reads the context, Hawk storage and
 * default Realm configuration that start must already have set up. The second test builds two
 * activities and expects finishAll to finish both. The third registers the test itself on the
 * default EventBus to catch what sendData posts.
 */
package com.garnotra.ehomeharbin.app;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;

import cn.alrevan.smarthome.smartlib.socket.SocketRequestEvent;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's start as Android runs it: the manifest's Tinker application hands on to
 * MyApplicationLike, which sets up what its callers use.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationLikeTest {

    @Test
    public void theManifestsApplicationSetsUpStorageRealmAndTheAppContext() {
        // assertSame requires getContext to return the very Application object Robolectric created
        // from the manifest, not a wrapper or another context.
        assertSame(RuntimeEnvironment.getApplication(), MyApplicationLike.getContext());
        // A put followed by a get only round-trips if Hawk was initialized during start.
        Hawk.put("LOGIN_TOKEN_YZ", "t1");
        assertEquals("t1", Hawk.get("LOGIN_TOKEN_YZ"));
        // Matching the schema version shows the default configuration was built from
        // RealmVersionUpgradeSetting.version, so changing that value changes what start installs.
        assertEquals(RealmVersionUpgradeSetting.version, Realm.getDefaultConfiguration().getSchemaVersion());
    }

    @Test
    public void finishAllClosesEveryOpenScreen() {
        // setup() takes each activity through its start, and neither is handed to
        // MyApplicationLike, so finishAll has to know of them on its own.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        MyApplicationLike.finishAll();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> sent = new ArrayList<>();

    @Subscribe
    public void onEvent(SocketRequestEvent event) {
        sent.add(event.getRequest());
    }

    @Test
    public void sendDataHandsTheCommandToTheHubSocket() {
        EventBus.getDefault().register(this);
        try {
            MyApplicationLike.getInstance().sendData("{\"cmd\":\"musicPlay\"}");
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even if
            // sendData throws, so later tests do not feed this list.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, sent.size());
        assertEquals("{\"cmd\":\"musicPlay\"}", sent.get(0));
    }
}
