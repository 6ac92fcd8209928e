package com.garnotra.ehomeharbin.ui.common;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Chat operations the screens share.
 */
public class OperationRong {

    /**
     * Turns the conversation to do-not-disturb (state true, as GroupInfoVm's switch calls it when a
     * tap turns notifications off) or its message notifications on.
     */
    public static void setConverstionNotif(Context context, Conversation.ConversationType conversationType, String targetId, boolean state) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId,
                state ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY, null);
    }
}
