package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.torvora.smartlocksdk.standin.F300Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A password user of an F300 lock (the device list's lock, its detail page, 密码用户, 添加): the
 * password goes to the lock's next free seat, then the user to the home server's list; deleting the
 * user empties the seat again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPwdUserFragmentTest {

    @Test
    public void aPasswordUserIsAddedOnTheLockAndDeletedAgain() throws Exception {
        F300Screens.signIn("13745008003");
        F300Lock lock = F300Screens.addedLock();
        DeviceManageActiviy activity = addPage(lock);

        StartScreens.<TextView>view(activity, "请输入用户昵称").setText("张阿姨");
        StartScreens.<TextView>view(activity, "请输入密码").setText("123456");
        for (String time : new String[]{"开始时间", "结束时间"}) {
            F300Screens.tap(activity, time);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        }
        F300Screens.tap(activity, "确定");
        StartScreens.until(() -> "添加成功".equals(StartScreens.lastMessage()));
        assertTrue(lock.hasPassword(1));

        F300Screens.tap(activity, "张阿姨");
        F300Screens.tap(activity, "删除用户");
        StartScreens.until(() -> "删除成功".equals(StartScreens.lastMessage()));
        assertFalse(lock.hasPassword(1));
    }

    @Test
    public void aTimePickerClosedWithoutAChoiceOpensAgain() throws Exception {
        F300Screens.signIn("13745008006");
        F300Lock lock = F300Screens.addedLock();
        DeviceManageActiviy activity = addPage(lock);

        F300Screens.tap(activity, "开始时间");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        F300Screens.tap(activity, "开始时间");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The device list opened, the lock's detail page, 密码用户, then 添加. */
    private static DeviceManageActiviy addPage(F300Lock lock) throws Exception {
        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        F300Screens.tap(activity, lock.listedName());
        F300Screens.tap(activity, "密码用户");
        F300Screens.tap(activity, "添加");
        return activity;
    }
}
