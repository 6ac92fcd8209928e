package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lock of the list opened for use: the phone unlocks it over Bluetooth (the lock checks the key's
 * codes), the unlock is recorded with the lock cloud and shows among the lock's unlock records.
 */
@RunWith(RobolectricTestRunner.class)
public class LockOperateFragmentTest {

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

    /** Signs in to the app and the lock cloud (as the main screen does) and adds a lock through the app's TTLock callback. */
    private BluetoothDevice signInWithALock(String phone, String address) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        StartScreens.await(kjxRepo.register(phone, "YOUR_KJX_PASSWORD"));
        Token token = StartScreens.await(kjxRepo.oAuth("dudu_" + phone, "YOUR_KJX_PASSWORD"));
        Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, token.getAccess_token());

        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(lock).setName("S202_" + phone.substring(7));
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);
        MyApplicationLike.mTTLockAPI.connect(address);
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();
        return lock;
    }

    private static Fragment top(LockDeviceListActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static RecyclerView list(View page) {
        ViewGroup group = (ViewGroup) page;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) group.getChildAt(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                return list;
            }
        }
        throw new AssertionError("no list");
    }

    /** Opens the lock list and taps its only lock, as a user does. */
    private LockDeviceListActivity openTheLock() throws InterruptedException {
        LockDeviceListActivity activity = open(LockDeviceListActivity.class);
        StartScreens.settle();
        list(top(activity).getView()).getChildAt(0).performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockOperateFragment);
        return activity;
    }

    private static void lockAnswersTheScan(BluetoothDevice lock) throws InterruptedException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(lock, -60, new byte[0]);
        StartScreens.settle();
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();
    }

    @Test
    public void thePhoneUnlocksTheLockAndTheUnlockIsRecorded() throws Exception {
        BluetoothDevice lock = signInWithALock("13745007201", "AA:BB:CC:00:72:01");
        LockDeviceListActivity activity = openTheLock();
        ViewGroup page = (ViewGroup) top(activity).getView();
        View unlock = page.getChildAt(3);
        View unlocked = page.getChildAt(4);

        unlock.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.getChildAt(2).getVisibility());
        lockAnswersTheScan(lock);

        assertEquals(View.VISIBLE, unlocked.getVisibility());
        assertEquals(View.GONE, unlock.getVisibility());

        StartScreens.view(activity, "开锁记录").performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockUnLockRecordFragment);
        RecyclerView records = list(top(activity).getView());
        assertEquals(1, records.getChildCount());
        assertEquals("APP开锁", ((TextView) records.getChildAt(0).findViewById(R.id.time_textview)).getText().toString());
    }

    @Test
    public void aKeyWhoseCodesTheLockDoesNotKnowLeavesItShutAndRecordsNothing() throws Exception {
        BluetoothDevice lock = signInWithALock("13745007202", "AA:BB:CC:00:72:02");
        LockDeviceListActivity activity = openTheLock();
        MyApplicationLike.curKey.setUnlockKey("0000000000000000");
        ViewGroup page = (ViewGroup) top(activity).getView();

        page.getChildAt(3).performClick();
        lockAnswersTheScan(lock);

        assertEquals("操作失败", StartScreens.lastMessage());
        assertEquals(View.VISIBLE, page.getChildAt(3).getVisibility());
        StartScreens.view(activity, "开锁记录").performClick();
        StartScreens.settle();
        assertEquals(0, list(top(activity).getView()).getChildCount());
    }

    @Test
    public void aPermanentKeyboardPasswordIsMadeByTheCloudAndListedUnderUserManagement() throws Exception {
        signInWithALock("13745007203", "AA:BB:CC:00:72:03");
        LockDeviceListActivity activity = openTheLock();

        StartScreens.view(activity, "发送密码").performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockPwdPagerFragment);
        TextView make = StartScreens.view(activity, "生成密码");
        make.performClick();
        StartScreens.settle();
        String password = ((TextView) ((ViewGroup) make.getParent()).getChildAt(8)).getText().toString();
        assertTrue(password, password.matches("\\d{7}"));

        activity.onBackPressed();
        StartScreens.settle();
        StartScreens.view(activity, "用户管理").performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockUserManagerPagerFragment);
        ViewPager pages = (ViewPager) top(activity).getView().findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        StartScreens.settle();
        Fragment passwords = top(activity).getChildFragmentManager().getFragments().get(1);
        RecyclerView rows = list(passwords.getView());
        assertEquals(1, rows.getChildCount());
        assertEquals(password, ((TextView) rows.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
        assertEquals("永久", ((TextView) rows.getChildAt(0).findViewById(R.id.loop_type_textview)).getText().toString());
    }
}
