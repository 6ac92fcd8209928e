/*
 * Tests the profile form that follows registering, against the server. The account is registered
 * but not logged in, and its uid is passed in the intent as the register screen passes it. The
 * form is read through the children of the fragment container's first child: 1 the nickname box, 2
 * the birthday row, 3 the save button. Saving without a birthday is refused; after a date comes
 * back from the picker, nickname, sex and birthday are read back from the server.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile a new account sets right after registering (UserInfoSetActivity, opened by the
 * register screen with the new uid): nickname, sex and a birthday from the date picker are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoSetActivityTest {

    @Test
    public void theNewAccountsNicknameSexAndBirthdayAreSaved() throws Exception {
        StartScreens.startServer();
        UserRepo userRepo = Injection.provideUserRepo();
        // right after registering, before any login
        StartScreens.registerAccount("13800007097", "abc123");
        // The uid is the one UserRepo holds after registerAccount.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoSetActivity.class)
                .putExtra("uid", userRepo.getUid());
        UserInfoSetActivity activity = Robolectric.buildActivity(UserInfoSetActivity.class, intent).setup().get();
        StartScreens.settle();
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);

        ((EditText) form.getChildAt(1)).setText("王阿姨");
        // Saving with a nickname but no birthday is refused before anything is sent.
        form.getChildAt(3).performClick();
        assertEquals("出生日期不能为空", StartScreens.lastMessage());

        form.getChildAt(2).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The birthday row asks for a result; it is answered with code 100 and the date under
        // "select_ymd", as the date picker answers.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 100, new Intent().putExtra("select_ymd", "1960-05-01"));
        ((CheckBox) activity.findViewById(R.id.chkB_sex)).setChecked(false);
        form.getChildAt(3).performClick();
        // Settling lets the save reach the server before the message and the finishing are
        // checked.
        StartScreens.settle();

        assertEquals("操作成功", StartScreens.lastMessage());
        assertTrue(activity.isFinishing());
        UserInfo stored = StartScreens.await(userRepo.getPersonalInfo(userRepo.getUid())).getInfo();
        assertEquals("王阿姨", stored.getNickname());
        assertEquals(2, stored.getSex());
        // The birthday is stored as the picker's "yyyy-MM-dd" text, unchanged.
        assertEquals("1960-05-01", stored.getBirthday());
    }
}
