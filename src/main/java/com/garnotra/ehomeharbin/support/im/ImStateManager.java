/*
 * Bridges the RongIM chat kit to the app: one process-wide instance registers itself as the kit's
 * listener and provider for conversations, user and group data, connection state and location, and
 * routes events into the app's screens and stores. Construction initializes ImUserManager before
 * any listener is registered, so the user, group and group-member lookups can delegate to it from
 * the first callback. Incoming messages are handled by a separate listener that caches group
 * members or raises a local notification. Clicks on system conversations in the list open a screen
 * chosen by the conversation title. Being kicked offline, or receiving the "EXIT" broadcast,
 * clears the saved login values in Hawk and restarts at LoginActivity.
 */
package com.garnotra.ehomeharbin.support.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.SealExtensionModule;
import com.garnotra.ehomeharbin.data.bean.im.Group;
import com.garnotra.ehomeharbin.data.bean.im.GroupInfoDetail;
import com.garnotra.ehomeharbin.data.bean.im.ImToken;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.ui.community.CommunityEnvenDetailActivity;
import com.garnotra.ehomeharbin.ui.community.ConversationContainerFragment;
import com.garnotra.ehomeharbin.ui.community.NewFriendActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.mbutler.ButlerVM;
import com.garnotra.ehomeharbin.ui.mbutler.NoticeActivity;
import com.garnotra.ehomeharbin.ui.mbutler.bill.UtilityBillActivity;
import com.garnotra.ehomeharbin.ui.mbutler.entrance.EntranceUtil;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureActivity;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairFragment;
import com.garnotra.ehomeharbin.ui.mbutler.vote.VoteListActivity;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：某件事发生了，通过观察者（也就是这个类）通知你--IM
 */

public class ImStateManager implements
        RongIM.ConversationListBehaviorListener,
        RongIMClient.OnReceiveMessageListener,
        RongIM.UserInfoProvider,
        RongIM.GroupInfoProvider,
        RongIM.GroupUserInfoProvider,
        RongIM.LocationProvider,
        RongIMClient.ConnectionStatusListener,
        RongIM.ConversationBehaviorListener,
        RongIM.IGroupMembersProvider {

    /**
     * Log tag and prefix; each callback appends its own name without a separator, so onChanged
     * logs under "ImStateManageronChanged".
     */
    private static final String TAG = "ImStateManager";
    public static final String UPDATE_FRIEND = "update_friend";
    public static final String UPDATE_RED_DOT = "update_red_dot";

    /**
     * Stays null until init runs, so getInstance and every path that calls it (such as the
     * reconnect in getConnectCallback) require init to have been called first.
     */
    private static ImStateManager instance;
    /**
     * Held for the instance's lifetime and used to start every activity here, which is why each
     * Intent carries FLAG_ACTIVITY_NEW_TASK: Android requires that flag when the starting context
     * is not an Activity.
     */
    private Context mContext;

    /**
     * Private so that only init can create the single instance; it runs ImUserManager.init before
     * initListener because the providers registered there read from ImUserManager.getInstance().
     */
    private ImStateManager(Context context) {
        this.mContext = context;
        ImUserManager.init(mContext);
        initListener();
    }

    /**
     * Double-checked creation: the unsynchronized test skips the lock once the instance exists,
     * and the second test inside the lock stops two racing callers from both constructing it;
     * calls after the first ignore their context.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ImStateManager.class) {
                if (instance == null) {
                    instance = new ImStateManager(context);
                }
            }
        }
    }

    /**
     * Returns null if init has not run yet.
     */
    public static ImStateManager getInstance() {
        return instance;
    }

    /**
     * Registers this object with RongIM for every listener and provider role it implements, except
     * message receipt, which setInputProvider assigns to its own anonymous listener.
     */
    private void initListener() {
        RongIM.setConversationBehaviorListener(ImStateManager.this);
        RongIM.setConversationListBehaviorListener(ImStateManager.this);
        RongIM.setConnectionStatusListener(ImStateManager.this);
        // The true flag is passed to the kit for user, group and group-member info alike, so
        // results from ImUserManager can be cached on the kit's side.
        RongIM.setUserInfoProvider(ImStateManager.this, true);
        RongIM.setGroupInfoProvider(ImStateManager.this, true);
        RongIM.setLocationProvider(this);
        setInputProvider();
        setReadReceiptConversationType();
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().setGroupMembersProvider(this);
        RongIM.setGroupUserInfoProvider(this, true);

        // Any "EXIT" broadcast sent through BroadcastManager logs the user out through
        // quit(false), which also stores the EXIT flag in Hawk, unlike the kicked-offline path.
        BroadcastManager.getInstance(mContext).addAction("EXIT", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                quit(false);
            }
        });
    }

    /*****************
     * 设置支持已读回执的聊天类型
     *****************/
    private void setReadReceiptConversationType() {
        // Read receipts are turned on for one-to-one, group and discussion conversations only;
        // every other conversation type is left out.
        Conversation.ConversationType[] types = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION};
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
    }

    /**
     * Besides the extension-module swap, this installs the global receive listener that splits
     * incoming messages on their object name: text messages become local notifications, others
     * trigger group or group-list requests.
     */
    private void setInputProvider() {
        // Anonymous listener, separate from this class's own onReceived; it is the one passed to
        // RongIM.setOnReceiveMessageListener here.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            /**
             * 接收实时或离线消息。
             */
            @Override
            public boolean onReceived(final io.rong.imlib.model.Message message, int i) {
                //消息的类型名称
                if (!message.getObjectName().equals("RC:TxtMsg")) {
                    // Non-text messages in a group conversation take the group branch, which uses
                    // the conversation's target id as the group id.
                    String groupId = message.getTargetId();
                    //是群
                    if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                        // Filled inside onNext and handed to ImUserManager in one batch after the
                        // loop, so members are cached only when the whole detail arrives.
                        final List<GroupUserInfo> list = new ArrayList<>();
                        // The request is bound to the lifecycle of the static ButlerVM.mFragment,
                        // so that fragment must already be set when a message arrives, and the
                        // request ends when the fragment's lifecycle does.
                        ButlerDataSource.getInstance().getGroupInfoDetail(groupId)
                                .compose(ButlerVM.mFragment.<GroupInfoDetail>bindToLifecycle())
                                .subscribe(new NextErrorSubscriber<GroupInfoDetail>() {
                                    @Override
                                    public void onNext(GroupInfoDetail groupInfoDetail) {
                                        for (User u : groupInfoDetail.getInfo().getUser_list()) {
                                            // Builds each member's chat user id by prefixing the
                                            // server user id with "YZ_", so user 42 in the fetched
                                            // group becomes "YZ_42"; the group id comes from the
                                            // response, not from the message.
                                            list.add(new GroupUserInfo(groupInfoDetail.getInfo().getGroup_id(),"YZ_" +u.getUserid(),u.getNickname()));
                                            u.setOnItemClickListener(new User.OnClickListener() {
                                                @Override
                                                public void onItemClick(User user) {

                                                }
                                            });
                                        }
                                        // Stores the members where getGroupUserInfo later looks
                                        // them up.
                                        ImUserManager.getInstance().addGroupUserInfos(list);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Errors go to the NextErrorSubscriber default handling
                                        // only; nothing is added to the cache on failure.
                                        super.onError(e);

                                    }

                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();

                                    }
                                });
                    }
                    //是个人
                    else {
                        Subscriber<List<Group>> subscriber = new Subscriber<List<Group>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<Group> groups) {

                            }
                        };
                        // Non-group, non-text messages request the user's group list, bound to the
                        // same fragment lifecycle as the group branch.
                        ButlerDataSource.getInstance().getMyGroups()
                                .compose(ButlerVM.mFragment.<List<Group>>bindToLifecycle()).subscribe(subscriber);
                    }
                } else {
                    // The object name alone is not trusted; the content is cast only after an
                    // instanceof check, so a text-named message with other content shows nothing.
                    if (message.getContent() instanceof TextMessage) {
                        TextMessage textMessage = ((TextMessage) message.getContent());
                        // Notification title is the app name, body is the message text, and the
                        // last argument is the send time in milliseconds turned into a string, so
                        // a time of 1500 is passed as "1500".
                        EntranceUtil.ryShowNotification(mContext, mContext.getResources().getString(R.string.app_name), textMessage.getContent(), message.getSentTime() + "");
                    }
                }
                // False is returned for every message, whichever branch ran.
                return false;
            }
        });


        // Swaps the kit's default input extension for SealExtensionModule; if the list is null or
        // holds no DefaultExtensionModule, nothing is unregistered and the replacement is not
        // registered either.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    // Stops at the first default module found, so only that one is replaced.
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new SealExtensionModule());
            }
        }
    }


    /**
     * Builds a new callback on each call; a caller passes it to RongIM.connect, and the
     * token-refresh path below reuses this method for its own reconnect.
     */
    public RongIMClient.ConnectCallback getConnectCallback() {
        RongIMClient.ConnectCallback connectCallback = new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                Logger.d(TAG, "ConnectCallback connect onTokenIncorrect");
                // On a rejected token, fetches a fresh one on the io scheduler and handles the
                // result on the main thread.
                ButlerDataSource.getInstance().getImToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NextErrorSubscriber<ImToken>() {
                            @Override
                            public void onNext(ImToken t) {
                                // The new token is saved under LOGIN_TOKEN_YZ first and then read
                                // back for the connect call, so the stored and used tokens match;
                                // if the new one is rejected too, this cycle runs again.
                                Hawk.put("LOGIN_TOKEN_YZ", t.getToken());
                                // Reconnects with a fresh callback taken from the singleton, which
                                // assumes init has already run.
                                RongIM.connect(Hawk.get("LOGIN_TOKEN_YZ", ""), ImStateManager.getInstance().getConnectCallback());
                            }
                        });
            }

            @Override
            public void onSuccess(String s) {
                Logger.d(TAG, "ConnectCallback connect onSuccess>>>" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Connection errors other than an incorrect token are only logged; no retry
                // happens here.
                Logger.d(TAG, "ConnectCallback connect onError-ErrorCode>>>" + errorCode);
            }
        };
        return connectCallback;
    }

    /**
     * ********************* ConversationBehaviorListener ***********************
     */

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Portrait taps and the other message-level callbacks below only log and return false.
        Logger.d(TAG + "onUserPortraitClick", context, conversationType, userInfo);
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        Logger.d(TAG + "onUserPortraitLongClick", context, conversationType, userInfo);
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, io.rong.imlib.model.Message message) {
        Logger.d(TAG + "onMessageClick", context, view, message);


        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link) {

        Logger.d(TAG + "onMessageLinkClick", context, link);
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message) {
        Logger.d(TAG + "onMessageLongClick", context, view, message);

        return false;
    }

    /**
     * ***********************ConversationListBehaviorListener****************************
     */

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Unlike the other list callbacks, a portrait tap in the conversation list returns true
        // after logging; long presses return false.
        Logger.d(TAG + "onConversationPortraitClick", context, conversationType, s);
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        Logger.d(TAG + "onConversationPortraitLongClick", context, conversationType, s);
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        Logger.d(TAG + "onConversationLongClick", context, view, uiConversation);
        return false;
    }

    /**
     * Only SYSTEM conversations are routed here; every SYSTEM click returns true, including titles
     * with no screen, while clicks on any other type return false.
     */
    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        Logger.d(TAG + "onConversationClick", context, view, uiConversation);
        if (uiConversation.getConversationType().equals(Conversation.ConversationType.SYSTEM)) {
            // Checked before the titles: the conversation content is concatenated with "" so a
            // null content becomes the text "null" and cannot throw; a match opens
            // NewFriendActivity.
            if (("" + uiConversation.getConversationContent()).equals("您有一条好友添加申请")) {
                Intent intent = new Intent();
                intent.setClass(mContext, NewFriendActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                //会话列表的红点消失
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("好友申请")) {
                Intent intent = new Intent();
                intent.setClass(mContext, NewFriendActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("费用催缴")) {
                Intent intent = new Intent();
                intent.setClass(mContext, UtilityBillActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("好友删除")) {
                // Titles like this one return true without opening anything or clearing the unread
                // count.
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("审批")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("社区文化")) {
                Intent intent = new Intent();
                intent.setClass(mContext, LifeCultureActivity.class);
                // The same LifeCultureActivity serves four titles, told apart only by the TYPEID
                // extra: "1" here, then "2", "3" and "4" in the next branches.
                intent.putExtra("TYPEID", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                //会话列表的红点消失
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("健康资讯")) {
                Intent intent = new Intent();
                intent.setClass(mContext, LifeCultureActivity.class);
                intent.putExtra("TYPEID", "2");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                mContext.startActivity(intent);
                //会话列表的红点消失
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("生活百科")) {
                Intent intent = new Intent();
                intent.setClass(mContext, LifeCultureActivity.class);
                intent.putExtra("TYPEID", "3");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                //会话列表的红点消失
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("社区新闻")) {
                Intent intent = new Intent();
                intent.setClass(mContext, LifeCultureActivity.class);
                intent.putExtra("TYPEID", "4");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                //会话列表的红点消失
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("社区公告")) {
                // Notices open NoticeActivity, which takes no extra.
                Intent intent = new Intent();
                intent.setClass(mContext, NoticeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("社区服务")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("智慧社区")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("访客授权")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("门禁放行")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("访客停车")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("重点看护")) {
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("精彩活动")) {
                Intent intent = new Intent();
                intent.setClass(mContext, CommunityEnvenDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("业主投票")) {
                Intent intent = new Intent();
                intent.setClass(mContext, VoteListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("报事报修")) {
                // Instead of starting an activity, this pushes a RepairFragment built with "3"
                // onto the static ConversationContainerFragment.fragment, which must exist at this
                // point; the next branch does the same with "4".
                ConversationContainerFragment.fragment.addFragment(RepairFragment.newInstance("3"));
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else if (uiConversation.getUIConversationTitle().equals("投诉建议")) {
                ConversationContainerFragment.fragment.addFragment(RepairFragment.newInstance("4"));
                uiConversation.clearUnRead(uiConversation.getConversationType(), uiConversation.getConversationTargetId());
                //清除消息未读状态
                RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);
                return true;

            } else {
                return true;
            }
        } else {
            // Non-system conversations return false, leaving the click to the kit's own handling.
            return false;
        }
    }

    @Override
    public io.rong.imlib.model.Group getGroupInfo(String s) {

        Logger.d(TAG + "getGroupInfo", s);

        // Group lookups delegate to the ImUserManager instance prepared in the constructor.
        return ImUserManager.getInstance().getGroupInfo(s);
    }

    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {

        // Answers from the members cached by the receive listener through addGroupUserInfos, keyed
        // by group id and the "YZ_"-prefixed user id.
        return ImUserManager.getInstance().getGroupUserInfo(groupId, userId);
    }

    @Override
    public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {


    }

    @Override
    public void onStartLocation(Context context, RongIM.LocationProvider.LocationCallback locationCallback) {
        // The location request is only logged; the callback is never invoked here.
        Logger.d(TAG + "onStartLocation", locationCallback);
    }

    @Override
    public UserInfo getUserInfo(String s) {

        Logger.d(TAG + "getUserInfo", s);

        // User lookups go to the same ImUserManager as the group lookups.
        return ImUserManager.getInstance().getUserInfo(s);
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        Logger.d(TAG + "onChanged", connectionStatus);
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT acts; every other status change is just logged.
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            quit(true);
        }
    }

    /**
     * Shared logout path: clears the stored session, logs out of RongIM and restarts at login,
     * with the flag choosing which marker is left for LoginActivity.
     */
    private void quit(boolean isKickedOffline) {
        if (!isKickedOffline) {
            // Only a voluntary exit records EXIT in Hawk; being kicked offline leaves it
            // untouched.
            Hawk.put("EXIT", true);
        }
        // Stored values are cleared before logout and before LoginActivity starts, so the login
        // screen finds an empty token, an empty user id and a zero info state.
        Hawk.put("LOGIN_TOKEN_YZ", "");
        Hawk.put("LOGIN_USER_ID_YZ", "");
        Hawk.put("ALL_USER_INFO_STATE_YZ", 0);
        // Disconnects from the chat server before the login screen is shown.
        RongIM.getInstance().logout();
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity, so back cannot return
        // to screens from the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (isKickedOffline) {
            // Tells LoginActivity the logout came from a login on another client.
            intent.putExtra("kickedByOtherClient", true);
        }
        mContext.startActivity(intent);
    }

    /***
     * 接收到的消息
     *
     * @param message 接收到的消息
     * @param left    剩余未拉取的消息数
     * @return 系统会话的消息返回 true
     */
    @Override
    public boolean onReceived(io.rong.imlib.model.Message message, int left) {
        // Logs the message together with left, the count of messages still to be fetched.
        Logger.d(TAG + "onReceived", message, left);

        boolean hasPackage = false;
        switch (message.getConversationType()) {
            // Returns true only for SYSTEM conversations; every other type falls through the
            // switch and returns false.
            case SYSTEM:
                hasPackage = true;
                break;
        }

        return hasPackage;
    }
}
