/*
 * Tests a member's own posts page against the server: a post made through CommunityRepo is shown,
 * and an account with no posts gets the empty-list text. Before each test the server is started;
 * each test logs in with its own phone, so its posts are only its own. openOwnPage builds the
 * activity with the extras the user tab passes.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A member's own posts (UserCommunityActivity, 我的社区 on the user tab, with the user and empty
 * isfriend and ryappid extras as the tab passes them).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCommunityActivityTest {
    private final UserRepo userRepo = Injection.provideUserRepo();

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    private void logIn(String phone) throws Exception {
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(userRepo.login(phone, "abc123"));
    }

    private UserCommunityActivity openOwnPage() throws Exception {
        // The logged-in user's info goes in the "userInfo" extra; "isfriend" and "ryappid" stay
        // empty, as the tab passes them for one's own page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCommunityActivity.class)
                .putExtra("userInfo", userRepo.getUserInfo())
                .putExtra("isfriend", "")
                .putExtra("ryappid", "");
        UserCommunityActivity activity = Robolectric.buildActivity(UserCommunityActivity.class, intent).setup().get();
        StartScreens.settle();
        return activity;
    }

    @Test
    public void theMembersOwnPostsAreShown() throws Exception {
        logIn("13800007063");
        // The post is made with an empty picture list, so only its text is shown.
        StartScreens.await(Injection.provideCommunityRepo().postSocail("阳台的月季", new ArrayList<>()));
        StartScreens.view(openOwnPage(), "阳台的月季");
    }

    @Test
    public void withoutPostsThePageSaysThereAreNone() throws Exception {
        logIn("13800007064");
        // With no posts the page shows the "暂无数据" text.
        StartScreens.view(openOwnPage(), "暂无数据");
    }
}
