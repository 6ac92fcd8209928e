/*
 * Tests the scan fragment on its own, hosted by HostActivity, by feeding it scan results as
 * broadcasts instead of running a Bluetooth scan. Each result is built by lock() from a
 * Robolectric Bluetooth device with a name and a setting-mode flag. It is then sent through
 * MyApplicationLike.broadcastUpdate with the action and the extra the fragment reacts to, and
 * idling the main looper lets the fragment handle it. The add tap is checked through the shared
 * MyApplicationLike.mBleSession. The last test runs the whole add path from the device add screen
 * instead of the host.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddActivity;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a TTLock lock: the scan screen lists each lock the Bluetooth scan reports (once), offers
 * the add button only for a lock in setting mode, and a tap on it connects to that lock as
 * administrator; a lock added from the model pick is on the home's device and control lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LockFoundFragmentTest {

    @Rule
    public final LockScreens screens = new LockScreens();

    /**
     * A minimal host whose root is a new scan fragment, so the fragment can be opened without the
     * list screen in front of it.
     */
    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return LockFoundFragment.newInstance();
        }
    }

    @Before
    public void setUp() {
        // Coarse location is granted before each test, so every scan fragment below is opened with
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds the object the fragment receives. The address picks the Robolectric remote device,
     * the shadow gives it the name the row shows, and the flag decides whether the row offers its
     * add button.
     */
    private ExtendedBluetoothDevice lock(String address, String name, boolean settingMode) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        ExtendedBluetoothDevice found = new ExtendedBluetoothDevice(device);
        found.setSettingMode(settingMode);
        return found;
    }

    private RecyclerView list(HostActivity activity) {
        return LockScreens.list(LockScreens.top(activity).getView());
    }

    @Test
    public void aFoundLockInSettingModeIsListedOnceAndItsAddButtonConnectsAsAdministrator() {
        HostActivity activity = screens.open(HostActivity.class);
        ShadowLooper.idleMainLooper();

        // The same lock is broadcast twice with equal address and name, and the list must still
        // hold one row, so a repeated report does not add a second row.
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:01", "S202_0a1b", true));
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:01", "S202_0a1b", true));
        ShadowLooper.idleMainLooper();

        RecyclerView list = list(activity);
        assertEquals(1, list.getChildCount());
        // Row children are read by position: 0 is the name, 1 the progress and 2 the add button.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("S202_0a1b", ((TextView) row.getChildAt(0)).getText().toString());
        View progress = row.getChildAt(1);
        View add = row.getChildAt(2);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        // Per the checks below, the click shows the progress and points the BLE session at adding
        // an administrator on this lock's address.
        add.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, progress.getVisibility());
        assertSame(Operation.ADD_ADMIN, MyApplicationLike.mBleSession.getOperation());
        assertEquals("AA:BB:CC:DD:EE:01", MyApplicationLike.mBleSession.getLockmac());
    }

    @Test
    public void aLockNotInSettingModeShowsNoAddButton() {
        HostActivity activity = screens.open(HostActivity.class);
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:02", "S202_ffff", false));
        ShadowLooper.idleMainLooper();

        ViewGroup row = (ViewGroup) list(activity).getChildAt(0);
        // With setting mode false, the add button at child 2 is gone.
        assertEquals(View.GONE, row.getChildAt(2).getVisibility());
    }

    @Test
    public void aSecondLockFoundNearbyIsListedBesideTheFirst() {
        HostActivity activity = screens.open(HostActivity.class);
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:03", "S202_0a03", true));
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:04", "S202_0a04", true));
        ShadowLooper.idleMainLooper();

        // Counts the adapter's items instead of laid-out rows, so the check does not depend on
        // both rows fitting on screen.
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aLockAddedFromTheModelPickIsOnTheHomeDeviceAndControlLists() throws Exception {
        LockScreens.signIn("13745007001");
        // A house is created and then made current as the first entry of a fresh house list. The
        // added lock then joins a home whose device and control lists can be checked later.
        StartScreens.await(Injection.provideUserRepo().addHouse("前进路的家"));
        StartScreens.await(Injection.provideUserRepo().changeHouse(StartScreens.await(Injection.provideUserRepo().getHouseList(true)).get(0)));
        DeviceAddActivity add = screens.open(DeviceAddActivity.class);
        StartScreens.settle();
        // Picks the lock category and then the model by their shown text; per the assertion below,
        // this leaves the scan fragment on top of the add activity.
        StartScreens.tap(add.getWindow().getDecorView(), "智能门锁");
        StartScreens.tap(add.getWindow().getDecorView(), "DD-SLK-DJ101");
        assertTrue(LockScreens.top(add) instanceof LockFoundFragment);

        StandInServer.raise("ttlock", "AA:BB:CC:00:70:01", "S202_7001");
        StartScreens.settle();
        // Tapping the raised lock's name runs the add, which here ends with the success message.
        StartScreens.tap(add.getWindow().getDecorView(), "S202_7001");
        assertEquals("初始化成功", StartScreens.lastMessage());

        // The lock's name is looked up on both the control list and the device manage list, each
        // opened fresh.
        for (Class<? extends Activity> list : Arrays.asList(DeviceControlActivity.class, DeviceManageActiviy.class)) {
            Activity home = screens.open(list);
            StartScreens.settle();
            StartScreens.view(home, "S202_7001");
        }
        // The first device of the first group in a fresh device list is the added lock. Its type
        // and the MAC in its remark tie it to the lock raised above.
        DeviceManage lock = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        assertEquals("KJX", lock.getPtype());
        assertEquals("AA:BB:CC:00:70:01", lock.getRemark().getLockMac());
    }
}
