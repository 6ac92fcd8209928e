// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). A conversation as the
// conversation list shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final Conversation conversation;
    private String title;
    private CharSequence content;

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
