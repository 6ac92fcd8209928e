package com.garnotra.ehomeharbin.ui.community;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The community tab's feed (CommunitySocialFragment, the first page of the main screen's community
 * tab): members' posts, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySocialFeedTest {

    @Test
    public void theFeedShowsMembersPosts() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13800007081", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13800007081", "abc123"));
        StartScreens.await(Injection.provideCommunityRepo().postSocail("周六小区义诊", new ArrayList<>()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();
        ((RadioButton) ((RadioGroup) main.findViewById(R.id.radio_group)).getChildAt(2)).performClick();
        StartScreens.settle();

        StartScreens.view(main, "周六小区义诊");
    }
}
