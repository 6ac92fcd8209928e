/*
 * Robolectric tests of SelectYMDActivity, opened with a select_ymd date and a select_ymd_flag. The
 * flag 2 test logs in, checks the age, moves the day wheel and confirms. It then checks the
 * message, the profile's birthday, the result code, the returned date and that the activity is
 * finishing. The flag 1 test confirms at once and checks only the returned date and the finish.
 */
package com.garnotra.ehomeharbin.ui.common;

import android.content.Intent;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The birthday picker: it opens on the date the caller gives, with the age; the profile page's
 * picker (flag 2) saves the picked date to the user's profile, the set-up page's (flag 1) only
 * hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectYMDActivityTest {

    private static SelectYMDActivity open(int flag) {
        Intent intent = new Intent().putExtra("select_ymd", "1990-05-20").putExtra("select_ymd_flag", flag);
        return Robolectric.buildActivity(SelectYMDActivity.class, intent).setup().get();
    }

    @Test
    public void theProfilePickerSavesThePickedBirthday() throws Exception {
        StartScreens.logIn("13890007601");
        SelectYMDActivity activity = open(2);
        StartScreens.settle();
        // The age is the whole years from the given date to today, so the expectation is computed
        // the same way instead of being fixed, and it changes on each birthday.
        assertEquals(String.valueOf(Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears()),
                ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());

        ((WheelView) activity.findViewById(R.id.dayWheel)).setCurrentItem(9);
        activity.findViewById(R.id.btn_ok).performClick();
        StartScreens.settle();

        assertEquals("修改成功", StartScreens.lastMessage());
        assertEquals("1990-05-10", Injection.provideUserRepo().getUserInfo().getBirthday());
        // The result code is REQUEST_SELECT_BIRTHDAY, not RESULT_OK, so a caller must compare
        // against that constant.
        assertEquals(SelectYMDActivity.REQUEST_SELECT_BIRTHDAY, shadowOf(activity).getResultCode());
        assertEquals("1990-05-10", shadowOf(activity).getResultIntent().getStringExtra("select_ymd"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSetUpPickerOnlyHandsTheDateBack() {
        SelectYMDActivity activity = open(1);
        // With no login and no wheel change, confirming returns the opened date unchanged.
        activity.findViewById(R.id.btn_ok).performClick();

        assertEquals("1990-05-20", shadowOf(activity).getResultIntent().getStringExtra("select_ymd"));
        assertTrue(activity.isFinishing());
    }
}
