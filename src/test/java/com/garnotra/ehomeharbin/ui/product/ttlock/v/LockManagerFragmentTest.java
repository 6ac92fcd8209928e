package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A TTLock lock's management screen, opened from the home's device list with the lock's key in the
 * device's remark: its keyboard passwords are deleted on the lock over Bluetooth and then with the
 * lock cloud; touch unlock is switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class LockManagerFragmentTest {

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

    /** The device list entry the manager screen is opened with (DeviceManageVM hands it on). */
    static DeviceManage device;

    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return LockManagerFragment.newInstance(device);
        }
    }

    /** Signs in to the app and the lock cloud (as the main screen does) and adds a lock through the app's TTLock callback. */
    private static BluetoothDevice signInWithALock(String phone, String address) throws Exception {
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

        Key key = StartScreens.await(kjxRepo.syncData(0, true)).get(0);
        key.setAdmin(true);
        device = new DeviceManage();
        device.setEqmid("kjx" + key.getLockid());
        device.setEqmsn(key.getLockMac());
        device.setTitle(key.getLockName());
        device.setShare("0");
        device.setRemark(key);
        return lock;
    }

    /** The screen on top (image loading keeps a fragment of its own beside them). */
    /** Registers a second account and gives its uid, which a family member is added by (its family code carries it). */
    private static String registerMember(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        return Injection.provideUserRepo().getUid();
    }

    private static Fragment top(HostActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i) instanceof BaseFragment) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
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

    @Test
    public void aKeyboardPasswordIsDeletedOnTheLockAndThenWithTheCloud() throws Exception {
        BluetoothDevice lock = signInWithALock("13745007301", "AA:BB:CC:00:73:01");
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        int lockId = device.getRemark().getLockid();
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 1, 0, 0, false));
        HostActivity activity = open(HostActivity.class);
        StartScreens.settle();

        ((ViewGroup) top(activity).getView()).getChildAt(8).performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockUserManagerDetailFragment);
        RecyclerView passwords = list(top(activity).getView());
        assertEquals(2, passwords.getChildCount());
        String deleted = ((TextView) passwords.getChildAt(1).findViewById(R.id.name_textview)).getText().toString();

        passwords.getChildAt(1).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(lock).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        List<Pwd.ListBean> left = StartScreens.await(kjxRepo.getListKeyBoardPwd(lockId, 1)).getList();
        assertEquals(1, left.size());
        assertFalse(deleted.equals(left.get(0).getKeyboardPwd()));
        passwords = list(top(activity).getView());
        assertEquals(1, passwords.getChildCount());
        assertEquals(left.get(0).getKeyboardPwd(), ((TextView) passwords.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    public void aPermanentKeyIsSentToAFamilyMember() throws Exception {
        String member = registerMember("13745007312");
        signInWithALock("13745007302", "AA:BB:CC:00:73:02");
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        HostActivity activity = open(HostActivity.class);
        StartScreens.settle();

        ((ViewGroup) top(activity).getView()).getChildAt(6).performClick();
        StartScreens.settle();
        assertTrue(top(activity) instanceof LockSendKeyContainerFramgent);
        StartScreens.view(activity, "发送").performClick();
        StartScreens.settle();

        assertEquals("发送成功", StartScreens.lastMessage());
        List<UserKey.ListBean> keys = StartScreens.await(Injection.provideKjxRepo().getListKey(device.getRemark().getLockid(), 1)).getList();
        assertEquals(1, keys.size());
        assertEquals("13745007312", keys.get(0).getUsername());
    }

    @Test
    public void aKeyIsNotSentWithoutAFamilyMemberNorForAPeriodWithoutItsDates() throws Exception {
        String member = registerMember("13745007313");
        signInWithALock("13745007303", "AA:BB:CC:00:73:03");
        HostActivity activity = open(HostActivity.class);
        StartScreens.settle();
        ((ViewGroup) top(activity).getView()).getChildAt(6).performClick();
        StartScreens.settle();
        assertEquals("还没有家庭成员，无法共享电子钥匙。", StartScreens.lastMessage());
        StartScreens.view(activity, "发送").performClick();
        assertEquals("还没有家庭成员，无法共享电子钥匙", StartScreens.lastMessage());

        activity.onBackPressed();
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        ((ViewGroup) top(activity).getView()).getChildAt(6).performClick();
        StartScreens.settle();
        ViewPager pages = (ViewPager) top(activity).getView().findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        StartScreens.settle();
        View timed = top(activity).getChildFragmentManager().getFragments().get(1).getView();
        StartScreens.view(timed, "发送").performClick();
        StartScreens.settle();

        assertEquals("请输入钥匙有效开始时间", StartScreens.lastMessage());
        assertTrue(StartScreens.await(Injection.provideKjxRepo().getListKey(device.getRemark().getLockid(), 1)).getList().isEmpty());
    }

    @Test
    public void aLockSharedWithTheUserKeepsItsKeysPasswordsAndUsersClosed() throws Exception {
        signInWithALock("13745007304", "AA:BB:CC:00:73:04");
        device.setShare("1");
        HostActivity activity = open(HostActivity.class);
        StartScreens.settle();

        for (int entry = 6; entry <= 8; entry++) {
            ((ViewGroup) top(activity).getView()).getChildAt(entry).performClick();
            StartScreens.settle();
            assertEquals("你没有修改权限！", StartScreens.lastMessage());
            assertTrue(top(activity) instanceof LockManagerFragment);
        }
    }
}
