// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). A message: its
// conversation, sender, body (a text is "RC:TxtMsg") and time.
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private String objectName;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        message.objectName = content instanceof TextMessage ? "RC:TxtMsg" : null;
        message.sentTime = System.currentTimeMillis();
        return message;
    }

    /** A message of the conversation with targetId, sent by senderUserId. */
    public static Message obtain(String targetId, Conversation.ConversationType type, String senderUserId, MessageContent content) {
        Message message = obtain(targetId, type, content);
        message.senderUserId = senderUserId;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
