package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.family.FamilyActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The user tab of the main screen (UserMainFragment): the user's nickname, a row opening its page,
 * and logging out after the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMainFragmentTest {

    @Test
    public void theUserTabShowsTheUserOpensFamilyAndLogsOut() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800007098", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800007098", "abc123"));
        StartScreens.await(Injection.provideUserRepo().editNickname("老李"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(3)).performClick();
        StartScreens.settle();

        StartScreens.view(main, "老李");
        StartScreens.view(main, "我的家庭").performClick();
        Intent family = StartScreens.nextScreen(main);
        assertEquals(FamilyActivity.class.getName(), family.getComponent().getClassName());

        StartScreens.view(main, "退出登录").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent login = StartScreens.nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(Injection.provideUserRepo().isLogin());
    }
}
