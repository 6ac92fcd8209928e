/*
 * Drives the community feed screen. It loads pages of posts from CommunityRepo into a
 * CommunitySocialAdapter, attaches click handlers to every post, reply, image and liker, and sends
 * comments, likes and deletions back to the repo. Paging uses minid as a cursor: 0 asks for the
 * first page and replaces the list, while any other value is the id of the last loaded post and
 * the new page is appended. Refresh, retry, a DataUpdateEvent, a sent comment and a deletion reset
 * minid to 0 before reloading; load-more keeps it. Click handlers fill replySocialId and replyId,
 * and onSendClick reads them later.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.ReplyInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.impl.CustomIdOnItemClick;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomeharbin.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomeharbin.ui.common.ImageGlanceActivity;
import com.garnotra.ehomeharbin.ui.common.adapter.CommunitySocialAdapter;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.user.UserCommunityActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CommunitySocialVM implements ViewModel {
    private UserRepo userRepo;
    private CommunitySocialAdapter communitySocialAdapter;
    /**
     * Bound to the reply bar. Post and reply taps set it to true; send, load-more, refresh and
     * leaving for another screen set it to false.
     */
    public ObservableBoolean isCommentVisible = new ObservableBoolean(false);
    /**
     * Follows the checked state of cbExpression (see initView). Send and load-more also clear it.
     */
    public ObservableBoolean isExpressionVisible = new ObservableBoolean(false);

    private CommunitySocialFragment mFragment;
    private FragmentCommunitySocialBinding mBinding;
    private CommunityRepo mCommunityRepo;
    /**
     * Set to true by pull-to-refresh and back to false by every response or error, so the spinner
     * always stops.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    /**
     * Set to 1 before a load when no posts are held, to 2 when posts are held or a page arrives,
     * and to 4 on error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<String>();
    /**
     * Each response replaces this list, so it holds only the latest page. Its size decides the
     * pageStatus set at subscribe time.
     */
    private List<SocialInfo> socialInfoList = new ArrayList<>();
    /**
     * Paging cursor: 0 for the first page, otherwise the id of the last post of the last non-empty
     * page.
     */
    private int minid = 0;
    /**
     * Post a comment goes to. While it is empty, onSendClick refuses to send.
     */
    private String replySocialId;
    private String name;
    /**
     * Id sent with a comment, taken from the reply that was tapped. Tapping reply on a post sets
     * it back to 0.
     */
    private int replyId;

    /**
     * initView runs before initData so the adapter is attached before any page can arrive.
     */
    public CommunitySocialVM(CommunitySocialFragment fragment, FragmentCommunitySocialBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
        mCommunityRepo = Injection.provideCommunityRepo();
        userRepo = Injection.provideUserRepo();
        initView();
        initData();
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(fragment.<DataUpdateEvent>bindToLifecycle())
                .subscribe(dataUpdateEvent -> {
                    // Any DataUpdateEvent reloads from the first page. The subscription ends with
                    // the fragment's lifecycle.
                    minid = 0;
                    initData();
                });
    }

    //PTR_DOWN命令
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        // Closes the reply bar and resets the cursor, so the refresh replaces the list instead of
        // appending to it.
        isCommentVisible.set(false);
        minid = 0;
        isRefreshing.set(true);
        initData();
    });
    //PAGE_RETRY命令
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        // Retry from the empty page: start again from the first page.
        minid = 0;
        initData();
    });
    //PAGE_RETRY命令
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        // Retry from the error page: same reset as the empty retry.
        minid = 0;
        initData();
    });
    //上拉加载更多命令
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        // minid is left alone here, so initData fetches the page after the last loaded post and
        // appends it.
        isLoadingmore.set(true);
        if (isCommentVisible.get()) {
            // Clearing the target means a send after scrolling is refused until a post or reply is
            // tapped again.
            replySocialId = "";
            isCommentVisible.set(false);
        }
        if (isExpressionVisible.get()) {
            isExpressionVisible.set(false);
        }

        initData();
    });

    public ReplyCommand onSendClick = new ReplyCommand(() -> {
        // Checks run in order: a target post first, then non-empty text. Each failure shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(replySocialId)) {
            ToastUtil.INSTANCE.toast("请选择回复社圈");
        } else {
            if (TextUtils.isEmpty(content.get())) {
                ToastUtil.INSTANCE.toast("回复内容不能为空");
            } else {

                // replyId goes along with the comment. It is 0 when a post was tapped, otherwise
                // the value a reply tap set.
                mCommunityRepo.commentSns(replySocialId, content.get(), replyId)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new Subscriber<Abs>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the bar and the typed text stay as they are, so the
                                // user can send again.
                                ToastUtil.INSTANCE.toast(e.getMessage());
                            }

                            @Override
                            public void onNext(Abs abs) {
                                isCommentVisible.set(false);
                                isExpressionVisible.set(false);
                                // Empties the input and restores the default hint, which a reply
                                // tap may have changed.
                                mBinding.etReply.setText("");
                                mBinding.etReply.setHint("请输入回复内容");
                                ToastUtil.INSTANCE.toast(abs.getMessage());
                                // Reloads from the first page so the new comment appears under its
                                // post.
                                minid = 0;
                                initData();
                            }
                        });
            }
        }
    });


    private void initView() {
        // Keeps isExpressionVisible in step with the checkbox, whether the user or code toggles
        // it.
        mBinding.cbExpression.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isExpressionVisible.set(isChecked);
            }
        });
        communitySocialAdapter = new CommunitySocialAdapter(mFragment.mActivity);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(communitySocialAdapter);
    }

    /**
     * Fetches one page for the current cursor. Example: a first page ending with id 71 sets minid
     * to 71, the next call asks getSocialList(0, 71), and if that page ends with 52 the cursor
     * becomes 52.
     */
    private void initData() {
        mCommunityRepo.getSocialList(0, minid).compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    if (socialInfoList.size() > 0) {
                        pageStatus.set(2);
                    } else {
                        pageStatus.set(1);
                    }

                }).subscribe(new Subscriber<List<SocialInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both loading flags are cleared so neither spinner stays on after a failure.
                isRefreshing.set(false);
                isLoadingmore.set(false);
                ToastUtil.INSTANCE.toast(e.getMessage());
                pageStatus.set(4);
            }

            @Override
            public void onNext(List<SocialInfo> socialInfos) {
                pageStatus.set(2);
                isRefreshing.set(false);
                isLoadingmore.set(false);
                // First-page path: the adapter is cleared and refilled with this page only.
                if (minid == 0) {
                    socialInfoList.clear();
                    communitySocialAdapter.clear();
                    socialInfoList = socialInfos;
                    if (socialInfos.size() > 0) {
                        // If the first page is empty, minid stays 0, so the next load-more fetches
                        // the first page again and replaces the list.
                        minid = socialInfos.get(socialInfos.size() - 1).getId();
                    }
                    communitySocialAdapter.replaceAll(socialInfos);
                    notifyDataSetChanged();
                } else {
                    // An empty later page changes nothing and attaches no handlers. The loading
                    // flags were already cleared above.
                    if (socialInfos == null || socialInfos.size() == 0) {
                        return;
                    } else {
                        socialInfoList = socialInfos;
                        minid = socialInfos.get(socialInfos.size() - 1).getId();
                        communitySocialAdapter.addAll(socialInfos);
                        notifyDataSetChanged();
                    }
                }
                // Only the posts of this page are wired. Posts loaded earlier keep the handlers
                // they already have.
                for (SocialInfo socialInfo : socialInfos
                        ) {
                    addImgData(socialInfo);
                    addReplyData(socialInfo);
                    addSupportData(socialInfo);
                    socialInfo.setOnClickListener(new SocialInfo.OnClickListener() {
                        @Override
                        public void onItemClick(SocialInfo socialInfo, Integer type) {
                            // Tap codes from the item: 0 opens details, 1 the author's profile, 2
                            // a chat, 3 delete, 4 like, 5 comment on the post.
                            switch (type) {
                                case 0:
                                    enterDetailsActivity(socialInfo.getId());
                                    break;
                                case 1:
                                    entryUserActivity(socialInfo.getUser(), socialInfo.getRyappid(), socialInfo
                                            .getIsfriend());
                                    break;
                                case 2:
                                    // No chat opens when the room id is "0". The chat title is the
                                    // nickname, or the username when the nickname is null.
                                    if (!"0".equals(userRepo.getRoomId())) {
                                        RongIM.getInstance()
                                                .startPrivateChat(mFragment.getActivity(), socialInfo.getRyappid(), socialInfo
                                                        .getUser().getNickname() != null ? socialInfo
                                                        .getUser().getNickname() : socialInfo.getUser().getUsername
                                                        ());
                                    }
                                    break;
                                case 3:
                                    toDelete(socialInfo);
                                    break;
                                case 4:
                                    toPiare(socialInfo);
                                    break;
                                case 5:
                                    // Tapping reply on a post targets the post itself, so replyId
                                    // goes back to 0.
                                    replySocialId = "" + socialInfo.getId();
                                    replyId = 0;
                                    isCommentVisible.set(true);
                                    // Focus goes to the reply bar before the keyboard is shown for
                                    // it.
                                    mBinding.layListEtReply.requestFocus();
                                    mFragment.showKeyboard(mBinding.layListEtReply);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Redraws the whole list, since items are replaced or appended in bulk.
     */
    private void notifyDataSetChanged() {
        communitySocialAdapter.notifyDataSetChanged();
    }

    private void addSupportData(SocialInfo socialInfo) {
        // Each liker opens that member's profile, with the member's own chat id ("YZ_" and the id);
        // a liker carries no friend flag, so adding is offered ("0") and the server refuses a friend.
        for (FamilyMember familyMember : socialInfo.getSupport()) {
            familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object item) {
                    FamilyMember familyMember = (FamilyMember) item;
                    entryUserActivity(familyMember, "YZ_" + familyMember.getSsoid(), "0");
                }
            });
        }
        // Handlers are set before the likers are added, so each added item already carries its
        // own.
        socialInfo.itemAvatarViewModel.addAll(socialInfo.getSupport());
    }

    /**
     * Makes each reply tappable and then adds the replies to the post's comment list.
     */
    private void addReplyData(SocialInfo socialInfo) {
        for (ReplyInfo replyInfo : socialInfo.getReply()) {
            replyInfo.setOnItemClick(new CustomIdOnItemClick() {
                @Override
                public void onItemClick(Object item, Integer id) {
                    ReplyInfo replyInfo = (ReplyInfo) item;
                    isCommentVisible.set(true);
                    // The target comes from the reply's weibo_id, not from a post that was
                    // clicked.
                    replySocialId = replyInfo.getWeibo_id();
                    mBinding.layListEtReply.requestFocus();
                    mFragment.showKeyboard(mBinding.layListEtReply);
                    // Codes 0, 1 and 3 answer the reply's author (uid). Code 2 answers the person
                    // that reply was addressed to (to_comment_id). Any other code keeps the
                    // previous hint and replyId.
                    switch (id) {
                        case 0:
                        case 1:
                        case 3:
                            mBinding.etReply.setHint("回复:" + replyInfo.getNickname());
                            // Integer.parseInt throws NumberFormatException on a non-numeric or
                            // null uid.
                            replyId = Integer.parseInt(replyInfo.getUid());
                            break;
                        case 2:
                            mBinding.etReply.setHint("回复:" + replyInfo.getTo_comment_nick());
                            replyId = Integer.parseInt(replyInfo.getTo_comment_id());
                            break;
                    }

                }
            });
        }
        socialInfo.itemCommentViewModel.addAll(socialInfo.getReply());
    }

    /**
     * Adds one image entry per thumbnail. Each entry carries the whole thumbnail list and its own
     * index.
     */
    private void addImgData(SocialInfo socialInfo) {
        ArrayList<String> imgList = socialInfo.getImage().getThumb();
        // Tile height depends on the post's image_count, not the list size. Example: 2 images give
        // 480, 3 or more give 300.
        int height = socialInfo.getImage_count() < 3 ? 480 : 300;
        for (int i = 0; i < imgList.size(); i++) {
            SocialImgDetailsInfo imgBean = new SocialImgDetailsInfo(socialInfo.getId(), imgList.get(i), imgList, i,
                    height, new CustomOnItemClick() {
                @Override
                public void onItemClick(Object item) {
                    SocialImgDetailsInfo imgDetailsInfo = (SocialImgDetailsInfo) item;
                    Intent it = new Intent(mFragment.getActivity(), ImageGlanceActivity.class);
                    // The gallery gets every thumbnail path and opens at the tapped index.
                    // Example: the third thumbnail passes index 2.
                    it.putStringArrayListExtra("image_glance_paths", imgDetailsInfo.getImgList());
                    it.putExtra("current_photo_index", imgDetailsInfo.getPosition());
                    // The gallery opens without the save option.
                    it.putExtra("is_show_save", false);
                    mFragment.startActivity(it);
                }
            });
            socialInfo.itemViewImgModel.add(imgBean);
        }
    }

    /**
     * Builds a UserInfo from the member's fields, with uid taken from ssoid, and opens the
     * profile. Nothing happens when the room id is "0".
     */
    private void entryUserActivity(FamilyMember familyMember, String ryappid, String isfriend) {
        if (!"0".equals(userRepo.getRoomId())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setFaces(familyMember.getFaces());
            userInfo.setBackground(familyMember.getBackground());
            userInfo.setUid(familyMember.getSsoid());
            userInfo.setSex(familyMember.getSex());
            userInfo.setAge(familyMember.getAge());
            userInfo.setUsername(familyMember.getUsername());
            userInfo.setNickname(familyMember.getNickname());
            userInfo.setAutograph(familyMember.getAutograph());

            Intent intent = new Intent(mFragment.mActivity, UserCommunityActivity.class);
            intent.putExtra("userInfo", userInfo);
            intent.putExtra("isfriend", isfriend);
            intent.putExtra("ryappid", ryappid);
            mFragment.startActivity(intent);
            // Closes the reply bar so it is not left open on return.
            isCommentVisible.set(false);
        }
    }

    /**
     * Opens the post's detail screen by id. Like the profile and chat actions, it does nothing
     * when the room id is "0".
     */
    private void enterDetailsActivity(int socialInfoId) {
        if (!"0".equals(userRepo.getRoomId())) {
            Intent intent = new Intent(mFragment.mActivity, CommunitySocialDetailsActivity.class);
            intent.putExtra("socialId", socialInfoId);
            mFragment.startActivity(intent);
            isCommentVisible.set(false);
        }
    }

    /**
     * Asks for confirmation in a custom dialog. Confirm starts the delete and closes the dialog
     * right away, without waiting for the result; cancel only closes it.
     */
    private void toDelete(SocialInfo socialInfo) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_family_delete, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        ((TextView) view.findViewById(R.id.tv_title)).setText("是否删除社圈？");
        Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(clickedView -> {
            // ProgressSubscriber gets the activity and a message text. Its onNext reloads from the
            // first page so the deleted post disappears.
            mCommunityRepo
                    .deleteSns(socialInfo.getId()).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextListener<Abs>() {

                        @Override
                        public void onNext(Abs result, LoadingProgressDialog pd) {
                            minid = 0;
                            initData();
                        }
                    }, mFragment.mActivity, "正在删除..."));
            alertDialog.dismiss();
        });
        btnConcel.setOnClickListener(clickedView -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Sends a like only if the post is not already liked (issupport != 1). On success the flag is
     * set locally and the list redrawn, with no reload.
     */
    private void toPiare(SocialInfo socialInfo) {
        if (socialInfo.getIssupport() != 1) {
            mCommunityRepo
                    .piareSNS(socialInfo.getId()).compose(mFragment.bindToLifecycle())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object result) {
                            socialInfo.setIssupport(1);
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Loads a page like initData but also drives the LoadingFooter. On a first-page load it turns
     * on the refresh spinner at subscribe time. There is no load-more flag here, and code 2 opens
     * the chat without checking the room id.
     */
    private void refreshItem() {
        mCommunityRepo.getSocialList(0, minid).compose(mFragment.bindToLifecycle())
                .doOnSubscribe(() -> {
                    if (socialInfoList.size() > 0) {
                        pageStatus.set(2);
                    } else {
                        pageStatus.set(1);
                    }
                    if (minid == 0) {
                        isRefreshing.set(true);
                    }
                })
                .subscribe(new Subscriber<List<SocialInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isRefreshing.set(false);
                // The footer is reset only while paging (minid > 0). A first-page error leaves it
                // unchanged.
                if (minid > 0) {
                    RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity,
                            mBinding.recyclerView, 0,
                            LoadingFooter.State.Normal, null);
                }
                ToastUtil.INSTANCE.toast(e.getMessage());
                pageStatus.set(4);
            }

            @Override
            public void onNext(List<SocialInfo> socialInfos) {
                pageStatus.set(2);
                isRefreshing.set(false);
                if (minid == 0) {
                    socialInfoList.clear();
                    communitySocialAdapter.clear();
                    socialInfoList = socialInfos;
                    if (socialInfos.size() > 0) {
                        minid = socialInfos.get(socialInfos.size() - 1).getId();
                    }
                    communitySocialAdapter.replaceAll(socialInfos);
                    notifyDataSetChanged();
                } else {
                    if (socialInfos == null || socialInfos.size() == 0) {
                        // An empty later page marks the footer TheEnd and keeps the cursor where
                        // it was.
                        RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity,
                                mBinding.recyclerView, 0,
                                LoadingFooter.State.TheEnd, null);
                        return;
                    } else {
                        socialInfoList = socialInfos;
                        // A non-empty later page puts the footer back to Normal before the cursor
                        // moves to this page's last id.
                        RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity,
                                mBinding.recyclerView, 0,
                                LoadingFooter.State.Normal, null);
                        minid = socialInfos.get(socialInfos.size() - 1).getId();
                        communitySocialAdapter.addAll(socialInfos);
                        notifyDataSetChanged();
                    }
                }
                for (SocialInfo socialInfo : socialInfos
                        ) {
                    addImgData(socialInfo);
                    addReplyData(socialInfo);
                    addSupportData(socialInfo);
                    socialInfo.setOnClickListener(new SocialInfo.OnClickListener() {
                        @Override
                        public void onItemClick(SocialInfo socialInfo, Integer type) {
                            switch (type) {
                                case 0:
                                    enterDetailsActivity(socialInfo.getId());
                                    break;
                                case 1:
                                    entryUserActivity(socialInfo.getUser(), socialInfo.getRyappid(), socialInfo
                                            .getIsfriend());
                                    break;
                                case 2:
                                    RongIM.getInstance()
                                            .startPrivateChat(mFragment.getActivity(), socialInfo.getRyappid(), socialInfo
                                                    .getUser().getNickname() != null ? socialInfo
                                                    .getUser().getNickname() : socialInfo.getUser().getUsername());
                                    break;
                                case 3:
                                    toDelete(socialInfo);
                                    break;
                                case 4:
                                    toPiare(socialInfo);
                                    break;
                                case 5:
                                    replySocialId = "" + socialInfo.getId();
                                    replyId = 0;
                                    isCommentVisible.set(true);
                                    mBinding.layListEtReply.requestFocus();
                                    mFragment.showKeyboard(mBinding.layListEtReply);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }
}
