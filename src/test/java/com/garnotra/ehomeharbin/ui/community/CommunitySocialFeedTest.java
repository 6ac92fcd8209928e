/*
 * Robolectric tests drive the community feed on the main screen against a server that each test
 * starts through StartScreens.startServer. Each test first makes members and posts through the
 * repository, then logs in and opens the feed through FriendsTest.communityPage, and taps views
 * found by the text they show. Results are checked on the shown views, on the intent of the screen
 * a tap starts, or by reading the posts back through CommunityRepo.getSocialList.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.ui.common.adapter.CommunitySocialAdapter;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.garnotra.ehomeharbin.ui.user.UserCommunityActivity;

import io.rong.imkit.activity.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The community tab's feed (CommunitySocialFragment, the first page of the main screen's community
 * tab): members' posts, newest first, each in its row, with later pages loaded as the list is
 * scrolled to its end; a post's author opens the author's posts page; a post is liked, replied to
 * and deleted from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySocialFeedTest {

    /**
     * Posts content with no pictures and waits for the request to finish, so the screens built
     * afterwards load the post from the server.
     */
    private static void post(String content) throws Exception {
        StartScreens.await(Injection.provideCommunityRepo().postSocail(content, new ArrayList<>()));
    }

    /**
     * Looked up again on each call, so a caller gets the feed's list as the activity currently
     * holds it.
     */
    private static RecyclerView feed(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.recyclerView);
    }

    @Test
    public void theFeedShowsMembersPostsAndAnAuthorsPostsPage() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007081", "2单元201");
        post("物业通知明早停电");
        post("周六小区义诊");

        MainActivity main = FriendsTest.communityPage("13800007081", 0);
        StartScreens.view(main, "物业通知明早停电");
        View post = (View) StartScreens.view(main, "周六小区义诊").getParent();
        // StartScreens.view fails with an AssertionError when no view shows the text, which is the
        // expected case here. The IllegalStateException is thrown only if a "-5" label was found,
        // and the catch does not swallow it because it is not an AssertionError.
        try {
            StartScreens.view(post, "-5");
            throw new IllegalStateException("the count of replies beyond five shows");
        } catch (AssertionError hidden) {
            // a post with no replies shows no count
        }
        // The avatar's tap starts the author's page; nextScreen gives the intent it started, and
        // building the activity from that intent checks that the page lists the author's post.
        post.findViewById(R.id.avatar_imageview).performClick();
        Intent next = StartScreens.nextScreen(main);

        assertEquals(UserCommunityActivity.class.getName(), next.getComponent().getClassName());
        UserCommunityActivity author = Robolectric.buildActivity(UserCommunityActivity.class, next).setup().get();
        StartScreens.settle();
        StartScreens.view(author, "周六小区义诊");
    }

    @Test
    public void scrolledToItsEndTheFeedLoadsTheOlderPosts() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007082", "2单元202");
        // Twelve posts exceed the first page of ten asserted below, so post 1 can only show once a
        // later page has loaded.
        for (int i = 1; i <= 12; i++) {
            post("二手转让 " + i);
        }

        MainActivity main = FriendsTest.communityPage("13800007082", 0);
        assertEquals(10, feed(main).getAdapter().getItemCount());
        // Twenty scrolls of 400 pixels reach the end of the list; settle then lets the request for
        // the next page finish.
        for (int i = 0; i < 20; i++) {
            feed(main).scrollBy(0, 400);
        }
        StartScreens.settle();

        // A post added twice, for example by pages that overlap, fails the ids check; the contents
        // check proves the oldest post, number 1, arrived.
        Set<Integer> ids = new HashSet<>();
        Set<String> contents = new HashSet<>();
        for (SocialInfo shown : ((CommunitySocialAdapter) feed(main).getAdapter()).list) {
            assertTrue("shown twice: " + shown.getContent(), ids.add(shown.getId()));
            contents.add(shown.getContent());
        }
        assertTrue(contents.contains("二手转让 1"));
    }

    @Test
    public void aPostIsLikedAndRepliedToOnTheFeedAndDeletedByItsAuthor() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007083", "2单元203");
        post("三楼楼道捡到一只猫");
        // The post is liked and replied to by a second account, so the liker is not the author.
        StartScreens.registerAccount("13800007084", "abc123");
        MainActivity main = FriendsTest.communityPage("13800007084", 0);
        ViewGroup row = (ViewGroup) StartScreens.view(main, "三楼楼道捡到一只猫").getParent();

        // Child 7 of the post's row is tapped first; only after that must child 8, the reply icon,
        // have a width. Its tap opens the reply bar, reached as the parent of cb_expression, whose
        // second child is the text field.
        row.getChildAt(7).performClick();
        StartScreens.settle();
        assertTrue("the reply icon shows", row.getChildAt(8).getWidth() > 0);
        row.getChildAt(8).performClick();
        StartScreens.settle();
        ViewGroup replyBar = (ViewGroup) main.findViewById(R.id.cb_expression).getParent();
        ((EditText) replyBar.getChildAt(1)).setText("是我家的花花");
        StartScreens.view(replyBar, "发送").performClick();
        StartScreens.settle();
        StartScreens.view(main, "是我家的花花");
        CommunityRepo repo = Injection.provideCommunityRepo();
        // The member's post is the only one stored, so get(0) is that post; 1 in issupport records
        // the like made on the row.
        List<SocialInfo> stored = StartScreens.await(repo.getSocialList(0, 0));
        assertEquals(1, stored.get(0).getIssupport());
        assertEquals("是我家的花花", stored.get(0).getReply().get(0).getContent());

        // Logging in as the author shows the delete label on their row; the dialog's confirm
        // button carries out the deletion. If no posts remain, the loop below has nothing to check
        // and passes.
        main = FriendsTest.communityPage("13800007083", 0);
        StartScreens.view(main, "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        for (SocialInfo left : StartScreens.await(repo.getSocialList(0, 0))) {
            assertFalse(left.getContent().equals("三楼楼道捡到一只猫"));
        }
    }

    @Test
    public void aReplyToThePostAfterTappingAMembersReplyGoesToThePost() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007181", "2单元204");
        post("谁家的快递放错了");
        CommunityRepo repo = Injection.provideCommunityRepo();
        // The first reply is stored through the repository, with the post's id turned into a
        // string and 0 as the last argument.
        StartScreens.await(repo.commentSns("" + StartScreens.await(repo.getSocialList(0, 0)).get(0).getId(), "是我的", 0));
        StartScreens.registerAccount("13800007182", "abc123");
        MainActivity main = FriendsTest.communityPage("13800007182", 0);

        // Tapping the stored reply comes before replying through the row's icons; the new reply is
        // the second one, at index 1, and a to_comment_id of "0" shows it went to the post, not to
        // the tapped reply.
        StartScreens.view(main, "是我的").performClick();
        StartScreens.settle();
        ViewGroup row = (ViewGroup) StartScreens.view(main, "谁家的快递放错了").getParent();
        row.getChildAt(7).performClick();
        StartScreens.settle();
        row.getChildAt(8).performClick();
        StartScreens.settle();
        ViewGroup replyBar = (ViewGroup) main.findViewById(R.id.cb_expression).getParent();
        ((EditText) replyBar.getChildAt(1)).setText("放门卫了");
        StartScreens.view(replyBar, "发送").performClick();
        StartScreens.settle();

        assertEquals("0", StartScreens.await(repo.getSocialList(0, 0)).get(0).getReply().get(1).getTo_comment_id());
    }

    @Test
    public void theChatIconOnAnotherMembersPostOpensAChatWithTheAuthor() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13800007285", "2单元205");
        post("谁家有梯子借用一下");
        CommunityEventsTest.memberWithRoom("13800007286", "2单元206");
        // The viewer is another member than the author, so the row shows a chat icon; the width
        // check proves it is shown before it is tapped.
        MainActivity main = FriendsTest.communityPage("13800007286", 0);
        View row = (View) StartScreens.view(main, "谁家有梯子借用一下").getParent();
        View chat = StartScreens.picture(row, "发消息");
        assertTrue("the chat icon shows", chat.getWidth() > 0);
        chat.performClick();
        Intent next = StartScreens.nextScreen(main);

        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        // The conversation's title is the author's phone, since the author set no other name.
        assertEquals("13800007285", next.getData().getQueryParameter("title"));
    }

    @Test
    public void aLikersAvatarOpensTheLikersPageWhoseChatIsWithTheLiker() throws Exception {
        StartScreens.startServer();
        CommunityEventsTest.memberWithRoom("13904830061", "2单元207");
        post("楼下花园的月季开了");
        CommunityRepo repo = Injection.provideCommunityRepo();
        int id = StartScreens.await(repo.getSocialList(0, 0)).get(0).getId();
        CommunityEventsTest.memberWithRoom("13904830062", "2单元208");
        // Read right after the second member is set up, so it is that member's uid, and piareSNS
        // then likes the post as that member.
        String liker = Injection.provideUserRepo().getUid();
        StartScreens.await(repo.piareSNS(id));
        CommunityEventsTest.memberWithRoom("13904830063", "2单元209");
        MainActivity main = FriendsTest.communityPage("13904830063", 0);
        // Child 10 of the post's row holds the likers' avatars; the first avatar of its first
        // child is the only liker, and the chat on the page it opens must target that liker's uid
        // with the YZ_ prefix.
        ViewGroup likers = (ViewGroup) ((ViewGroup) StartScreens.view(main, "楼下花园的月季开了").getParent()).getChildAt(10);
        ((ViewGroup) likers.getChildAt(0)).getChildAt(0).performClick();

        assertEquals("YZ_" + liker, FriendsTest.chatOfTheMembersPageOpened(main));
    }
}
