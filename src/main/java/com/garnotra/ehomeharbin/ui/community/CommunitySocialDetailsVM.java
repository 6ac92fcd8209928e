/*
 * Loads one community post by id and shows it as a list: the post itself as the header item at
 * index 0, followed by one item per reply. Clicks from the header, reply items and supporter
 * avatars lead to one of five things: opening a user profile, starting a private chat, deleting
 * the post, liking it, or choosing which post or comment the next reply goes to. The fields
 * replySocialId and replyId hold the current reply target, and onSendClick reads them. The fields
 * socialId, userInfo, ryappid and isfriend are refreshed from each loaded post. Sending a reply
 * and liking both reload the post through initData(false).
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.BaseItemViewSelector;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.ItemViewSelector;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.ReplyInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialDetailsInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialImgDetailsInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialDetailsBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.impl.CustomIdOnItemClick;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.ImageMulGlanceFragment;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.user.UserCommunityActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import rx.Subscriber;

public class CommunitySocialDetailsVM implements ViewModel {

    /**
     * Page state set by this class: 1 when a first load subscribes, 2 when a refresh subscribes or
     * when data arrives, and 4 when the load fails.
     */
    public final ObservableField<Integer> pageStatus=new ObservableField<>();

    /**
     * Mirrors the checked state of cbExpression and is forced back to false when a reply is sent.
     */
    public ObservableBoolean isExpressionVisible=new ObservableBoolean(false);
    public final ObservableField<String> inputContent = new ObservableField<>();

    /**
     * Rebuilt on every successful load. The header is added first so that it sits at index 0,
     * which the selector below depends on.
     */
    public final ObservableList<SocialDetailsInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemViewSelector<SocialDetailsInfo> itemView = new BaseItemViewSelector<SocialDetailsInfo>() {
        @Override
        public void select(ItemView itemView, int position, SocialDetailsInfo item) {
            // The layout is chosen by position, not by item content: index 0 gets the post layout
            // and every other index gets the reply layout. Both bind the item under
            // BR.socialDetailsInfo.
            itemView.set(BR.socialDetailsInfo, position == 0 ? R.layout.item_community_social_details_info : R.layout.item_community_social_details_reply);
        }

        @Override
        public int viewTypeCount() {
            return 2;
        }
    };
    /**
     * 0 means the reply goes to the post itself. Any other value is the parsed to_comment_id of
     * the comment being answered, and it is passed to commentSns.
     */
    private int replyId;
    /**
     * userInfo, ryappid and isfriend come from the last loaded post and stay null until the first
     * load succeeds.
     */
    private FamilyMember userInfo;
    private String ryappid;
    private String isfriend;

    private CommunityRepo mCommunityRepo = Injection.provideCommunityRepo();
    private FragmentCommunitySocialDetailsBinding mBinding;
    private CommunitySocialDetailsFragment mFragment;
    private int socialId;
    /**
     * Id of the post a reply is sent to, as a string. It starts as the constructor's socialId, and
     * setCommentClick overwrites it with the reply's weibo_id.
     */
    private String replySocialId;

    /**
     * Uses the same codes as the header listener in addHeadData. Here case 5 only resets the
     * target to this post; it does not open the keyboard or change the hint.
     */
    public ReplyCommand<Integer> onItemClick=new ReplyCommand<>(integer -> {

        switch (integer){
            case 1://个人主页
                entryUserActivity(userInfo,ryappid,isfriend);
                break;
            case 2://单聊
                RongIM.getInstance().startPrivateChat(mFragment.getActivity(), ryappid, userInfo.getNickname() != null ? userInfo.getNickname() : userInfo.getUsername());
                break;
            case 3://删除
                toDelete();
                break;
            case 4://点赞
                toPiare();
                break;
            case 5://回复
                replySocialId=socialId+"";
                replyId = 0;
                break;
        }
    });

    /**
     * Retries as a first load, so the page shows state 1 again rather than 2.
     */
    public final ReplyCommand onErrorRetryCommand=new ReplyCommand<>(() -> initData(true));
    /**
     * Validates the reply target first and the text second, then posts the comment. After a
     * success the target is not reset, so the next send goes to the same post or comment.
     */
    public  ReplyCommand onSendClick=new ReplyCommand(() -> {
        if(TextUtils.isEmpty(replySocialId)){
            ToastUtil.INSTANCE.toast("请选择回复社圈");
        }else {
            if(TextUtils.isEmpty(inputContent.get())){
                ToastUtil.INSTANCE.toast("回复内容不能为空");
            }else {
                isExpressionVisible.set(false);
                mCommunityRepo
                        .commentSns(replySocialId, inputContent.get(),replyId)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new Subscriber<Abs>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport or stream errors only show their message; the typed
                                // text is kept.
                                ToastUtil.INSTANCE.toast(e.getMessage());
                            }

                            @Override
                            public void onNext(Abs abs) {
                                // On success the post is reloaded so the new reply shows, and the
                                // input is cleared. On a server rejection the text stays and focus
                                // returns to the input.
                                if(abs.isSuccess()){
                                    initData(false);
                                    mFragment.hideKeyboard();
                                    mBinding.etReply.setText("");
                                    mBinding.etReply.setHint("请输回复内容");
                                }else {
                                    ToastUtil.INSTANCE.toast(abs.getMessage());
                                    mBinding.etReply.requestFocus();
                                    mFragment.showKeyboard(mBinding.layEtReply);
                                }
                            }
                        });
            }
        }
    });

    /**
     * The binding and fragment must be assigned before initView and initData, because both use
     * them immediately.
     */
    public CommunitySocialDetailsVM(CommunitySocialDetailsFragment fragment, int socialId,FragmentCommunitySocialDetailsBinding binding) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.socialId=socialId;
        replySocialId=socialId+"";
        initView();
        initData(true);
    }

    private void initView(){
        // Keeps isExpressionVisible in step with the checkbox whenever the user toggles it.
        mBinding.cbExpression.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isExpressionVisible.set(isChecked);
            }
        });
    }

    /**
     * isFrist only decides the status set on subscribe: true gives 1 and false gives 2. The
     * request is bound to the fragment lifecycle so it ends with the fragment.
     */
    private void initData(boolean isFrist) {

        mCommunityRepo.getSocialDetails(socialId)
                .compose(mFragment.bindToLifecycle())
                .doOnSubscribe(()->{
                    if(isFrist){
                        pageStatus.set(1);
                    }else {
                        pageStatus.set(2);
                    }
                })
                .subscribe(new Subscriber<SocialInfo>() {
                    @Override

                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(SocialInfo socialInfo) {

                        pageStatus.set(2);
                        // Clearing and then adding the header before the replies keeps index 0 as
                        // the header for the selector.
                        itemViewModel.clear();

                        addHeadData(socialInfo);
                        addReplyData(socialInfo);
                        userInfo = socialInfo.getUser();
                        // These fields are overwritten only after the items are built, so the
                        // image items created in addHeadData still receive the socialId from
                        // before this load.
                        socialId = socialInfo.getId();
                        ryappid = socialInfo.getRyappid();
                        isfriend = socialInfo.getIsfriend();
                    }
                });
    }

    /**
     * Wraps each reply in its own list item. Tapping a part of the reply routes the click id to
     * setCommentClick.
     */
    private void addReplyData(SocialInfo socialInfo) {

        for (ReplyInfo replyInfo : socialInfo.getReply()) {
            SocialDetailsInfo socialDetailsInfo=new SocialDetailsInfo();
            replyInfo.setOnItemClick(new CustomIdOnItemClick() {
                @Override
                public void onItemClick(Object object, Integer id) {
                    ReplyInfo replyInfo = (ReplyInfo) object;
                    setCommentClick(id, replyInfo);
                }
            });
            socialDetailsInfo.setReplyInfo(replyInfo);
            itemViewModel.add(socialDetailsInfo);
        }
    }

    /**
     * Points the reply at the tapped comment's post and opens the keyboard. Ids 0, 1 and 3 address
     * the comment's author with replyId 0. Id 2 addresses the to_comment user, and to_comment_id
     * becomes replyId: for example "57" becomes 57. A non-numeric id makes parseInt throw
     * NumberFormatException. Any other id changes only the target and the focus.
     */
    private void setCommentClick(Integer id, ReplyInfo replyInfo) {
        replySocialId = replyInfo.getWeibo_id();
        mBinding.etReply.requestFocus();
        mFragment.showKeyboard(mBinding.layEtReply);

        switch (id) {
            case 0:
            case 1:
            case 3:
                mBinding.etReply.setHint("回复:" + replyInfo.getNickname());
                replyId = 0;
                break;
            case 2:
                mBinding.etReply.setHint("回复:" +replyInfo.getTo_comment_nick());
                replyId = Integer.parseInt(replyInfo.getTo_comment_id());
                break;
        }
    }

    /**
     * Builds the header item and sets up all click handling inside it. The image height comes from
     * image_count, not from the thumb list size: 2 images give 480 and 5 images give 300.
     */
    private void addHeadData(SocialInfo socialInfo) {

        SocialDetailsInfo socialDetailsInfo=new SocialDetailsInfo();
        int height;
        if(socialInfo.getImage_count()<3){
            height=480;
        }else {
            height=300;
        }

        ArrayList<String> thumb = socialInfo.getImage().getThumb();
        for (int i = 0; i < thumb.size(); i++) {
            // Each image item gets the whole thumb list and its own index, so a tap can open the
            // viewer at that picture.
            SocialImgDetailsInfo socialImgDetailsInfo=new SocialImgDetailsInfo(socialId,thumb.get(i),thumb,i, height, new CustomOnItemClick() {
                @Override
                public void onItemClick(Object object) {
                    SocialImgDetailsInfo detailsInfo= (SocialImgDetailsInfo) object;
                    // Opens the multi-image viewer on top of this fragment, starting at the tapped
                    // position.
                    mFragment.addFragment(ImageMulGlanceFragment.newInstance(false,detailsInfo.getImgList(),detailsInfo.getPosition()));
                }
            });
            socialInfo.itemViewImgModel.add(socialImgDetailsInfo);
        }


        // These are the same ReplyInfo objects that addReplyData wraps. Whichever of the two runs
        // last sets the listener, and both listeners route to setCommentClick.
        for (ReplyInfo replyInfo : socialInfo.getReply()) {
            replyInfo.setOnItemClick(new CustomIdOnItemClick() {
                @Override
                public void onItemClick(Object object, Integer id) {
                    ReplyInfo replyInfo = (ReplyInfo) object;
                    setCommentClick(id, replyInfo);
                }
            });
        }
        socialInfo.itemCommentViewModel.addAll(socialInfo.getReply());


        // Supporter avatars open the profile with a ryappid formed by prefixing "YZ_" to the
        // ssoid, and with isfriend "0".
        for (FamilyMember familyMember : socialInfo.getSupport()) {
            familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    FamilyMember familyMember= (FamilyMember) object;
                    entryUserActivity(familyMember,"YZ_" + familyMember.getSsoid(),"0");
                }
            });
        }
        socialInfo.itemAvatarViewModel.addAll(socialInfo.getSupport());


        // Reply (id 5) targets the post itself, so replyId goes back to 0, and opens the keyboard.
        // Unlike setCommentClick, it leaves the hint as it is.
        socialInfo.setOnClickListener(new SocialInfo.OnClickListener() {
            @Override
            public void onItemClick(SocialInfo socialInfo,Integer id) {
                switch (id){
                    case 1://个人主页
                        // The profile uses the values of the tapped post passed into the callback.
                        // The chat case below reads the fields, which onNext has already filled
                        // for this post by the time a tap can happen.
                        entryUserActivity(socialInfo.getUser(),socialInfo.getRyappid(),socialInfo.getIsfriend());
                        break;
                    case 2://单聊
                        RongIM.getInstance().startPrivateChat(mFragment.getActivity(), ryappid, userInfo.getNickname() != null ? userInfo.getNickname() : userInfo.getUsername());
                        break;
                    case 3://删除
                        toDelete();
                        break;
                    case 4://点赞
                        toPiare();
                        break;
                    case 5://回复
                        replySocialId=socialInfo.getId()+"";
                        replyId = 0;
                        mBinding.etReply.requestFocus();
                        mFragment.showKeyboard(mBinding.layEtReply);
                        break;
                }
            }
        });
        for (FamilyMember familyMember : socialInfo.getSupport()) {
            familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    FamilyMember familyMember= (FamilyMember) object;
                    entryUserActivity(familyMember,"YZ_" + familyMember.getSsoid(),"0");
                }
            });
        }
        // The header item carries the SocialInfo together with its image, comment and avatar
        // sub-lists.
        socialDetailsInfo.setSocialInfo(socialInfo);

        itemViewModel.add(socialDetailsInfo);
    }

    /**
     * Copies eight profile fields from FamilyMember into a new UserInfo, then starts the profile
     * screen. The chat id and friend flag are passed in by the caller, not read from the member.
     */
    private void entryUserActivity(FamilyMember familyMember, String ryappid, String isfriend){

        UserInfo userInfo=new UserInfo();

        userInfo.setFaces(familyMember.getFaces());
        userInfo.setBackground(familyMember.getBackground());
        userInfo.setUid(familyMember.getSsoid());
        userInfo.setSex(familyMember.getSex());
        userInfo.setAge(familyMember.getAge());
        userInfo.setUsername(familyMember.getUsername());
        userInfo.setAutograph(familyMember.getAutograph());
        userInfo.setNickname(familyMember.getNickname());

        // The extras are passed under the keys "userInfo", "isfriend" and "ryappid".
        Intent intent=new Intent(mFragment.mActivity, UserCommunityActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("isfriend", isfriend);
        intent.putExtra("ryappid", ryappid);
        mFragment.startActivity(intent);
    }

    /**
     * Asks for confirmation in a custom dialog. Confirm deletes the post currently held in
     * socialId, behind a progress dialog.
     */
    private void toDelete(){
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_family_delete,null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("是否删除社圈？");
        Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener((v)->{
            mCommunityRepo.deleteSns(socialId)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs>() {
                        @Override
                        public void onNext(Abs abs,LoadingProgressDialog pd) {
                            // Posts a "socialInfo" update event on RxBus so that its subscribers
                            // can refresh, then closes this screen.
                            RxBus.getDefault().post(new DataUpdateEvent("socialInfo"));
                            mFragment.removeFragment();
                        }
                    },mFragment.mActivity, "正在删除..."));
            // The dialog closes as soon as the request is started, without waiting for the result.
            alertDialog.dismiss();
        });
        btnConcel.setOnClickListener((v)->{
            alertDialog.dismiss();
        });
        alertDialog.show();
    }
    /**
     * Sends a like for socialId. Any emitted value triggers a refresh through initData(false)
     * without the result being checked, and errors only show a toast.
     */
    private void toPiare(){
        mCommunityRepo
                .piareSNS(socialId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        initData(false);
                    }
                });
    }
}
