/*
 * Holds the text of a user's signature while it is edited and saves it when confirm is called. The
 * constructor seeds autograph with the current content and sets etLength to 40. confirm rejects a
 * null or empty value; otherwise it sends the text through UserRepo.editAutograph and, once the
 * request succeeds, broadcasts the new text on RxBus and closes the fragment.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class UserAutographEditVM implements ViewModel {


    public ObservableField<String> autograph = new ObservableField<>();

    public final ObservableField<Integer> etLength = new ObservableField<>();


    private UserAutographEditFragment mFragment;
    private UserRepo userRepo;

    public UserAutographEditVM(UserAutographEditFragment userAutographEditFragment, String content) {
        this.userRepo = Injection.provideUserRepo();
        this.mFragment = userAutographEditFragment;
        autograph.set(content);

        etLength.set(40);
    }

    public void confirm() {
        if (TextUtils.isEmpty(autograph.get())) {
            ToastUtil.INSTANCE.toast("签名不能为空！");
        } else {
            // The request is composed with the fragment's lifecycle binding and runs under a
            // ProgressSubscriber built from the fragment's activity and a progress message.
            userRepo.editAutograph(autograph.get()).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener() {
                @Override
                public void onNext(Object result, LoadingProgressDialog pd) {
                    ToastUtil.INSTANCE.toast("修改成功");
                    // The text is posted before the fragment is removed, and it is read again from
                    // autograph at this moment rather than captured when confirm ran.
                    RxBus.getDefault().post(autograph.get());
                    mFragment.removeFragment();
                }
            }, mFragment.mActivity, "正在修改...", 1000L));
        }

    }
}
