/*
 * Drives the user tab inside a fully built MainActivity. A logged-in user with a nickname is set
 * up through the repository, the tab is selected, and its rows are clicked in turn while
 * StartScreens reports the activity each one started. All steps share the one MainActivity, so the
 * family row is checked before the lower rows are scrolled to. Logout comes last because it ends
 * the session the earlier steps depend on.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.family.FamilyActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.garnotra.ehomeharbin.ui.setting.system.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The user tab of the main screen (UserMainFragment): the user's nickname, a row opening its page,
 * the rows below the screen scrolled to (关于我们 shows the app's version), and logging out after
 * the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMainFragmentTest {

    @Test
    public void theUserTabShowsTheUserOpensFamilyAndAboutAndLogsOut() throws Exception {
        StartScreens.logIn("13800007098");
        // The nickname edit is awaited before the activity is built, so the tab reads the new name
        // on its first load.
        StartScreens.await(Injection.provideUserRepo().editNickname("老李"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(3)).performClick();
        StartScreens.settle();

        StartScreens.view(main, "老李");
        StartScreens.view(main, "我的家庭").performClick();
        Intent family = StartScreens.nextScreen(main);
        assertEquals(FamilyActivity.class.getName(), family.getComponent().getClassName());

        TextView about = StartScreens.view(main, "关于我们");
        // scrollTo reports whether the row could be brought on screen, and a click on a row still
        // out of view would prove nothing.
        assertTrue("the tab scrolls to 关于我们", StartScreens.scrollTo(about));
        about.performClick();
        Intent aboutUs = StartScreens.nextScreen(main);
        assertEquals(AboutUsActivity.class.getName(), aboutUs.getComponent().getClassName());
        // The about screen is built from the very intent the row sent, so it gets whatever extras
        // the tab put into it.
        StartScreens.view(Robolectric.buildActivity(AboutUsActivity.class, aboutUs).setup().get(), "当前版本号1.0.0");

        assertTrue(StartScreens.scrollTo(StartScreens.view(main, "退出登录")));
        StartScreens.view(main, "退出登录").performClick();
        // The confirm button of the latest dialog must be clicked; the login screen and the
        // logged-out state are checked only after that click.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent login = StartScreens.nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(Injection.provideUserRepo().isLogin());
    }
}
