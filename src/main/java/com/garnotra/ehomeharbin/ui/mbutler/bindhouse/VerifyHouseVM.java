/*
 * Drives the room-verification step: the user enters four phone characters, requests an SMS code,
 * then submits that code to bind the room. A successful code request fills ownerid and roomName
 * from the server reply and starts a thirty-second countdown on the code button. The confirm
 * command later sends those two values with roomid and the code, so confirming before any
 * successful code request sends them as null. A successful bind stores the room id in UserRepo,
 * starts MainActivity and finishes the hosting activity.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.VerifyHouseInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentVerifyHousetBinding;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyHouseVM implements ViewModel {
    private FragmentVerifyHousetBinding mBinding;
    private VerifyHouseFragment mFragment;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * roomid and houseName come from the constructor; ownerid and roomName stay null until
     * getSmsCode's request succeeds.
     */
    private String ownerid, roomName, roomid, houseName;
    private UserRepo mUserRepo;

    public VerifyHouseVM(VerifyHouseFragment fragment, FragmentVerifyHousetBinding binding,
                         String roomid, String house_name) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.roomid = roomid;
        this.houseName = house_name;
        mUserRepo = Injection.provideUserRepo();
    }

    public ReplyCommand onGetCodeClick = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        getSmsCode();
    });

    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        // Each failed check shows a toast and stops; phone and code must both be exactly four
        // characters before the bind request is sent.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机后四位不能为空");
        } else if (phone.get().length() != 4) {
            ToastUtil.INSTANCE.toast("请输入完整的手机后四位");
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtil.INSTANCE.toast("请输入验证码");
        } else if (code.get().length() != 4) {
            ToastUtil.INSTANCE.toast("请输入完整的验证码");
        } else {
            ButlerDataSource.getInstance().getBindhouse(roomid, ownerid, roomName, code.get())
                    .compose(mFragment.<Abs>bindToLifecycle())
                    .subscribe(new Subscriber<Abs>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed bind only shows the error message; the screen stays open,
                            // so the user can submit again.
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Abs abs) {
                            ToastUtil.INSTANCE.toast(abs.getMessage());
                            // The room id is saved to UserRepo before the hosting activity is
                            // replaced by MainActivity.
                            mUserRepo.putRoomId(roomid);
                            mFragment.mActivity.startActivity(new Intent(mFragment.getActivity(), MainActivity.class));
                            mFragment.mActivity.finish();
                        }
                    });
        }
    });

    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机后四位不能为空");
        } else if (phone.get().length() < 4) {
            ToastUtil.INSTANCE.toast("请输入完整的手机后四位");
        } else {
            ButlerDataSource.getInstance().getSmsCode(phone.get(), roomid).
                    compose(mFragment.<VerifyHouseInfo>bindToLifecycle()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<VerifyHouseInfo>() {
                        @Override
                        public void onNext(VerifyHouseInfo o, LoadingProgressDialog pd) {
                            pd.setTitle("发送成功");
                            // These reply fields are kept for the later bind request in
                            // onConfirmClick.
                            ownerid = o.getOwner_id();
                            roomName = o.getRoom_name();
                            // Thirty seconds with one-second ticks; each success creates and
                            // starts a new timer in this field, and setTimeCancel later cancels
                            // it.
                            mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
                            mVerifyCodeReTimer.start();
                        }

                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }
                    }, mFragment.getActivity(), "正在发送..."));
        }
    }

    /**
     * 重新获取验证码计时器
     */
    private VerifyCodeReTimer mVerifyCodeReTimer;

    /**
     * The null check covers the case where no code request has succeeded, since the timer is only
     * created then.
     */
    public void setTimeCancel() {
        if (mVerifyCodeReTimer != null) {
            mVerifyCodeReTimer.cancel();
        }
    }

    class VerifyCodeReTimer extends CountDownTimer {

        public VerifyCodeReTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The isClickable guard disables and greys the button on the first tick only, not
            // every second.
            if (mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(false);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_graya_5));
            }
            // Integer division drops the fraction: 12400 ms left shows 12S.
            mBinding.btnCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Reverses the first tick's change, restores the blue background and resets the label,
            // so a new code can be requested.
            if (!mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(true);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_blue));
            }
            mBinding.btnCode.setText("重获验证码");

        }
    }

}
