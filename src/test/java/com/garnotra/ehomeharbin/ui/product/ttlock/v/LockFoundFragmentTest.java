package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.ttlock.bl.sdk.callback.TTLockCallback;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a TTLock lock: the scan screen lists each lock the Bluetooth scan reports (once), offers
 * the add button only for a lock in setting mode, and a tap on it connects to that lock as
 * administrator.
 */
@RunWith(RobolectricTestRunner.class)
public class LockFoundFragmentTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <A extends Activity> A open(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Closes the test's screens, so their bus subscriptions and receivers end with it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return LockFoundFragment.newInstance();
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        TTLockCallback ignored = (TTLockCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{TTLockCallback.class}, (proxy, method, args) -> null);
        MyApplicationLike.mTTLockAPI = new TTLockAPI(app, ignored);
    }

    private ExtendedBluetoothDevice lock(String address, String name, boolean settingMode) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        ExtendedBluetoothDevice found = new ExtendedBluetoothDevice(device);
        found.setSettingMode(settingMode);
        return found;
    }

    private RecyclerView list(HostActivity activity) {
        ViewGroup page = (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = (RecyclerView) page.getChildAt(page.getChildCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void aFoundLockInSettingModeIsListedOnceAndItsAddButtonConnectsAsAdministrator() {
        HostActivity activity = open(HostActivity.class);
        ShadowLooper.idleMainLooper();

        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:01", "S202_0a1b", true));
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:01", "S202_0a1b", true));
        ShadowLooper.idleMainLooper();

        RecyclerView list = list(activity);
        assertEquals(1, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("S202_0a1b", ((TextView) row.getChildAt(0)).getText().toString());
        View progress = row.getChildAt(1);
        View add = row.getChildAt(2);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        add.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, progress.getVisibility());
        assertSame(Operation.ADD_ADMIN, MyApplicationLike.mBleSession.getOperation());
        assertEquals("AA:BB:CC:DD:EE:01", MyApplicationLike.mBleSession.getLockmac());
    }

    @Test
    public void aLockNotInSettingModeShowsNoAddButton() {
        HostActivity activity = open(HostActivity.class);
        MyApplicationLike.getInstance().broadcastUpdate("com.example.ttlock.ACTION_BLE_DEVICE", "DEVICE",
                lock("AA:BB:CC:DD:EE:02", "S202_ffff", false));
        ShadowLooper.idleMainLooper();

        ViewGroup row = (ViewGroup) list(activity).getChildAt(0);
        assertEquals(View.GONE, row.getChildAt(2).getVisibility());
    }
}
