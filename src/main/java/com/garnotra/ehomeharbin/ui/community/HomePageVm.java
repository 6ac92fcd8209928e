/*
 * Backs a user's personal page, showing their profile fields and a paged list of their posts.
 * Refresh and both retry commands set isRefreshing and reload the first page. Load-more leaves
 * isRefreshing untouched and continues from socialid, the id of the last post received. Each
 * response overwrites the profile fields, replaces or extends items depending on isRefreshing, and
 * attaches click listeners that open post details. onCompleted and onError clear the indicators
 * afterwards, which lets onNext still tell a refresh from a load-more.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.data.bean.community.SNSUserPer;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.databinding.FragmentHomePageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import rx.Subscriber;
import rx.functions.Action0;

public class HomePageVm {
    private static final String TAG = HomePageVm.class.getSimpleName();

    private BaseFragment mFragment;
    private FragmentHomePageBinding mBinding;
    /**
     * The profile owner; only its userid is used, to choose whose posts are fetched.
     */
    public final User mUser;
    /** The id of the last post shown, where a load-more continues. */
    private int socialid;
    public ObservableList<SNSPer> items = new ObservableArrayList<>();
    public SNSUserPer sns;
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<Integer> sex = new ObservableField<>();
    public final ObservableField<Integer> age = new ObservableField<>();
    public final ObservableField<String> autograph = new ObservableField<>();

    public ItemView itemView = ItemView.of(BR.sns, R.layout.item_community_record);

    /**
     * No data is fetched here; the first load comes from one of the refresh or retry commands.
     */
    public HomePageVm(BaseFragment fragment, FragmentHomePageBinding binding, User user) {
        mFragment = fragment;
        mBinding = binding;
        mUser = user;
    }


    public final ReplyCommand onRefreshCommand = new ReplyCommand(new Action0() {

        @Override
        public void call() {
            // Setting the flag before getDatas is what makes the request ask for the first page
            // and makes onNext replace the list.
            viewStyle.isRefreshing.set(true);
            getDatas();

        }
    });

    public final ReplyCommand onLoadMoreCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // isRefreshing is not reset here, so a load-more started while it is still true,
            // including its initial value, is sent as a first-page request.
            viewStyle.isLoadingmore.set(true);
            getDatas();
        }
    });

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            viewStyle.isRefreshing.set(true);
            getDatas();
        }
    });

    public final ReplyCommand onClickReturn = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.removeFragment();
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }


    private void getDatas() {

        // A refresh asks for the first page (cursor 0, flag 1); a load-more for the posts after the
        // last one shown (its id, flag 0).
        Injection.provideCommunityRepo()
                .getSNSPersonal(mUser.getUserid(), viewStyle.isRefreshing.get() ? 0 : socialid, viewStyle.isRefreshing.get() ? 1 : 0)
                .compose(mFragment.<SNSUserPer>bindToLifecycle())
                .subscribe(new Subscriber<SNSUserPer>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so onNext still sees the isRefreshing value that
                        // chose the request.
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either indicator ends; a load-more past the last post fails too (暂无数据).
                        viewStyle.isRefreshing.set(false);
                        viewStyle.isLoadingmore.set(false);
                        // Page status 4 is set on any failure, even when earlier posts are still
                        // in items.
                        viewStyle.pageStatus.set(4);
                    }

                    @Override
                    public void onNext(SNSUserPer snsUserPer) {
                        // Profile fields are overwritten on every page, load-more included.
                        sns = snsUserPer;
                        faces.set(sns.getUser().getFaces());
                        nickname.set(sns.getUser().getNickname());
                        age.set(sns.getUser().getAge());
                        sex.set(sns.getUser().getSex());
                        autograph.set(sns.getUser().getAutograph());
                        // Only a refresh drops the old posts; a load-more appends its page after
                        // them.
                        if (viewStyle.isRefreshing.get()) {
                            items.clear();
                        }
                        items.addAll(snsUserPer.getList());
                        // 2 when any post is held, 3 when the list is empty.
                        viewStyle.pageStatus.set(items.size() > 0 ? 2 : 3);
                        for (SNSPer userPer : snsUserPer.getList()) {
                            for (SocialInfo socialInfo : userPer.getList()) {
                                // Overwritten for every nested entry, so it ends as the id of the
                                // last one; groups holding ids [5, 6] and [9] leave socialid at 9,
                                // the next cursor.
                                socialid = socialInfo.getId();
                                socialInfo.setOnClickListener(new SocialInfo.OnClickListener() {
                                    @Override
                                    public void onItemClick(SocialInfo item, Integer position) {
                                        // Only clicks reported with position 0 open the details
                                        // activity, passing the post id as "socialId"; other
                                        // positions do nothing.
                                        if (position == 0) {
                                            Intent intent = new Intent(mFragment.mActivity, CommunitySocialDetailsActivity.class);
                                            intent.putExtra("socialId", item.getId());
                                            mFragment.startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }

                    }
                });
    }

}
