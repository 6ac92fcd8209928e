package com.garnotra.ehomeharbin.ui.common;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Chat operations the screens share.
 */
public class OperationRong {

    /**
     * Turns the conversation's message notifications on (state true) or to do-not-disturb.
     */
    public static void setConverstionNotif(Context context, Conversation.ConversationType conversationType, String targetId, boolean state) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId,
                state ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
    }
}
