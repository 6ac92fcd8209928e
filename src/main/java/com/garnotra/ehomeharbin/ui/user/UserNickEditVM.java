/*
 * Holds the nickname being edited and sends it to the server. An empty value is rejected with a
 * toast; otherwise, after the server accepts the edit, the new name is posted on RxBus, which
 * makes UserMainVM reload the profile, and the edit fragment is removed.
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

public class UserNickEditVM implements ViewModel {
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Fixed at 12 in the constructor and exposed to the layout; nothing in this class changes it.
     */
    public final ObservableField<Integer> etLength = new ObservableField<>();
    private UserRepo userRepo;
    private UserNickEditFragment mFragment;

    public UserNickEditVM(UserNickEditFragment userNickEditFragment, String nickname) {
        userRepo = Injection.provideUserRepo();
        this.mFragment = userNickEditFragment;
        nickName.set(nickname);
        etLength.set(12);
    }

    public void confirm() {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtil.INSTANCE.toast("昵称不能为空！");
        } else {
            userRepo.editNickname(nickName.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                                                          @Override
                                                          public void onNext(Object o, LoadingProgressDialog pd) {
                                                              ToastUtil.INSTANCE.toast("修改成功");
                                                              // The event is posted before the fragment is
                                                              // removed, and it carries the nickname field as it
                                                              // stands at that moment.
                                                              RxBus.getDefault().post(nickName.get());
                                                              mFragment.removeFragment();
                                                          }
                                                      }, mFragment.mActivity, "正在修改..."
                            , 1000));
        }
    }
}
