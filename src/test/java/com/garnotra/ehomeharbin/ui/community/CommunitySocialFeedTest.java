package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.garnotra.ehomeharbin.ui.user.UserCommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/**
 * The community tab's feed (CommunitySocialFragment, the first page of the main screen's community
 * tab): members' posts, newest first; a post's author opens the author's posts page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySocialFeedTest {

    @Test
    public void theFeedShowsMembersPostsAndAnAuthorsPostsPage() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007081", "2单元201");
        StartScreens.await(Injection.provideCommunityRepo().postSocail("周六小区义诊", new ArrayList<>()));

        MainActivity main = FriendsTest.communityPage("13800007081", 0);
        View post = (View) StartScreens.view(main, "周六小区义诊").getParent();
        post.findViewById(R.id.avatar_imageview).performClick();
        Intent next = StartScreens.nextScreen(main);

        assertEquals(UserCommunityActivity.class.getName(), next.getComponent().getClassName());
        UserCommunityActivity author = Robolectric.buildActivity(UserCommunityActivity.class, next).setup().get();
        StartScreens.settle();
        StartScreens.view(author, "周六小区义诊");
    }
}
