package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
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
 * A fingerprint user of an F300 lock (its detail page, 指纹用户, 添加, then 下一步): the lock starts
 * reading a finger for the next free seat, the user puts it on the reader three times and confirms;
 * deleting the user empties the seat again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFingerUserFragmentTest {

    /** The dialog asking to confirm once the finger was read three times. */
    private static Dialog confirmDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aFingerprintUserIsEnrolledOnTheLockAndDeletedAgain() throws Exception {
        F300Screens.signIn("13745008004");
        F300Lock lock = F300Screens.addedLock();
        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        F300Screens.tap(activity, lock.listedName());
        F300Screens.tap(activity, "指纹用户");
        F300Screens.tap(activity, "添加");
        StartScreens.<TextView>view(activity, "请输入用户昵称").setText("李叔叔");
        for (String time : new String[]{"开始时间", "结束时间"}) {
            F300Screens.tap(activity, time);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        }
        F300Screens.tap(activity, "确定");

        activity.findViewById(R.id.btn_next).performClick();
        StartScreens.until(() -> confirmDialog() != null);
        Dialog confirm = confirmDialog();
        for (int press = 0; press < 3; press++) {
            StandInServer.raise("f300finger", lock.listedName());
        }
        confirm.findViewById(android.R.id.button1).performClick();
        StartScreens.until(() -> "添加成功".equals(StartScreens.lastMessage()));
        assertTrue(lock.hasFingerprint(1));

        // the fingerprint form stays behind the finger's page; the list is opened afresh
        activity.onBackPressed();
        activity.onBackPressed();
        StartScreens.settle();
        F300Screens.tap(activity, "指纹用户");
        F300Screens.tap(activity, "李叔叔");
        F300Screens.tap(activity, "删除用户");
        StartScreens.until(() -> "删除成功".equals(StartScreens.lastMessage()));
        assertFalse(lock.hasFingerprint(1));
    }
}
