/*
 * Hosts HomeFragment alone in a bare AppCompatActivity and checks what it shows and where its taps
 * lead. The first test reports a hub reading through StandInServer.raise and reads the derived
 * labels. The second sets up a house through UserRepo and follows each tap by reading the next
 * started intent. next and tapTile are the shared helpers: one pops Robolectric's record of
 * started activities, the other clicks a grid tile found by its title.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.GridItemInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoActivity;
import com.garnotra.ehomeharbin.ui.control.house.HouseActivity;
import com.garnotra.ehomeharbin.ui.control.message.MessageActivity;
import com.garnotra.ehomeharbin.ui.control.mode.ModeActivity;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page (the main screen's first tab): the current house as its title, which opens the
 * house list; the message button; the menu tiles opening their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Pops the next started-activity intent that Robolectric recorded for this activity; each call
     * consumes one, so a call must follow each tap in order.
     */
    private static String next(AppCompatActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Finds the tile through the title of its GridItemInfo in the adapter instead of by position,
     * so reordering the tiles does not break the tests.
     */
    private static void tapTile(GridView grid, String title) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((GridItemInfo) grid.getAdapter().getItem(i)).getTitle().equals(title)) {
                // Passes the adapter position as both position and row id; grid.getChildAt(i) is
                // the matching view only while the grid's first visible child is position 0.
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        // Reached only when no adapter item carries the title.
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void showsTheReadingsTheHubReportedAndItsMenuTiles() throws Exception {
        DeviceScreens.signIn("13890007502");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC7502", "home", "", "", "", ""));
        // Raises an env report for the hub BC7502 added above; 88 is shown as given, while the
        // air-quality and comfort labels asserted below are what the page derives from these
        // readings.
        StandInServer.raise("env", "BC7502", "88", "28.5", "45", "0.2");
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle runs the
        // pending loads.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        StartScreens.settle();

        StartScreens.view(main, "室内空气质量：轻度污染");
        StartScreens.view(main, "室内舒适度：偏热");
        StartScreens.view(main, "88");
        GridView menu = (GridView) main.findViewById(R.id.gridview);
        // Height above zero proves the grid has been laid out; a grid that is merely attached
        // would still report zero.
        assertTrue(menu.isShown() && menu.getHeight() > 0);
    }

    @Test
    public void showsTheCurrentHouseAndOpensTheHouseMessageAndMenuScreens() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13890007501", "abc123");
        UserRepo users = Injection.provideUserRepo();
        StartScreens.await(users.login("13890007501", "abc123"));
        StartScreens.await(users.addHouse("道里的家"));
        // Makes the freshly added house current by taking the first entry of the fetched house
        // list, which is 道里的家 since the account holds only that house.
        StartScreens.await(users.changeHouse(StartScreens.await(users.getHouseList(true)).get(0)));
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        StartScreens.settle();

        TextView title = (TextView) main.findViewById(R.id.toolbar_title);
        assertEquals("道里的家", title.getText().toString());
        title.performClick();
        assertEquals(HouseActivity.class.getName(), next(main));

        // Sets the unread-warning flag in Hawk so the message tap has something to clear; the
        // check below reads it with a default of true, so only a stored false passes.
        Hawk.put("hawk_is_exist_unread_warn", true);
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_message, 0);
        assertEquals(MessageActivity.class.getName(), next(main));
        assertFalse(Hawk.get("hawk_is_exist_unread_warn", true));

        GridView menu = (GridView) main.findViewById(R.id.gridview);
        // Each tap is followed by next(main) before the next tap, because started intents queue up
        // in order.
        tapTile(menu, "情景模式");
        assertEquals(ModeActivity.class.getName(), next(main));
        tapTile(menu, "家庭环境");
        assertEquals(FamilyEvoActivity.class.getName(), next(main));
    }
}
