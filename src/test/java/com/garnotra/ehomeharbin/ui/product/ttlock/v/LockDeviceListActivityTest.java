package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TTLock lock list (opened from the home menu) and adding a lock to it: the scan finds a new lock
 * in setting mode, a tap connects, the lock makes its administrator codes and the app registers the
 * lock with the lock cloud, after which the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockDeviceListActivityTest {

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

    private static void signIn(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        // the lock-cloud sign-in the main screen makes
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        StartScreens.await(kjxRepo.register(phone, "YOUR_KJX_PASSWORD"));
        Token token = StartScreens.await(kjxRepo.oAuth("dudu_" + phone, "YOUR_KJX_PASSWORD"));
        Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, token.getAccess_token());
    }

    private static Fragment top(LockDeviceListActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static RecyclerView list(View page) {
        RecyclerView list = findList((ViewGroup) page);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void aNewLockFoundByTheScanIsAddedAndThenListed() throws Exception {
        signIn("13745007101");
        LockDeviceListActivity activity = open(LockDeviceListActivity.class);
        StartScreens.settle();
        assertEquals(0, list(top(activity).getView()).getChildCount());

        Toolbar toolbar = (Toolbar) top(activity).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockFoundFragment);

        // the lock answers the scan
        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:00:71:01");
        shadowOf(lock).setName("S202_7101");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(lock, -60, new byte[0]);
        StartScreens.settle();
        ViewGroup row = (ViewGroup) list(top(activity).getView()).getChildAt(0);
        assertEquals("S202_7101", ((TextView) row.getChildAt(0)).getText().toString());

        row.getChildAt(2).performClick();
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();

        assertEquals("初始化成功", StartScreens.lastMessage());
        assertTrue(top(activity) instanceof LockDeviceListFragment);
        RecyclerView locks = list(top(activity).getView());
        assertEquals(1, locks.getChildCount());
        assertEquals("S202_7101", ((TextView) locks.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    public void aLongPressDeletesTheLockWithTheCloudAndFromTheList() throws Exception {
        signIn("13745007102");
        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:00:71:02");
        shadowOf(lock).setName("S202_7102");
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
        MyApplicationLike.mTTLockAPI.connect(lock.getAddress());
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();
        LockDeviceListActivity activity = open(LockDeviceListActivity.class);
        StartScreens.settle();

        list(top(activity).getView()).getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除?", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        StartScreens.settle();

        assertEquals("删除成功!", StartScreens.lastMessage());
        assertEquals(0, list(top(activity).getView()).getChildCount());
        List<Key> cloudKeys = StartScreens.await(Injection.provideKjxRepo().syncData(0, true));
        assertTrue(cloudKeys.isEmpty());
    }

    @Test
    public void withoutTheLockCloudSignInTheAddedLockIsNotRegisteredAndTheScanStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        StartScreens.startServer();
        StartScreens.registerAccount("13745007103", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13745007103", "abc123"));
        LockDeviceListActivity activity = open(LockDeviceListActivity.class);
        StartScreens.settle();
        Toolbar toolbar = (Toolbar) top(activity).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        StartScreens.settle();

        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:00:71:03");
        shadowOf(lock).setName("S202_7103");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(lock, -60, new byte[0]);
        StartScreens.settle();
        ((ViewGroup) list(top(activity).getView()).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();

        assertEquals("初始化失败", StartScreens.lastMessage());
        assertTrue(top(activity) instanceof LockFoundFragment);
    }
}
