// Stands in for the RongCloud chat cloud (its servers cannot be had), in this process: the tokens
// the app's server gets for its users (with their names), the groups it tells the cloud of, and each user's
// conversations with their messages and unread counts. A message sent to a user or a group is kept
// in the sender's conversation and delivered to the other side's, one unread more; the client
// (RongIM) connected as that user is told. Two accounts run in one process share this cloud.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatCloud {

    /** Told of each message delivered to a user. */
    public interface Receiver {
        void onReceived(String userId, Message message);
    }

    private static final Map<String, String> USERS_BY_TOKEN = new HashMap<>();
    private static final Map<String, String> NAMES = new HashMap<>();
    private static final Map<String, List<String>> GROUP_MEMBERS = new HashMap<>();
    /** Each user's conversations, by type and target. */
    private static final Map<String, Map<String, Conversation>> CONVERSATIONS = new HashMap<>();
    /** The messages of each user's conversations, oldest first, by user, type and target. */
    private static final Map<String, List<Message>> MESSAGES = new HashMap<>();
    private static final List<Receiver> RECEIVERS = new ArrayList<>();

    private ChatCloud() {
    }

    /**
     * The token the app's server gets for its user (one a user), telling the user's name; the
     * client connects with it.
     */
    public static synchronized String token(String userId, String name) {
        NAMES.put(userId, name);
        for (Map.Entry<String, String> entry : USERS_BY_TOKEN.entrySet()) {
            if (entry.getValue().equals(userId)) {
                return entry.getKey();
            }
        }
        String token = UUID.randomUUID().toString();
        USERS_BY_TOKEN.put(token, userId);
        return token;
    }

    /** The name the app's server told for the user, null for a user it never told of. */
    public static synchronized String nameOf(String userId) {
        return NAMES.get(userId);
    }

    /** The user the token was given for, null for a token the cloud never gave. */
    public static synchronized String userOf(String token) {
        return USERS_BY_TOKEN.get(token);
    }

    /** The app's server tells who is in a group (after it is made, joined or left). */
    public static synchronized void setGroupMembers(String groupId, List<String> userIds) {
        GROUP_MEMBERS.put(groupId, new ArrayList<>(userIds));
    }

    public static synchronized void addReceiver(Receiver receiver) {
        RECEIVERS.add(receiver);
    }

    /** The user's conversations, the latest message first. */
    public static synchronized List<Conversation> conversations(String userId) {
        List<Conversation> list = new ArrayList<>(CONVERSATIONS.getOrDefault(userId, new LinkedHashMap<>()).values());
        list.sort(Comparator.comparingLong(Conversation::getSentTime).reversed());
        return list;
    }

    /** The messages of one of the user's conversations, oldest first. */
    public static synchronized List<Message> messages(String userId, Conversation.ConversationType type, String targetId) {
        return new ArrayList<>(MESSAGES.getOrDefault(key(userId, type, targetId), new ArrayList<>()));
    }

    /**
     * Sends content from a user to a user (PRIVATE) or to the members of a group (GROUP); returns
     * the message as the sender keeps it, null when the sender is not in the group.
     */
    public static Message send(String from, Conversation.ConversationType type, String targetId, MessageContent content) {
        List<Message> delivered = new ArrayList<>();
        List<String> recipients = new ArrayList<>();
        Message sent;
        synchronized (ChatCloud.class) {
            if (type == Conversation.ConversationType.GROUP) {
                List<String> members = GROUP_MEMBERS.getOrDefault(targetId, new ArrayList<>());
                if (!members.contains(from)) {
                    return null;
                }
                recipients.addAll(members);
            } else {
                recipients.add(targetId);
            }
            recipients.remove(from);
            sent = Message.obtain(targetId, type, from, content);
            keep(from, sent, false);
            for (String recipient : recipients) {
                Message message = Message.obtain(type == Conversation.ConversationType.GROUP ? targetId : from, type, from, content);
                keep(recipient, message, true);
                delivered.add(message);
            }
        }
        List<Receiver> receivers;
        synchronized (ChatCloud.class) {
            receivers = new ArrayList<>(RECEIVERS);
        }
        for (int i = 0; i < recipients.size(); i++) {
            for (Receiver receiver : receivers) {
                receiver.onReceived(recipients.get(i), delivered.get(i));
            }
        }
        return sent;
    }

    private static void keep(String userId, Message message, boolean unread) {
        Conversation conversation = CONVERSATIONS.computeIfAbsent(userId, user -> new LinkedHashMap<>())
                .computeIfAbsent(message.getConversationType() + "#" + message.getTargetId(),
                        target -> new Conversation(message.getConversationType(), message.getTargetId()));
        conversation.setLatestMessage(message.getContent(), message.getSentTime());
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        MESSAGES.computeIfAbsent(key(userId, message.getConversationType(), message.getTargetId()), target -> new ArrayList<>()).add(message);
    }

    /** The user has read the conversation; false when the user has no such conversation. */
    public static synchronized boolean clearUnread(String userId, Conversation.ConversationType type, String targetId) {
        Conversation conversation = CONVERSATIONS.getOrDefault(userId, new LinkedHashMap<>()).get(type + "#" + targetId);
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        return conversation != null;
    }

    /** Drops the messages of the user's conversation (it stays, read). */
    public static synchronized boolean clearMessages(String userId, Conversation.ConversationType type, String targetId) {
        MESSAGES.remove(key(userId, type, targetId));
        return clearUnread(userId, type, targetId);
    }

    /** Takes the conversation off the user's list (its messages stay). */
    public static synchronized boolean remove(String userId, Conversation.ConversationType type, String targetId) {
        return CONVERSATIONS.getOrDefault(userId, new LinkedHashMap<>()).remove(type + "#" + targetId) != null;
    }

    private static String key(String userId, Conversation.ConversationType type, String targetId) {
        return userId + "#" + type + "#" + targetId;
    }
}
