/*
 * Shows one user's community posts in a refreshable, pageable list and offers a chat or add-friend
 * menu for that user. The constructor attaches a UserCommunityAdapter to the RecyclerView and
 * immediately calls initData, which replaces the list with the first page; onLoadMoreCommand calls
 * initDataLoad, which appends further pages. The two loaders share socialid: each successful load
 * stores the id of the last post received, and the next load-more request starts from it.
 * isRefreshing, isLoadingmore and pageStatus are updated here for the bound layout, and the menu
 * dialog is rebuilt on each tap of the more button.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.data.bean.community.SNSUserPer;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.databinding.ActivityUserCommunityBinding;
import com.garnotra.ehomeharbin.support.util.ScreenUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.UserCommunityAdapter;
import com.garnotra.ehomeharbin.ui.community.CommunitySocialDetailsActivity;
import com.garnotra.ehomeharbin.ui.community.SendVerifyFragment;

import io.rong.imkit.RongIM;

import rx.Subscriber;

public class UserCommunityVM implements ViewModel {
    public ObservableField<UserInfo> mUserInfo = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public final ObservableField<Boolean> isMore = new ObservableField<>();
    private UserCommunityFragment mfragment;
    private ActivityUserCommunityBinding mBinding;
    private UserCommunityAdapter userCommunityAdapter;
    private CommunityRepo mCommunityRepo;
    private String ryappid;
    private String userId;
    /**
     * Id of the last post from the latest successful load; it stays 0 until the first page
     * arrives, so a load-more before that requests with 0.
     */
    private int socialid;
    private UserRepo userRepo;
    /**
     * Compared with "0" when the menu is built; that value shows the add-friend entry and any
     * other value hides it.
     */
    private String isfriend;

    public UserCommunityVM(UserCommunityFragment mfragment, ActivityUserCommunityBinding mBinding, UserInfo userInfo, String ryappid, String isfriend) {
        this.mfragment = mfragment;
        this.mBinding = mBinding;
        this.ryappid = ryappid;
        this.isfriend = isfriend;

        this.mUserInfo.set(userInfo);
        userId = userInfo.getUid();
        this.mCommunityRepo = Injection.provideCommunityRepo();
        this.userRepo = Injection.provideUserRepo();


        // isMore is true only when the uid from UserInfo equals the repository's uid, that is,
        // when the page shows the signed-in user; userInfo and its uid must be non-null here or
        // the constructor throws.
        if (userId.equals(userRepo.getUid())) {
            isMore.set(true);
        } else {
            isMore.set(false);
        }
        userCommunityAdapter = new UserCommunityAdapter(mfragment.getActivity());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mfragment.getActivity()));
        mBinding.recyclerView.setAdapter(userCommunityAdapter);
        // Loading starts inside the constructor, so the adapter has to be attached before this
        // call.
        initData();
    }

    private void initData() {
        // First page: requested with 0 and 1 as the last two arguments, while initDataLoad passes
        // the stored id and 0.
        mCommunityRepo.getSNSPersonal(userId, 0, 1)
                .compose(mfragment.bindToLifecycle())
                .doOnSubscribe(() ->{
                            pageStatus.set(1);
                        }
                )
                .subscribe(new Subscriber<SNSUserPer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An error message containing the no-data text is shown as the empty
                        // state; any other error shows the error state, including one with no
                        // message.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else
                            pageStatus.set(4);
                    }

                    @Override
                    public void onNext(SNSUserPer snsUserPer) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        pageStatus.set(2);
                        // Clearing before replaceAll makes every refresh show only the new first
                        // page, dropping anything appended by load-more.
                        userCommunityAdapter.clear();
                        for (SNSPer userPer : snsUserPer.getList()) {
                            for (SocialInfo socialInfo : userPer.getList()) {
                                // Every post in every group gets a listener; only type 0 opens
                                // CommunitySocialDetailsActivity with the post id as the socialId
                                // extra, and other types do nothing here.
                                socialInfo.setOnClickListener(new SocialInfo.OnClickListener() {
                                    @Override
                                    public void onItemClick(SocialInfo socialInfo, Integer mType) {
                                        if (mType == 0) {
                                            Intent intent = new Intent(mfragment.getActivity(), CommunitySocialDetailsActivity.class);
                                            intent.putExtra("socialId", socialInfo.getId());
                                            mfragment.getActivity().startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                        // The id of the final post of the final group becomes the next start
                        // point; for groups [ids 5, 7] and [ids 9, 12], socialid becomes 12 and
                        // the next load-more calls getSNSPersonal(userId, 12, 0).
                        SNSPer item = snsUserPer.getList().get(snsUserPer.getList().size() - 1);
                        socialid = item.getList().get(item.getList().size() - 1).getId();
                        userCommunityAdapter.replaceAll(snsUserPer.getList());
                        notifyDataSetChanged();

                    }
                });
    }

    private void initDataLoad(int socialid) {
        // On failure only the loading flag is reset and the message is toasted; pageStatus and the
        // shown list stay as they were.
        mCommunityRepo.getSNSPersonal(userId, socialid, 0)
                .compose(mfragment.bindToLifecycle())
                .subscribe(new Subscriber<SNSUserPer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoadingmore.set(false);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(SNSUserPer snsUserPer) {
                        isLoadingmore.set(false);
                        // An empty page leaves socialid and the list unchanged, so the next
                        // load-more repeats the same request.
                        if (snsUserPer.getList().size() > 0) {
                            SNSPer item = snsUserPer.getList().get(snsUserPer.getList().size() - 1);
                            UserCommunityVM.this.socialid = item.getList().get(item.getList().size() - 1).getId();
                            // Appended groups are added as they arrive, without the click
                            // listeners that initData attaches.
                            userCommunityAdapter.addAll(snsUserPer.getList());
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    private void notifyDataSetChanged() {
        userCommunityAdapter.notifyDataSetChanged();
    }

    // 为true表示此时滚动到了最上方
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Uses the top of the first laid-out child: a top of -30 means the list is scrolled past
        // the top and refresh is disabled, while 0 or more enables it; a missing or empty list
        // counts as 0.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        // All three reload commands behave alike: they raise isRefreshing and reload from the
        // first page, and initData lowers the flag on both success and error.
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    public final ReplyCommand onImgBackClick = new ReplyCommand<>(() -> {
        // Closes this page through the fragment's own removeFragment.
        mfragment.removeFragment();
    });

    public final ReplyCommand onImgMoreClick = new ReplyCommand<>(() -> {
        digAddFriendt();
    });

    private Dialog dialogBH = null;

    /**
     * Each call creates a new Dialog and overwrites dialogBH; the click listeners read the field,
     * so they dismiss the dialog built by the latest call.
     */
    private void digAddFriendt() {
        dialogBH = new Dialog(mfragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        Rect rect = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The window spans the full screen width, with a transparent background behind the
        // inflated layout.
        windowparams.width = ScreenUtil.getScreenWidth(mfragment.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        View view = LayoutInflater.from(mfragment.getActivity()).inflate(R.layout.dialog_add_friend, null);

        TextView tvChat = (TextView) view.findViewById(R.id.tv_chat);
        TextView tvAddFriend = (TextView) view.findViewById(R.id.tv_add_friend);
        TextView tvDismiss = (TextView) view.findViewById(R.id.tv_dismiss);

        if (isfriend.equals("0")) {
            tvAddFriend.setVisibility(View.VISIBLE);
        } else {
            tvAddFriend.setVisibility(View.GONE);
        }

        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat title falls back to the username when the nickname is null; ryappid is
                // the id passed to RongIM for the private chat.
                RongIM.getInstance().startPrivateChat(mfragment.getActivity(), ryappid, (mUserInfo.get().getNickname() != null) ? mUserInfo.get().getNickname() : mUserInfo.get().getUsername());
                dialogBH.dismiss();
            }
        });

        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SendVerifyFragment for the shown user's uid, then closes the menu.
                mfragment.addFragment(SendVerifyFragment.newInstance(userId));
                dialogBH.dismiss();
            }
        });

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });

        dialogBH.setContentView(view);
        dialogBH.show();
    }


    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        // The flag is set before the request; initDataLoad clears it on both outcomes, and the
        // request uses whatever socialid the last successful load stored.
        isLoadingmore.set(true);
        initDataLoad(socialid);
    });

}
