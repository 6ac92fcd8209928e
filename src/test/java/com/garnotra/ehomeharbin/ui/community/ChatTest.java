package com.garnotra.ehomeharbin.ui.community;

import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import io.rong.imkit.activity.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Chat between two accounts (run in one process, so they share the chat stand-in): one opens a
 * friend's page from the contacts and sends a message on the conversation screen; the other sees
 * it on the main screen's unread badge and the community tab's chats, and reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    @Test
    public void aMessageSentToAFriendIsCountedUnreadUntilTheFriendReadsIt() throws Exception {
        GroupsTest.friends("13800007111", "13800007112", "李雷");
        MainActivity main = FriendsTest.communityPage("13800007111", 1);
        UserInfoActivity friend = FriendsTest.open(main, FriendsTest.page(main, ContactsFragment.class), "李雷", UserInfoActivity.class);
        ConversationActivity chat = FriendsTest.open(friend, friend.getWindow().getDecorView(), "发消息", ConversationActivity.class);
        StartScreens.<TextView>view(chat, "请输入消息").setText("晚上一起下棋？");
        StartScreens.view(chat, "发送").performClick();
        StartScreens.settle();
        StartScreens.view(chat, "13800007111：晚上一起下棋？");
        Injection.provideUserRepo().logout();

        MainActivity other = FriendsTest.communityPage("13800007112", 2);
        assertEquals("1", ((TextView) other.findViewById(R.id.seal_num)).getText().toString());
        View chats = FriendsTest.page(other, ConversationContainerFragment.class);
        StartScreens.view(chats, "13800007111");
        StartScreens.view(chats, "晚上一起下棋？");
        StartScreens.view(chats, "1");
        ConversationActivity read = FriendsTest.open(other, chats, "晚上一起下棋？", ConversationActivity.class);
        StartScreens.view(read, "13800007111：晚上一起下棋？");
        assertEquals(View.GONE, other.findViewById(R.id.seal_num).getVisibility());
    }
}
