// Stands in for the RongCloud IM SDK (io.rong, not served by any registry): the kit's client. It
// connects to the chat cloud stand-in (ChatCloud, in this process) with a token the cloud gave the
// app's server; a token it never gave is refused (onTokenIncorrect). Conversations, messages and
// unread counts are the connected user's in the cloud; the user, group and member names come from
// the app's providers, or from the caches the app refreshes. A chat opens through the app's
// rong:// intent filter.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.ChatCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps all of its state in this process: conversations, messages and unread counts live in
 * ChatCloud, notification statuses live in a map here, and each callback these methods take runs
 * before the call returns. The RongCloud kit works against its servers and answers later on other
 * threads.
 */
public class RongIM {
    private static final RongIM instance = new RongIM();

    private static Context context;
    private static RongIMClient.ConnectionStatusListener statusListener;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    /** The user connected, null before connecting and after logging out. */
    private static String currentUserId;

    static {
        // a message the cloud delivers to the connected user
        ChatCloud.addReceiver((userId, message) -> {
            if (userId.equals(currentUserId)) {
                if (receiveMessageListener != null) {
                    receiveMessageListener.onReceived(message, 0);
                }
                instance.notifyChanged();
            }
        });
    }

    /** Told whenever the connected user's conversations change (the list and conversation screens). */
    private final List<Runnable> conversationObservers = new ArrayList<>();
    private final Map<IUnReadMessageObserver, List<Conversation.ConversationType>> unreadObservers = new HashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUserInfoCache = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface LocationProvider {
        interface LocationCallback {
            void onFailure(String message);
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation uiConversation);

        boolean onConversationClick(Context context, View view, UIConversation uiConversation);
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Any token that ChatCloud issued connects at once, with no network step. The status listener
     * hears only CONNECTED or TOKEN_INCORRECT, never the CONNECTING state that the RongCloud
     * client reports first.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        String userId = ChatCloud.userOf(token);
        if (userId == null) {
            if (statusListener != null) {
                statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            }
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return;
        }
        currentUserId = userId;
        if (statusListener != null) {
            statusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) {
            callback.onSuccess(userId);
        }
        instance.notifyChanged();
    }

    /** The user connected (null when none is). */
    public String getCurrentUserId() {
        return currentUserId;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * The cache flag is ignored here, whereas the RongCloud kit uses it to decide whether to cache
     * the provider's answers.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /**
     * The cache flag is ignored here, whereas the RongCloud kit uses it to decide whether to cache
     * group info.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    /**
     * The cache flag is ignored here, whereas the RongCloud kit uses it to decide whether to cache
     * member info.
     */
    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        groupUserInfoProvider = provider;
    }

    /**
     * Empty here, so the provider is dropped, while the RongCloud kit keeps it for its location
     * plug-in.
     */
    public static void setLocationProvider(LocationProvider provider) {
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /**
     * Empty here, so no member list is ever asked for, while the RongCloud kit uses this provider
     * when a group member is mentioned.
     */
    public void setGroupMembersProvider(IGroupMembersProvider provider) {
    }

    /**
     * Does nothing here, so no conversation type gets read receipts as it does in the RongCloud
     * kit.
     */
    public void setReadReceiptConversationTypeList(Conversation.ConversationType... types) {
    }

    /**
     * Ignored here, since the conversation screen shows no new-message icon.
     */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /**
     * Ignored here, since the conversation screen shows no unread-message icon.
     */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, Arrays.asList(types));
        observer.onCountChanged(unreadCount(Arrays.asList(types)));
    }

    private int unreadCount(List<Conversation.ConversationType> types) {
        int count = 0;
        for (Conversation c : conversations()) {
            if (types.contains(c.getConversationType())) {
                count += c.getUnreadMessageCount();
            }
        }
        return count;
    }

    /** The connected user's conversations, the latest first (none while no one is connected). */
    public List<Conversation> conversations() {
        return currentUserId == null ? new ArrayList<>() : ChatCloud.conversations(currentUserId);
    }

    /** Tells the unread observers the counts and the screens that the conversations changed. */
    private void notifyChanged() {
        for (Map.Entry<IUnReadMessageObserver, List<Conversation.ConversationType>> e : unreadObservers.entrySet()) {
            e.getKey().onCountChanged(unreadCount(e.getValue()));
        }
        for (Runnable observer : new ArrayList<>(conversationObservers)) {
            observer.run();
        }
    }

    public void addConversationObserver(Runnable observer) {
        conversationObservers.add(observer);
    }

    public void removeConversationObserver(Runnable observer) {
        conversationObservers.remove(observer);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation c : conversations()) {
            if (Arrays.asList(types).contains(c.getConversationType())) {
                result.add(c);
            }
        }
        callback.onSuccess(result);
    }

    /** The last count messages of the connected user's conversation, oldest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        List<Message> messages = currentUserId == null ? new ArrayList<>() : ChatCloud.messages(currentUserId, type, targetId);
        callback.onSuccess(messages.subList(Math.max(0, messages.size() - count), messages.size()));
    }

    /** Sends the message from the connected user; an error when no one is connected or not in the group. */
    public void sendMessage(Message message, String pushContent, String pushData, RongIMClient.ResultCallback<Message> callback) {
        Message sent = currentUserId == null ? null
                : ChatCloud.send(currentUserId, message.getConversationType(), message.getTargetId(), message.getContent());
        notifyChanged();
        if (callback != null) {
            if (sent == null) {
                callback.onError(currentUserId == null ? RongIMClient.ErrorCode.RC_NET_UNAVAILABLE : RongIMClient.ErrorCode.NOT_IN_GROUP);
            } else {
                callback.onSuccess(sent);
            }
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean found = currentUserId != null && ChatCloud.clearUnread(currentUserId, type, targetId);
        notifyChanged();
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean found = currentUserId != null && ChatCloud.clearMessages(currentUserId, type, targetId);
        notifyChanged();
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean found = currentUserId != null && ChatCloud.remove(currentUserId, type, targetId);
        notifyChanged();
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        // Statuses are kept only in this in-memory map, keyed by type and target, and are lost
        // when the process ends. Any conversation never set reads as NOTIFY, where the RongCloud
        // client fetches the status from its server.
        Conversation.ConversationNotificationStatus status = notificationStatus.get(type + "#" + targetId);
        callback.onSuccess(status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        notificationStatus.put(type + "#" + targetId, status);
        if (callback != null) {
            callback.onSuccess(status);
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        groupInfoCache.put(group.getId(), group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        groupUserInfoCache.put(groupUserInfo.getGroupId() + groupUserInfo.getUserId(), groupUserInfo);
    }

    /** The user's name: from the cache, else the app's provider, else the cloud's; the id when none knows it. */
    public String userName(String userId) {
        UserInfo user = userInfoCache.get(userId);
        if (user == null && userInfoProvider != null) {
            user = userInfoProvider.getUserInfo(userId);
        }
        String cloudName = ChatCloud.nameOf(userId);
        return user != null && user.getName() != null ? user.getName() : cloudName != null ? cloudName : userId;
    }

    /** The name a member goes by in the group, else the member's own name. */
    public String groupUserName(String groupId, String userId) {
        GroupUserInfo member = groupUserInfoCache.get(groupId + userId);
        if (member == null && groupUserInfoProvider != null) {
            member = groupUserInfoProvider.getGroupUserInfo(groupId, userId);
        }
        return member == null || member.getNickname() == null || member.getNickname().isEmpty() ? userName(userId) : member.getNickname();
    }

    /** The group's name: from the cache, else the app's provider; the id when neither knows it. */
    public String groupName(String groupId) {
        Group group = groupInfoCache.get(groupId);
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
        }
        return group == null || group.getName() == null ? groupId : group.getName();
    }

    /** The title of a conversation: the peer's or the group's name. */
    public String conversationTitle(Conversation.ConversationType type, String targetId) {
        return type == Conversation.ConversationType.GROUP ? groupName(targetId) : userName(targetId);
    }

    public void logout() {
        currentUserId = null;
        notifyChanged();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    /** Opens the app's conversation screen through its rong:// intent filter. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(resolved(context, new Intent(Intent.ACTION_VIEW, uri)));
    }

    /** The intent with the app's activity that takes it, as Android resolves it. */
    public static Intent resolved(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info != null) {
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }
}
