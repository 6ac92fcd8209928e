/*
 * Holds the selected gender as an observable value for the layout. Two commands switch it between
 * 1 and 2, and confirm sends it through UserRepo. On success it shows a toast, posts the value on
 * RxBus and removes the fragment.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class UserSexCheckVM implements ViewModel {
    private UserSexCheckFragment mFragment;
    private UserRepo userRepo;
    /**
     * Holds 1 or 2 once a button is pressed; before that it holds whatever the fragment passed in,
     * 0 if no argument was set.
     */
    public ObservableField<Integer> sex = new ObservableField<>();

    public UserSexCheckVM(UserSexCheckFragment fragment,int gender) {
        mFragment = fragment;
        userRepo = Injection.provideUserRepo();
        sex.set(gender);
    }

    public ReplyCommand onManClick = new ReplyCommand<>(() -> {
        sex.set(1);
    });

    public ReplyCommand onWomanClick = new ReplyCommand<>(() -> {
        sex.set(2);
    });

    public void confirm(){
        // Bound to the fragment's lifecycle, so the request is dropped if the fragment goes away
        // first.
        userRepo.editSex(sex.get()).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o, LoadingProgressDialog pd)  {
                ToastUtil.INSTANCE.toast("修改成功");
                // Broadcasts the new value as a string, for example "2", to RxBus subscribers.
                RxBus.getDefault().post(sex.get()+"");
                mFragment.removeFragment();
            }
        }, mFragment.mActivity, "正在提交...",1000L));

    }
}
