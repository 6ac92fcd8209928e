/*
 * Pages through GuideActivity's ViewPager to its last page, taps the start button shown there, and
 * checks three results: the login screen opens, the guide finishes, and UserRepo no longer reports
 * a first launch.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The guide pages through its pictures; the start button of the last page opens the login screen
 * and ends the first launch.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void theLastPagesStartButtonOpensTheLoginScreen() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());

        // Index 2 is the last of the 3 pages counted above; idling the looper lets the pager lay
        // that page out.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        View start = null;
        // The pager holds several page views at once, each with its own start button, so the loop
        // keeps the last child whose button is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.iv_guide_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();

        assertEquals(LoginActivity.class.getName(), StartScreens.nextScreen(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // With the flag cleared, SplashActivity routes to the login screen instead of the guide.
        assertFalse(Injection.provideUserRepo().isFirstLanuncher());
    }
}
