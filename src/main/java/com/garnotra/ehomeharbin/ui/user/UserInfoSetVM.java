/*
 * Holds the editable profile state and submits it. nickName and birthday are observable fields the
 * layout binds to. birthOnClick opens SelectYMDActivity seeded with the current birthday, and the
 * fragment's onActivityResult writes the picked date back. confirmOnClick validates the nickname
 * and birthday, then chains editUserNick and editBirthday so the birthday request starts only
 * after the nickname request emits, and finishes the activity on success.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.SelectYMDActivity;

import rx.Observable;
import rx.functions.Func1;

public class UserInfoSetVM implements ViewModel {
    private UserInfoSetFragment mFragment;
    private FragmentUserinfoSetBinding mBinding;
    private UserRepo mUserRepo;

    public ObservableField<String> nickName = new ObservableField<>();

    public ObservableField<String> birthday = new ObservableField<>();

    //EditText 长度
    public final ObservableField<Integer> etLength = new ObservableField<>();

    private String uid;


    public ReplyCommand birthOnClick = new ReplyCommand(() -> {
        Intent intent = new Intent(mFragment.getActivity(), SelectYMDActivity.class);
        intent.putExtra("select_ymd", birthday.get());
        intent.putExtra("select_ymd_flag", 1);
        mFragment.startActivityForResult(intent, SelectYMDActivity.REQUEST_SELECT_BIRTHDAY);
    });

    public ReplyCommand confirmOnClick = new ReplyCommand(() -> confirm());

    public UserInfoSetVM(UserInfoSetFragment mFragment, FragmentUserinfoSetBinding mBinding, String uid) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.uid = uid;
        // Given a value up front so the bound layout does not read null.
        etLength.set(12);
        mUserRepo = Injection.provideUserRepo();
    }


    private void confirm() {
        // The first check catches null and empty input, which also keeps the trim() call below
        // from running on null; the second rejects whitespace-only names such as three spaces.
        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtil.INSTANCE.toast("昵称不能为空");
        } else if (TextUtils.isEmpty(nickName.get().trim())) {
            ToastUtil.INSTANCE.toast("昵称不能为空");
        } else {
            // Sex is read straight from the checkbox rather than from a field: checked gives 1,
            // unchecked gives 2.
            int sex = mBinding.chkBSex.isChecked() ? 1 : 2;
            if (TextUtils.isEmpty(birthday.get())) {
                ToastUtil.INSTANCE.toast("出生日期不能为空");
            } else {
                // Integer.parseInt throws NumberFormatException if uid is not a decimal integer,
                // while editBirthday takes the raw string. The birthday is read inside call, when
                // the nickname request emits, not when confirm runs.
                mUserRepo.editUserNick(Integer.parseInt(uid), nickName.get(), sex, 1)
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                return mUserRepo.editBirthday(uid, birthday.get());
                            }
                        }).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object abs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("操作成功");
                        // Success closes the hosting activity so the form does not stay open after
                        // submission.
                        mFragment.getActivity().finish();
                    }
                }, mFragment.getActivity(), "正在提交..."));
            }
        }
    }

}
