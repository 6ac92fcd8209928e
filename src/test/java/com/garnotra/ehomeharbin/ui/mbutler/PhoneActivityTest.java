/*
 * Drives PhoneActivity under Robolectric. One property phone entry is seeded and a user logs in
 * before the activity is built and settled. The test finds the row holding the entry's name and
 * number, then clicks that row's call button and checks that a direct-call intent for the number
 * was started.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 管家电话: the property's phones (PhoneActivity, as the butler page's call button opens it), one called. */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    @Test
    public void thePropertysPhonesAreListedAndOneIsCalled() throws Exception {
        ButlerEndpoints.putPhone("物业客服李", "045112345678");
        StartScreens.logIn("13800070061");
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        StartScreens.settle();

        // The name's parent is taken as the row, and the number is then looked up inside that row
        // only, so both must sit in the same row.
        ViewGroup row = (ViewGroup) StartScreens.view(activity, "物业客服李").getParent();
        StartScreens.view(row, "045112345678");
        // the call button closes the row
        View button = row.getChildAt(3);
        assertTrue("the call button is on the screen", StartScreens.scrollTo(button));
        button.performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:045112345678", call.getData().toString());
    }
}
