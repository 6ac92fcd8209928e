// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). A conversation as the
// conversation list shows it.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    /** How a conversation's unread messages are shown: a count, or only a reminder dot. */
    public enum UnreadRemindType {
        REMIND_WITH_COUNTING, REMIND_ONLY
    }

    private final Conversation conversation;
    private String title;
    private CharSequence content;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;
    private Uri iconUrl;

    public UIConversation(Conversation conversation, String title, CharSequence content) {
        this.conversation = conversation;
        this.title = title;
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public UnreadRemindType getUnreadType() {
        return unreadType;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public CharSequence getConversationContent() {
        return content;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public void clearUnRead(Conversation.ConversationType type, String targetId) {
        if (conversation.getConversationType() == type && conversation.getTargetId().equals(targetId)) {
            conversation.setUnreadMessageCount(0);
        }
    }
}
