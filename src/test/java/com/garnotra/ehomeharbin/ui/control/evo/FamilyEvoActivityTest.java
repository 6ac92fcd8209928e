/*
 * Drives the home environment screen against the test server started by StartScreens: hubs are
 * added through DeviceRepo, readings and weather are put on StandInServer, and the activity is
 * then built and settled. The assertions read the page's views and also read the hub records back
 * through the repository, so both the screen and the stored log are checked. Each test destroys
 * its activity at the end so that it stops polling for a user the next test does not share.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.Env;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.common.adapter.FamilyEvoPagerAdapter;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home environment, as the home page's 家庭环境 tile opens it: a page per hub with the score and
 * log reckoned from its readings and the city's weather, and the hub on another page can be made the
 * one the home page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyEvoActivityTest {

    @Test
    public void showsTheHubsScoreAndLogFromItsReadingsAndTheCitysWeather() throws Exception {
        // StartScreens.logIn stands for the register and login steps that the third test spells
        // out.
        StartScreens.logIn("13890007703");
        // The hub serial passed as the eleventh argument is the key that the readings and the page
        // are tied to.
        StartScreens.await(Injection.provideDeviceRepo().addActuatorDevice("客厅中控", "", "", 5, "", "", "", "", "", "", "HUB7703", 0));
        StandInServer.raise("env", "HUB7703", "88", "28.5", "45", "0.2");
        // Two readings are raised so the log has two entries; the first, with 88 in its first
        // value field, scores 50, and the second, with 30, scores 100.
        StandInServer.raise("env", "HUB7703", "30", "24", "50", "0.2");
        // The weather is put for 重庆 and is then found on this hub's page.
        StandInServer.put("weather", "重庆", "89", "多云", "天凉，宜穿外套");
        ActivityController<FamilyEvoActivity> page = Robolectric.buildActivity(FamilyEvoActivity.class).setup();
        FamilyEvoActivity activity = page.get();
        // Twelve settle rounds leave time for the hub list, the environment readings and the
        // weather to load, along with any requests they trigger.
        for (int i = 0; i < 12; i++) {
            StartScreens.settle();
        }

        // The page shows 100, the same score as the log entry read back at index 1.
        assertEquals("100", ((TextView) activity.findViewById(R.id.rtv_score)).getText().toString());
        StartScreens.view(activity, "环境优秀");
        StartScreens.view(activity, "89");
        StartScreens.view(activity, "天凉，宜穿外套");
        List<Env.LoglistEntity> log = StartScreens.await(Injection.provideDeviceRepo().getEnvList()).get(0).getLoglist();
        // The log keeps the readings in the order they were raised: 88 first, then 30.
        assertEquals(Arrays.asList("88", "30"), Arrays.asList(log.get(0).getPm25(), log.get(1).getPm25()));
        assertEquals(Arrays.asList("50", "100"), Arrays.asList(log.get(0).getScore(), log.get(1).getScore()));
        page.destroy();
    }

    @Test
    public void theNextHubsPageShowsTheWeatherOfTheLastRound() throws Exception {
        StartScreens.logIn("13904830033");
        DeviceRepo devices = Injection.provideDeviceRepo();
        StartScreens.await(devices.addActuatorDevice("客厅中控", "", "", 5, "", "", "", "", "", "", "HUB7704", 0));
        StartScreens.await(devices.addActuatorDevice("卧室中控", "", "", 5, "", "", "", "", "", "", "HUB7705", 0));
        // Only one weather is on the server during the first twelve rounds.
        StandInServer.put("weather", "重庆", "89", "多云", "天凉，宜穿外套");
        ActivityController<FamilyEvoActivity> page = Robolectric.buildActivity(FamilyEvoActivity.class).setup();
        FamilyEvoActivity activity = page.get();
        for (int i = 0; i < 12; i++) {
            StartScreens.settle();
        }
        // The weather changes after the first page has loaded; the next twelve rounds are what the
        // second page is expected to reflect.
        StandInServer.put("weather", "重庆", "92", "晴", "天热，宜穿短袖");
        for (int i = 0; i < 12; i++) {
            StartScreens.settle();
        }

        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // Moving to the second page makes the pager create or bind the second hub's fragment.
        pager.setCurrentItem(1);
        StartScreens.settle();
        // The second hub's page shows the weather from the later rounds, not the 89 / 多云 values
        // that the first page loaded with.
        StartScreens.view(((FamilyEvoPagerAdapter) pager.getAdapter()).getItem(1).getView(), "天热，宜穿短袖");
        page.destroy();
    }

    @Test
    public void showsAPagePerHubAndSetsTheHomePagesHub() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13890007701", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13890007701", "abc123"));
        DeviceRepo devices = Injection.provideDeviceRepo();
        StartScreens.await(devices.addActuatorDevice("客厅中控", "", "", 5, "", "", "", "", "", "", "HUB7701", 0));
        StartScreens.await(devices.addActuatorDevice("卧室中控", "", "", 5, "", "", "", "", "", "", "HUB7702", 0));
        ActivityController<FamilyEvoActivity> page = Robolectric.buildActivity(FamilyEvoActivity.class).setup();
        FamilyEvoActivity activity = page.get();
        for (int i = 0; i < 12; i++) {
            StartScreens.settle();
        }

        // Each hub gets one indicator dot in ll_point, so two hubs give two children.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_point)).getChildCount());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertFalse("the home page's hub is set already", toolbar.getMenu().findItem(R.id.menu_set).isVisible());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The set action is shown only while the current page's hub is not the home page's one.
        assertTrue(toolbar.getMenu().findItem(R.id.menu_set).isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.menu_set, 0);
        // The set action asks for confirmation in a dialog before anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();

        assertEquals("设置成功", StartScreens.lastMessage());
        List<Env> hubs = StartScreens.await(devices.getEnvList());
        // After setting, the hub on page 1 carries is_set "1" and the first hub is cleared to "0",
        // so only one hub is the home page's.
        assertEquals("1", hubs.get(1).getIs_set());
        assertEquals("0", hubs.get(0).getIs_set());
        // the page is left: it stops asking for the hubs (the next test's user has others)
        page.destroy();
    }
}
