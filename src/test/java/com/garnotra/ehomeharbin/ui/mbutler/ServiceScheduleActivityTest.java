/*
 * Checks that a repair report filed for the logged-in user shows in ServiceScheduleActivity under
 * its repair type's name and its contact. Tapping that row must put RepairDetailsFragment in the
 * fragment container, showing the report's text.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** 服务预约: the user's reports as service logs (ServiceScheduleActivity), one opened on its detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScheduleActivityTest {

    @Test
    public void theUsersReportsAreListedAndOneOpensOnItsDetail() throws Exception {
        StartScreens.logIn("13800070071");
        // putRepairType returns the value passed below as the report's type, while the row is
        // later found by the type's name.
        String type = ButlerEndpoints.putRepairType("3", "电梯维修");
        // await blocks until the repository call completes, so the report exists before the
        // activity is built.
        StartScreens.await(Injection.provideEasteRepo().addRepairInfo("13700000009", "电梯异响",
                new ArrayList<>(), type, "孙七", "6"));
        ServiceScheduleActivity activity = Robolectric.buildActivity(ServiceScheduleActivity.class).setup().get();
        StartScreens.settle();

        ViewGroup row = (ViewGroup) StartScreens.view(activity, "电梯维修").getParent();
        StartScreens.view(row, "孙七");
        row.performClick();
        StartScreens.settle();
        // The detail is recognised by the class of the fragment in R.id.fragment_container. Its
        // own view is then searched, so the text must come from the detail rather than from the
        // list behind it.
        assertEquals(RepairDetailsFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        StartScreens.view(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView(), "电梯异响");
    }
}
