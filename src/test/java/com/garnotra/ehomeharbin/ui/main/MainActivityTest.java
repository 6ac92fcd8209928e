/*
 * Logs a new account in through UserRepo, then builds MainActivity and checks the screen that
 * results. In the first test, tab 0 is checked on open, the fourth radio button moves the pager to
 * page 3, and the mine page shows the phone number. In the second, the repo's HopeUserInfo is
 * logged in to the hub under the same phone, with a token HubStandIn maps back to that phone.
 */
package com.garnotra.ehomeharbin.ui.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HopeUserInfo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The main screen after a login: MainActivity with MainFragment, its tab bar kept in step with its
 * pages, the mine tab showing the user the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void afterALoginTheMainScreenOpensOnItsFirstTabAndSwitchesTabs() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000501", "abc123");
        // The login finishes before MainActivity is built, so the screen starts with a signed-in
        // user.
        StartScreens.await(Injection.provideUserRepo().login("13800000501", "abc123"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settle lets the screen's startup requests return before the tab and page are read.
        StartScreens.settle();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        ViewPager pages = (ViewPager) main.findViewById(R.id.vp_home);
        assertTrue(((RadioButton) tabs.getChildAt(0)).isChecked());
        assertEquals(0, pages.getCurrentItem());

        ((RadioButton) tabs.getChildAt(3)).performClick();
        // No settle is needed: the page changes as soon as the tab is clicked.
        assertEquals(3, pages.getCurrentItem());
        // the mine tab shows the user the server holds (a new account's nickname is its phone)
        StartScreens.view(main, "13800000501");
    }

    @Test
    public void afterALoginTheMainScreenSignsTheUserInToTheHubsMusicServer() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800000502", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800000502", "abc123"));

        Robolectric.buildActivity(MainActivity.class).setup();
        StartScreens.settle();

        HopeUserInfo hub = Injection.provideUserRepo().getHopeUserInfo();
        assertTrue(hub.isLogin());
        assertEquals("13800000502", hub.getUserName());
        // HubStandIn.accountOf resolves the token to the account, showing the token was issued for
        // this phone.
        assertEquals("13800000502", HubStandIn.accountOf(hub.getToken()));
    }
}
