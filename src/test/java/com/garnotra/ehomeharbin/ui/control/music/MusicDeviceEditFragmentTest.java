package com.garnotra.ehomeharbin.ui.control.music;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Renaming a music device, opened as the music screen's menu opens it (the device id and its
 * current name): the new name goes to the hub's music API.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDeviceEditFragmentTest {

    /** Hosts the rename page the way the music screens stack their pages. */
    public static class HostActivity extends BaseFragmentActivity {
        static String deviceId;

        @Override
        protected BaseFragment getRootFragment() {
            return MusicDeviceEditFragment.newInstance(deviceId, "客厅音箱");
        }
    }

    @BeforeClass
    public static void startServers() throws Exception {
        System.setProperty("ehome.server", StandInServer.start(0));
    }

    private static HostActivity open(String deviceId) {
        HostActivity.deviceId = deviceId;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void save(HostActivity activity, String name) {
        EditText field = (EditText) activity.findViewById(R.id.tv_name);
        field.setText(name);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_doorbell_save, 0);
    }


    @Test
    public void theNewNameIsSentToTheHubAndThePageCloses() throws Exception {
        HostActivity activity = open("7");
        assertEquals("客厅音箱", ((EditText) activity.findViewById(R.id.tv_name)).getText().toString());

        ShadowToast.reset();
        save(activity, "卧室音箱");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("卧室音箱", HubStandIn.deviceName("7"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsSent() {
        HostActivity activity = open("8");

        save(activity, "");

        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        assertNull(HubStandIn.deviceName("8"));
    }
}
