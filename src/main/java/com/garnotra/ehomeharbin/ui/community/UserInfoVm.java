/*
 * View model for a user's profile. The constructor seeds f_userid from the given user and fetches
 * the full profile through getInfoByUserid. It re-fetches whenever a DataUpdateEvent keyed
 * "changenick" arrives on RxBus while the fragment is alive. Each fetch fills the observable
 * fields and appends to items. The commands open the home page, a friend request, remark editing
 * or a RongIM private chat, or delete the friend. mFrom, the origin tag, decides whether the
 * remark form shows and how the screen closes after a deletion.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import rx.functions.Action0;

public class UserInfoVm {

    private static final String TAG = "UserInfoVm";
    private BaseFragment mFragment;
    private FragmentUserInfoBinding mBinding;

    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> realname = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    /**
     * Starts as the passed user's id, then each fetch overwrites it with the fetched getF_userid
     * value.
     */
    public final ObservableField<String> f_userid = new ObservableField<>();
    /**
     * Grows by one per fetch. Example: after one "changenick" refresh it holds 2 entries, and
     * remarkCommand still uses index 0, the first fetch.
     */
    public ObservableList<User> items = new ObservableArrayList<>();

    /**
     * Never reassigned; its getUserid drives fetching, deletion and the friend request,
     * independent of f_userid.
     */
    public User mUser;
    private String mFrom;


    public class ViewStyle {
        public final ObservableField<Boolean> isShowRemarkForm = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowDeleteFriendDialog = new ObservableField<>(false);
    }

    public final ViewStyle viewStyle = new ViewStyle();


    public final ReplyCommand lookHomePageCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            //查看个人主页
            mFragment.addFragment(HomePageFragment.newInstance(mUser));

        }
    });


    public final ReplyCommand addFriendCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Uses mUser's id, not the fetched f_userid.
            mFragment.addFragment(SendVerifyFragment.newInstance(mUser.getUserid()));

        }
    });

    public final ReplyCommand deleteFriendCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            deleteFriend();
        }
    });

    public final ReplyCommand remarkCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Does nothing before the first profile fetch completes, because the list is still
            // empty at that point.
            if (items.isEmpty()) return;
            // Passes the current f_userid together with the first fetched profile.
            mFragment.addFragment(ChangeMyNickNameFragment.newInstance(f_userid.get(),
                    items.get(0)));
        }
    });

    public final ReplyCommand sendMessageCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // The conversation id is "YZ_" plus f_userid, which deleteFriend rebuilds the same
            // way. The title uses nickname, or realname when nickname is null.
            RongIM.getInstance().startPrivateChat(mFragment.getActivity(), "YZ_" + f_userid.get(),
                    nickname.get() != null ? nickname.get() : realname.get());
        }
    });

    public UserInfoVm(BaseFragment fragment, FragmentUserInfoBinding binding, User user, String fromWhere) {
        this.mFragment = fragment;
        mBinding = binding;
        mUser = user;
        mFrom = fromWhere;
        // mFrom must not be null, since equals is called on it. The remark form shows only for
        // origins "ContactsVm" and "AllGroupMemberVm".
        viewStyle.isShowRemarkForm.set(mFrom.equals("ContactsVm") || mFrom.equals("AllGroupMemberVm"));

        // Set before the fetch so the chat and remark commands have an id even before the response
        // arrives.
        f_userid.set(mUser.getUserid());

        getInfoByUserid();
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("changenick"))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        getInfoByUserid();
                    }
                });

    }

    private void getInfoByUserid() {
        ButlerDataSource.getInstance().getInfoByUserid(mUser.getUserid())
                .subscribe(new NextErrorSubscriber<User>() {
                    @Override
                    public void onNext(User users) {
                        // Appended rather than replaced, so earlier fetches stay in the list.
                        items.add(users);
                        nickname.set(users.getNickname());
                        faces.set(users.getFace());
                        realname.set(users.getRealname());
                        remark.set(users.getRemark());
                        f_userid.set(users.getF_userid());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base handling; the fields keep their previous
                        // values.
                        super.onError(e);
                    }
                });
    }

    public void deleteFriend() {
        ButlerDataSource.getInstance().deleteFriend(mUser.getUserid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Shows a fixed message, not the error's own text.
                        ToastUtil.INSTANCE.toast("删除失败");
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("删除成功");
                        // Tells listeners on RxBus to refresh the contacts list.
                        RxBus.getDefault().post(new RxEvent("REFRESH_CONTACTS_LIST"));
                        // Removes the private conversation under the same "YZ_" id that
                        // sendMessageCommand opens.
                        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                                "YZ_" + f_userid.get(), null);
                        // Origin "ContactsVm" finishes the whole activity. Every other origin,
                        // "AllGroupMemberVm" included, only pops this fragment.
                        if (mFrom.equals("ContactsVm"))
                            mFragment.getActivity().finish();
                        else if (mFrom.equals("AllGroupMemberVm"))
                            mFragment.removeFragment();
                        else
                            mFragment.removeFragment();
                    }
                }, mFragment.getActivity(), false, "正在删除好友"));
    }

}
