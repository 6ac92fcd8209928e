// Stands in for the RongCloud IM SDK (io.rong, not served by any registry): the conversation screen
// the kit opens through the app's rong:// intent filter (rong://<package>/conversation/<type>?
// targetId=..&title=..). It shows the conversation's messages, each with its sender's name (the
// member's name in a group, through the app's providers), marks them read while it is shown, and
// sends the text typed; the app's ConversationBehaviorListener hears a tapped message. A group's
// conversation opens the group's settings (rong://<package>/conversationsetting/group?targetId=..,
// the group's id also as GROUP_ID, the extra the app's group page reads).
package io.rong.imkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

/**
 * Builds plain Android views in code and shows each message as one line of text, while the
 * RongCloud kit's screen hosts its conversation fragment with message bubbles, portraits and input
 * plug-ins.
 */
public class ConversationActivity extends Activity {
    private Conversation.ConversationType type;
    private String targetId;
    private LinearLayout messages;
    private final Runnable refresher = this::refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        targetId = uri.getQueryParameter("targetId");
        String title = uri.getQueryParameter("title");

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title != null ? title : RongIM.getInstance().conversationTitle(type, targetId));
        screen.addView(titleView);
        if (type == Conversation.ConversationType.GROUP) {
            Button settings = new Button(this);
            settings.setText("群组信息");
            settings.setOnClickListener(view -> openGroupSettings());
            screen.addView(settings);
        }
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        screen.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(this);
        input.setHint("请输入消息");
        screen.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(view -> send(input));
        screen.addView(send);
        setContentView(screen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RongIM.getInstance().addConversationObserver(refresher);
        refresh();
    }

    @Override
    protected void onPause() {
        RongIM.getInstance().removeConversationObserver(refresher);
        super.onPause();
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), text, null,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        input.setError(errorCode.name());
                    }
                });
    }

    /** Shows the messages; the user reads them here, so the conversation has none unread. */
    private void refresh() {
        RongIM.getInstance().removeConversationObserver(refresher);
        RongIM.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        RongIM.getInstance().addConversationObserver(refresher);
        RongIM.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                messages.removeAllViews();
                for (Message message : list) {
                    messages.addView(row(message));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private View row(Message message) {
        String sender = type == Conversation.ConversationType.GROUP
                ? RongIM.getInstance().groupUserName(targetId, message.getSenderUserId())
                : RongIM.getInstance().userName(message.getSenderUserId());
        TextView row = new TextView(this);
        row.setText(sender + "：" + ((TextMessage) message.getContent()).getContent());
        // Only a tap reaches the app's listener here; message long-clicks and portrait clicks
        // never call it as they do in the RongCloud kit.
        row.setOnClickListener(view -> {
            RongIM.ConversationBehaviorListener listener = RongIM.getInstance().getConversationBehaviorListener();
            if (listener != null) {
                listener.onMessageClick(this, view, message);
            }
        });
        return row;
    }

    private void openGroupSettings() {
        Uri uri = Uri.parse("rong://" + getPackageName()).buildUpon().appendPath("conversationsetting")
                .appendPath("group").appendQueryParameter("targetId", targetId).build();
        startActivity(RongIM.resolved(this, new Intent(Intent.ACTION_VIEW, uri)).putExtra("GROUP_ID", targetId));
    }
}
