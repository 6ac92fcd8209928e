/*
 * Backs the feedback form. The confirm command hides the keyboard, rejects empty content with a
 * toast, then sends the text through UserRepo with a progress subscriber tied to the fragment's
 * lifecycle. The server's reply message is shown on every reply, and the fragment closes only when
 * that reply reports success.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

/**
 * 意见反馈Fragment的ViewModel
 */

public class FeedBackVM implements ViewModel {
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Starts at 140 and is not changed in this class.
     */
    public final ObservableField<Integer> etLength = new ObservableField<>();
    public ReplyCommand confirm = new ReplyCommand(this::submitFeedback);
    private FeedBackFragment fragment;
    private UserRepo mUserRepo;

    public FeedBackVM(FeedBackFragment feedBackFragment) {
        this.fragment = feedBackFragment;
        mUserRepo = Injection.provideUserRepo();
        etLength.set(140);
    }

    final void submitFeedback() {
        fragment.hideKeyboard();
        // isEmpty covers both null and empty text; text made only of spaces passes this check and
        // is sent.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtil.INSTANCE.toast("意见内容不能为空");
            return;
        }
        // compose with bindToLifecycle ties the request to the fragment's lifecycle; the
        // subscriber receives the host activity and the submitting message.
        mUserRepo.feedback(content.get())
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(
                        new SubscriberOnNextErrorListener<Abs>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // Every failure, whatever its kind, gives the same network-error
                                // toast, and the fragment stays open so the text can be sent
                                // again.
                                ToastUtil.INSTANCE.netError();
                            }

                            @Override
                            public void onNext(Abs abs, LoadingProgressDialog pd) {
                                ToastUtil.INSTANCE.toast(abs.getMessage());
                                if (abs.isSuccess()) {
                                    fragment.removeFragment();
                                }
                            }
                        }, fragment.mActivity, "正在提交..."));
    }
}
