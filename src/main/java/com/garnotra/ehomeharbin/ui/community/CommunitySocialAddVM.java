/*
 * View model behind the post-composing screen. It holds the text bound from the input and runs the
 * commit command. That command validates the input, collects image URLs from the owning fragment
 * and sends them through the community repository. On success it closes the fragment and
 * broadcasts an update event.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.ImageInfo;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.repo.CommunityRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class CommunitySocialAddVM implements ViewModel {
    private CommunitySocialAddFragment mFragment;
    private CommunityRepo communityRepo;
    public ObservableField<String> content = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>();

    public CommunitySocialAddVM(CommunitySocialAddFragment mFragment) {
        this.mFragment = mFragment;
        communityRepo = Injection.provideCommunityRepo();
        etLength.set(140);
    }

    /**
     * Each check returns early after a toast, so nothing is sent unless the content is non-empty
     * and at least one image has a URL.
     */
    public ReplyCommand onCommitClick = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(content.get())) {
            ToastUtil.INSTANCE.toast("请输入发布内容");
            return;
        }
        List<String> imageList = new ArrayList<>();
        // Entries without a URL are skipped, so three picked images where one has an empty URL
        // send a two-item list.
        for (ImageInfo imageInfo : mFragment.getImgList()) {
            if (!TextUtils.isEmpty(imageInfo.getImgUrl()))
                imageList.add(imageInfo.getImgUrl());
        }
        if (imageList.size() == 0) {
            ToastUtil.INSTANCE.toast("至少上传一张图");
            return;
        }
        // Binding to the fragment's lifecycle drops the result if the fragment goes away first.
        // The progress subscriber shows a dialog with the given message while the request runs.
        communityRepo.postSocail(content.get(), imageList)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<SocialInfo>() {

                    @Override
                    public void onNext(SocialInfo socialInfo, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("操作成功");
                        mFragment.removeFragment();
                        // The update event is posted on the shared bus so that its subscribers can
                        // react to the new post.
                        RxBus.getDefault().post(new DataUpdateEvent());
                    }
                }, mFragment.mActivity, "正在提交...")
                );
    });
}
