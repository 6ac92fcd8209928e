/*
 * Robolectric tests of CommunitySocialDetailsActivity, opened with a post id in the socialId
 * extra. postBy registers and logs in the author and creates a text-only post through
 * CommunityRepo. Tests that need another viewer then register and log in a second account, so the
 * screen acts as whoever logged in last. Actions are taken on the post's header row by child index
 * or visible text. Their effects are checked by fetching the post again from the repository.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import io.rong.imkit.activity.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A post's page (CommunitySocialDetailsActivity, opened from the feed with the post's id): another
 * member likes it, replies to it and opens a chat with its author; its author deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySocialDetailsActivityTest {
    /**
     * Taken after the server starts for each test, and used both to create posts and to read them
     * back.
     */
    private CommunityRepo communityRepo;

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
        communityRepo = Injection.provideCommunityRepo();
    }

    private void logIn(String phone) throws Exception {
        // Every account in these tests uses the password abc123.
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    /** A post by phone's account. */
    private int postBy(String phone, String content) throws Exception {
        StartScreens.registerAccount(phone, "abc123");
        logIn(phone);
        // An empty picture list gives a text-only post. Its id is returned for the screen's extra.
        return StartScreens.await(communityRepo.postSocail(content, new ArrayList<>())).getId();
    }

    private CommunitySocialDetailsActivity open(int socialId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunitySocialDetailsActivity.class)
                .putExtra("socialId", socialId);
        CommunitySocialDetailsActivity activity = Robolectric.buildActivity(CommunitySocialDetailsActivity.class, intent).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The bar under the list: the reply field and 发送. */
    private static ViewGroup replyBar(CommunitySocialDetailsActivity activity) {
        // The reply bar is the parent of the expression checkbox; its child 1 is the reply field.
        return (ViewGroup) activity.findViewById(R.id.cb_expression).getParent();
    }

    /** The post's own row at the top of the page's list (its content's row); binding_N is its child N-1. */
    private static ViewGroup header(CommunitySocialDetailsActivity activity, String content) {
        // The content text's parent is the header row. The tests tap child 8 to like, child 9 to
        // reply, and read child 10 as the likers row.
        return (ViewGroup) StartScreens.view(activity, content).getParent();
    }

    @Test
    public void aMemberLikesAndRepliesToAPost() throws Exception {
        int id = postBy("13800007071", "今天下午停水吗？");
        StartScreens.registerAccount("13800007072", "abc123");
        logIn("13800007072");
        CommunitySocialDetailsActivity activity = open(id);
        StartScreens.view(activity, "今天下午停水吗？");

        // After child 8 is tapped, the server copy has issupport 1 and lists the liker first, with
        // their phone number as nickname.
        header(activity, "今天下午停水吗？").getChildAt(8).performClick();
        StartScreens.settle();
        SocialInfo stored = StartScreens.await(communityRepo.getSocialDetails(id));
        assertEquals(1, stored.getIssupport());
        assertEquals("13800007072", stored.getSupport().get(0).getNickname());

        // Child 9 opens the reply, so the bar's field can take the text.
        header(activity, "今天下午停水吗？").getChildAt(9).performClick();
        ((EditText) replyBar(activity).getChildAt(1)).setText("三点到五点停");
        StartScreens.view(replyBar(activity), "发送").performClick();
        StartScreens.settle();
        StartScreens.view(activity, "三点到五点停");
        assertEquals("三点到五点停", StartScreens.await(communityRepo.getSocialDetails(id)).getReply().get(0).getContent());
    }

    @Test
    public void theChatIconOnAnotherMembersPostOpensAChatWithTheAuthor() throws Exception {
        int id = postBy("13800007075", "谁家有梯子借用一下");
        StartScreens.registerAccount("13800007076", "abc123");
        logIn("13800007076");
        CommunitySocialDetailsActivity activity = open(id);
        View chat = StartScreens.picture(header(activity, "谁家有梯子借用一下"), "发消息");
        // A width above zero shows the icon was laid out, not left GONE.
        assertTrue("the chat icon shows", chat.getWidth() > 0);
        chat.performClick();
        Intent next = StartScreens.nextScreen(activity);

        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        // The conversation title, a query parameter of the intent's data Uri, is the author's
        // phone number, the nickname the account got.
        assertEquals("13800007075", next.getData().getQueryParameter("title"));
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        int id = postBy("13800007073", "谁家的猫丢了");
        CommunitySocialDetailsActivity activity = open(id);
        // Sending with the field empty shows the refusal and stores no reply.
        StartScreens.view(replyBar(activity), "发送").performClick();
        StartScreens.settle();

        assertEquals("回复内容不能为空", StartScreens.lastMessage());
        assertEquals(0, StartScreens.await(communityRepo.getSocialDetails(id)).getReply().size());
    }

    @Test
    public void theAuthorDeletesThePost() throws Exception {
        int id = postBy("13800007074", "出售儿童自行车");
        CommunitySocialDetailsActivity activity = open(id);
        StartScreens.view(header(activity, "出售儿童自行车"), "删除").performClick();
        // Deleting asks for confirmation in a dialog, and btn_confirm in the latest dialog gives
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();

        assertTrue(activity.isFinishing());
        // After deletion the fetch fails, and await raises an AssertionError whose message carries
        // 该动态已删除. Reaching the next line means the post still exists.
        try {
            StartScreens.await(communityRepo.getSocialDetails(id));
            throw new IllegalStateException("the post is still there");
        } catch (AssertionError gone) {
            assertTrue(gone.getMessage().contains("该动态已删除"));
        }
    }

    @Test
    public void aLikersAvatarOpensTheLikersPageWhoseChatIsWithTheLiker() throws Exception {
        int id = postBy("13904800071", "谁家有打气筒");
        StartScreens.registerAccount("13904800072", "abc123");
        logIn("13904800072");
        // The liker's uid is read while logged in as the liker, before switching accounts.
        String liker = Injection.provideUserRepo().getUid();
        // The like is made through the repository, not through the screen.
        StartScreens.await(communityRepo.piareSNS(id));
        StartScreens.registerAccount("13904800073", "abc123");
        logIn("13904800073");
        CommunitySocialDetailsActivity activity = open(id);
        // Child 10 holds the likers' avatars; the only liker here is the first.
        ViewGroup likers = (ViewGroup) header(activity, "谁家有打气筒").getChildAt(10);
        ((ViewGroup) likers.getChildAt(0)).getChildAt(0).performClick();

        // The page opened from the avatar must chat with the liker, whose expected id is the
        // liker's uid prefixed with YZ_.
        assertEquals("YZ_" + liker, FriendsTest.chatOfTheMembersPageOpened(activity));
    }
}
