/*
 * Lets the user choose a new validity period for a key and sends it to the server. The start and
 * end commands set isStartDate and open a date-time picker. The picker's listener writes the
 * chosen time into the matching millisecond field and its display string. onCompleteCommand then
 * runs changeDate, which checks that both times were chosen before sending the pair. The fragment
 * closes on success, or when nothing was picked.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockChangeKeyDateBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.KeyState;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.DateUitl;

import java.util.Date;

public class LockChangeKeyDateVm implements ViewModel {

    private static final String TAG = "LockChangeKeyDateVm";

    private BaseFragment mContext;

    private FragmentLockChangeKeyDateBinding mBinding;

    private UserKey.ListBean mUserKey;

    /**
     * Shared by the two date commands and the picker listener, it says which end of the period the
     * next picked date fills.
     */
    private Boolean isStartDate = true;

    /**
     * Epoch milliseconds of the chosen times. Each is set together with its display string, so a
     * non-null string means the matching value has been filled from a picked date.
     */
    private long startDate = 0;
    private long endDate   = 0;
    public  ObservableField<String> startDateStr = new ObservableField<>();
    public  ObservableField<String> endDateStr   = new ObservableField<>();

    public LockChangeKeyDateVm(BaseFragment mContext, FragmentLockChangeKeyDateBinding binding, UserKey.ListBean
            userKey) {
        this.mContext = mContext;
        this.mBinding = binding;
        this.mUserKey = userKey;
    }

    public final ReplyCommand onCompleteCommand = new ReplyCommand(() -> {
        changeDate();
    });

    public final ReplyCommand onStartDateCommand = new ReplyCommand(() -> {
        isStartDate = true;
        configDate();
    });

    public final ReplyCommand onEndDateCommand = new ReplyCommand(() -> {
        isStartDate = false;
        configDate();
    });

    /**
     * A new picker is built on every tap, and years outside 2017 to 2100 cannot be chosen. The
     * listener reads isStartDate when a date is picked, not when the picker is created.
     */
    private void configDate() {
        TimePickerView timePickerView = new TimePickerView(mContext.getActivity(), TimePickerView.Type.ALL);
        //控制时间范围
        timePickerView.setCyclic(false);
        timePickerView.setRange(2017, 2100);

        timePickerView.setOnTimeSelectListener((Date date) -> {
            if (isStartDate) {
                startDate = date.getTime();
                startDateStr.set(DateUitl.getTime(date, "yyyy-MM-dd HH:mm"));
            } else {
                endDate = date.getTime();
                endDateStr.set(DateUitl.getTime(date, "yyyy-MM-dd HH:mm"));
            }
        });

        // The picker always opens on the current time, not on a date picked before.
        timePickerView.setTime(new Date());
        timePickerView.setCancelable(true);
        timePickerView.show();
    }

    final void changeDate() {
        // If neither time was picked, nothing has changed, so the screen just closes and no
        // request is made.
        if (startDateStr.get() == null && endDateStr.get() == null) {
            mContext.removeFragment();
        } else if (startDateStr.get() == null && endDateStr.get() != null) {
            ToastUtil.INSTANCE.toast("请选择生效时间!");
        } else if (startDateStr.get() != null && endDateStr.get() == null) {
            ToastUtil.INSTANCE.toast("请选择结束时间!");
        } else {
            // Both times are sent as epoch milliseconds. Their order is not checked here, so a
            // start after the end is left to the server to reject.
            Injection.provideKjxRepo().changePeriod(mUserKey.getKeyId(), startDate, endDate)
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                        @Override
                        public void onNext(Abt data, LoadingProgressDialog pd) {
                            // Errcode 0 means success: KeyState(0) is posted on the RxBus before
                            // the fragment closes. Errcode -3 is shown as a start time that is not
                            // before the end time. Any other code is reported as a general
                            // failure.
                            if (data.getErrcode() == 0) {
                                RxBus.getDefault().post(new KeyState(0));
                                ToastUtil.INSTANCE.toast("修改成功!");
                                mContext.removeFragment();
                            } else if (data.getErrcode() == -3) {
                                ToastUtil.INSTANCE.toast("开始时间必须小于结束时间.");
                            } else {
                                ToastUtil.INSTANCE.toast("修改失败.");
                            }
                        }

                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            // An error from the call keeps the screen open and adds the error's
                            // message to the toast.
                            ToastUtil.INSTANCE.toast("修改失败!" + e.getMessage());
                        }
                    }, mContext.getActivity(), "正在修改..."));
        }
    }
}
