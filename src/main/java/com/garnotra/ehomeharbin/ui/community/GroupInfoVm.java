/*
 * Holds the state and commands behind a group chat's info screen: member grid, title and member
 * count, the user's own group nickname, and the do-not-disturb switch. The constructor subscribes
 * to "changeGroup" bus events and reads the notification status from RongIM, but it loads no
 * members itself. Members arrive when the refresh or load-more command runs, or when such an event
 * comes in; each path clears items and calls getDatas. getDatas fills the observable fields,
 * registers the members with ImUserManager and appends an invite entry. Quitting goes through a
 * confirmation dialog, then the server request, then closing the activity.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BaseItemViewSelector;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.ItemViewSelector;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.GroupInfoDetail;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentGroupInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.im.ImUserManager;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.OperationRong;
import com.garnotra.ehomeharbin.ui.user.UserGroupQrCodeFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Func1;

public class GroupInfoVm {
    private static final String TAG = GroupInfoVm.class.getSimpleName();
    /**
     * Server-returned members in their order, followed by one invite entry appended by addUser
     * after each successful load.
     */
    public ObservableList<User> items = new ObservableArrayList<>();
    private BaseFragment mFragment;
    private FragmentGroupInfoBinding mBinding;
    public ObservableField<String> groupId = new ObservableField<>("");
    public ObservableField<String> groupMemberNum = new ObservableField<>("");
    public ObservableField<String> groupName = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Starts true and stays true when RongIM is not available or the status query fails.
     */
    public ObservableField<Boolean> isNotifyMessage = new ObservableField<>(true);
    /**
     * GroupUserInfo entries handed to ImUserManager; getDatas appends to it on every load, and
     * only items is cleared before a reload.
     */
    private List<GroupUserInfo> list = new ArrayList<>();

    /**
     * Callers must trigger onRefreshCommand, or post a "changeGroup" event, to get the first
     * member list.
     */
    public GroupInfoVm(BaseFragment fragment, FragmentGroupInfoBinding binding, String groupId) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.groupId.set(groupId);
        rxBus();
        getNotificatiom();
    }

    private void getNotificatiom() {
        // With no RongIM instance, the query is skipped and isNotifyMessage keeps its default.
        if (RongIM.getInstance() == null)
            return;
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId.get(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Only DO_NOT_DISTURB turns the switch off; every other status counts as
                // notifications on.
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    //设置免打扰
                    isNotifyMessage.set(false);
                } else {
                    isNotifyMessage.set(true);
                }
            }

            // Errors are ignored, so the switch shows whatever value it held before.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    // The "邀请" (invite) pseudo-member uses its own layout
    public final ItemViewSelector<User> itemImgView = new BaseItemViewSelector<User>() {
        @Override
        public void select(ItemView itemView, int position, User item) {
            // The invite entry is recognised only by its nickname, so a real member whose nickname
            // equals "邀请" would also get the join layout; BR.contact is the binding variable id the item
            // layout expects.
            itemView.set(BR.contact, items.get(position).getNickname().equals("邀请") ? R.layout.item_community_group_join : R.layout.item_community_group_member);
        }

        @Override
        public int viewTypeCount() {
            // Matches the two layouts select can choose, join and member.
            return 2;
        }
    };

    public final ReplyCommand onRefreshCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            // getDatas only appends, so the list must be emptied first or members would appear
            // twice.
            items.clear();
            getDatas();
        }
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Load-more does the same as refresh, clearing and refetching the whole group, because
            // the request takes no page cursor.
            viewStyle.isLoadingmore.set(true);
            items.clear();
            getDatas();
        }
    });

    private void getDatas() {
        ButlerDataSource.getInstance().getGroupInfoDetail(groupId.get())
                .compose(mFragment.<GroupInfoDetail>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<GroupInfoDetail>() {
                    @Override
                    public void onNext(GroupInfoDetail addressMods) {
                        // The count comes from the server's total, not from the list size; a total
                        // of 12 gives "全部群成员（12）".
                        groupMemberNum.set("全部群成员（" + addressMods.getInfo().getUser_total_number() + "）");
                        groupName.set(addressMods.getInfo().getGroup_name());
                        remark.set(addressMods.getInfo().getUser_in_group_nickname());
                        viewStyle.isRefreshing.set(false);
                        for (User record : addressMods.getInfo().getUser_list()) {
                            items.add(record);
                            // The IM user id is the app user id with a "YZ_" prefix, so userid 42
                            // is registered as "YZ_42" in this group.
                            list.add(new GroupUserInfo(addressMods.getInfo().getGroup_id(), "YZ_" + record.getUserid(), record.getNickname()));
                            record.setOnItemClickListener(new User.OnClickListener() {
                                @Override
                                public void onItemClick(User item) {

                                }
                            });
                        }
                        // Evaluated before addUser runs, so it reflects real members only: 2 when
                        // the server returned any, 3 when none.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);

                        // Registration happens before the invite entry is added, so the
                        // pseudo-member never reaches ImUserManager.
                        ImUserManager.getInstance().addGroupUserInfos(list);
                        // Appending last keeps the invite tile at the end of the grid.
                        addUser();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isRefreshing.set(false);
                        // A failed load sets page status 4 and stops both indicators.
                        viewStyle.pageStatus.set(4);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Clearing both flags here ends whichever indicator the triggering command
                        // switched on.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }
                });
    }

    /**
     * Builds the invite tile as a bare User with nickname "邀请", which is also what itemImgView
     * checks to pick the join layout; tapping it opens the contact chooser for this group.
     */
    private void addUser() {
        User inQu = new User();
        inQu.setNickname("邀请");
        inQu.setOnItemClickListener(new User.OnClickListener() {
            @Override
            public void onItemClick(User item) {
                mFragment.addFragment(JoinGroupChooseContactsFragment.newInstance(groupId.get()));
            }
        });
        items.add(inQu);
    }

    public final ReplyCommand onSwichNotifyMessage = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // The value from before the toggle is passed to OperationRong, and the flag is flipped
            // after the call whatever its result.
            if (isNotifyMessage.get()) {
                if (items != null)
                    OperationRong.setConverstionNotif(mFragment.getActivity(), Conversation.ConversationType.GROUP, groupId.get(), true);
            } else {
                if (items != null)
                    OperationRong.setConverstionNotif(mFragment.getActivity(), Conversation.ConversationType.GROUP, groupId.get(), false);
            }
            isNotifyMessage.set(!isNotifyMessage.get());
        }
    });

    private void quitGroup() {
        ButlerDataSource.getInstance().quitGroup(groupId.get(), UserLocalDataSource.getInstance().getUid())
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        // After the server accepts the quit, the screen closes, a "quitGroup" bus
                        // event is posted and the local conversation is removed without a
                        // callback.
                        mFragment.getActivity().finish();
                        RxBus.getDefault().post(new DataUpdateEvent("quitGroup"));
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId.get(), null);
                    }
                });
    }

    public final ReplyCommand onQuitGroupCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Quitting only happens through the confirmation dialog, which calls quitGroup.
            deleteMember();
        }
    });

    public final ReplyCommand onClearMessagesCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

            // Clears this group's local message history and reports the outcome with a toast.
            RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, groupId.get(), new RongIMClient.ResultCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean aBoolean) {
                    ToastUtil.INSTANCE.toast("清除成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtil.INSTANCE.toast("清除失败");
                }
            });
        }
    });

    public final ReplyCommand onChangeNickNameCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.addFragment(ChangeMyNickNameInGroupFragment.newInstance(groupId.get()));
        }
    });

    public final ReplyCommand onChangeGroupNameCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.addFragment(ChangeGroupNameFragment.newInstance(groupId.get()));
        }
    });

    public final ReplyCommand QunQrCodeClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            UserGroupQrCodeFragment fragment = new UserGroupQrCodeFragment();
            Bundle bundle = new Bundle();
            // The QR code screen receives the group name, one face and the group id, with the
            // group id under the key "uid".
            bundle.putString("name", groupName.get());
            // Uses the first entry's face; with no members loaded, index 0 is the invite entry,
            // which has no face set, and with an empty items list no face is passed.
            bundle.putString("faces", items.isEmpty() ? null : items.get(0).getFace());
            bundle.putString("uid", groupId.get());
            fragment.setArguments(bundle);
            mFragment.addFragment(fragment);
        }
    });

    public final ReplyCommand onAllGroupMemberCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // A snapshot copy of items, so the list passed on includes the trailing invite entry
            // when one is present.
            ArrayList<User> users = new ArrayList<User>() {{
                addAll(items);
            }};
            mFragment.addFragment(AllGroupMembersFragment.newInstance(users));
        }
    });

    // Asks for confirmation before leaving the group
    public void deleteMember() {
        // Confirm starts quitGroup and closes the dialog at once, without waiting for the server
        // reply; cancel just closes it.
        View hvLayout = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_family_delete, null);
        final AlertDialog dialog = new AlertDialog.Builder(mFragment.getActivity()).setView(hvLayout).create();
        Button btnConfirm = (Button) hvLayout.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) hvLayout.findViewById(R.id.btn_cancel);
        TextView tv = (TextView) hvLayout.findViewById(R.id.tv_title);
        tv.setText("确定退出该群吗");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitGroup();
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        /**
         * Starts true, so the refresh indicator shows until the first load ends.
         */
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

    private void rxBus() {
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(new Func1<DataUpdateEvent, Boolean>() {
                    @Override
                    public Boolean call(DataUpdateEvent o) {
                        // Only events keyed "changeGroup" pass; other DataUpdateEvents, including
                        // "quitGroup", are dropped.
                        return o.getKey().equals("changeGroup");
                    }
                })
                .compose(mFragment.<DataUpdateEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        // Same clear-then-reload as a refresh, so group changes made elsewhere
                        // show up here.
                        items.clear();
                        getDatas();
                    }
                });
    }
}
