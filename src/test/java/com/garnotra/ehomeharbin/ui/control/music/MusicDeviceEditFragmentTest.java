package com.garnotra.ehomeharbin.ui.control.music;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Renaming a music device, opened from its song pager's menu (修改设备名称) with the device's id
 * and name: the new name goes to the hub's music API and the song pager shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDeviceEditFragmentTest {

    @Rule
    public final MusicScreens screens = new MusicScreens();

    /**
     * Kept from openRenamePage so the tests can read string resources and find the front page
     * after saving.
     */
    private MusicDeviceActivity activity;

    /**
     * Each call registers its own phone and guid, so devices scanned in one test never collide
     * with another test's.
     */
    private View openRenamePage(String phone, String guid) throws Exception {
        screens.signIn(phone);
        activity = screens.openDeviceList();
        MusicScreens.scanDevice(activity, guid);
        MusicScreens.openDevice(activity, guid);
        MusicScreens.pickMenu(activity, "修改设备名称");
        // After the menu pick, the rename page sits in the fragment container; that page is what
        // save is handed.
        return MusicScreens.front(activity);
    }

    /**
     * Sets the text and fires the save item through the toolbar's menu, as a tap on it would, then
     * settles before any check.
     */
    private static void save(View page, String name) throws InterruptedException {
        ((EditText) page.findViewById(R.id.tv_name)).setText(name);
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_doorbell_save, 0);
        StartScreens.settle();
    }

    @Test
    public void theNewNameGoesToTheHubAndTheSongPagerShowsIt() throws Exception {
        View page = openRenamePage("13800020741", "HOPE-A7410001");
        // The field starts filled with the device's current name, which is its scanned guid.
        assertEquals("HOPE-A7410001", ((EditText) page.findViewById(R.id.tv_name)).getText().toString());

        save(page, "卧室音箱");

        assertEquals("修改成功", StartScreens.lastMessage());
        assertEquals("卧室音箱", HubStandIn.deviceName(HubStandIn.deviceId("HOPE-A7410001")));
        assertEquals("卧室音箱" + activity.getString(R.string.music_online),
                ((TextView) MusicScreens.front(activity).findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() throws Exception {
        View page = openRenamePage("13800020742", "HOPE-A7420001");

        // An empty field is sent through the same save path as a real name.
        save(page, "");

        assertEquals("请输入设备名称", StartScreens.lastMessage());
        // The hub still holds the guid as the name, so nothing reached it.
        assertEquals("HOPE-A7420001", HubStandIn.deviceName(HubStandIn.deviceId("HOPE-A7420001")));
    }
}
