package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The doorbell screen as the home menu opens it (no extras): the user's doorbells from the server,
 * and a row's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorBellActivityTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would go on answering the app's bus events in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <A extends Activity> A open(Class<A> type) {
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    private DoorBellActivity doorBellScreenWith(String phone, String title) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        if (title != null) {
            // as the pairing's last step registers a paired doorbell
            StartScreens.await(Injection.provideDeviceRepo().addDoorBell(title, 0, 28, "bid-" + phone, "home-wifi", "SN" + phone));
        }
        DoorBellActivity activity = open(DoorBellActivity.class);
        StartScreens.settle();
        return activity;
    }

    @Test
    public void theUsersDoorbellsAreListedAndARowOpensItsSettings() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000731", "前门门铃");
        assertEquals("门铃", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        StartScreens.view(activity, "前门门铃");

        ((View) StartScreens.view(activity, "门铃设置").getParent()).performClick();
        StartScreens.settle();

        View settings = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("门铃设置", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());
        StartScreens.view(settings, "前门门铃");
    }

    @Test
    public void aUserWithoutDoorbellsSeesTheEmptyNotice() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000732", null);
        StartScreens.view(activity, activity.getString(R.string.loading_empty));
    }
}
