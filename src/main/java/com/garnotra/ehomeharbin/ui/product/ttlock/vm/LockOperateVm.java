/*
 * View model for the lock operation screen. It takes its admin flag from MyApplicationLike.curKey,
 * which LockManegeVM's constructor assigns. When touch unlock is enabled it starts a Bluetooth
 * scan on creation, and it shows lock states that arrive as LockState events on RxBus. The unlock
 * command stops any running scan and starts a new one for UNLOCK, while the other commands only
 * open fragments, with no admin check.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.LockState;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockPwdPagerFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockSendKeyContainerFramgent;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockUnLockRecordFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockUserManagerPagerFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class LockOperateVm implements ViewModel {
    private static final String TAG = "LockOperateVm";
    private BaseFragment mContext;
    private Key key;
    /**
     * Starts at 0, unLock sets it to 1 right away, and LockState events replace it after that.
     */
    public ObservableField<Integer> lockState = new ObservableField<>(0);
    public ObservableField<Boolean> isAdmin = new ObservableField<>();
    public ObservableField<String> lockname = new ObservableField<>();

    public LockOperateVm(BaseFragment context, String lockname) {
        mContext = context;
        this.lockname.set(lockname);
        // curKey must already be set when this view model is built.
        isAdmin.set(MyApplicationLike.curKey.getIsAdmin());
        // The state subscription is in place before any scan begins.
        initObser();
        unLockByTouch();
    }

    //触摸开锁开关打开且有定位权限时，开始蓝牙扫描
    private void unLockByTouch() {
        // Uses the same Hawk key and the same default of true as LockManegeVM's switch.
        Boolean unlockByTouch = Hawk.get(ConstantKey.HAWK_UNLOCK_BY_TOUCH, true);
        if (unlockByTouch) {
            // The scan starts only when requestPermission returns true for coarse location.
            if (mContext.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // The shared session gets the CLICK_UNLOCK operation before the scan starts.
                MyApplicationLike.mBleSession.setOperation(Operation.CLICK_UNLOCK);
                MyApplicationLike.mTTLockAPI.startBTDeviceScan();
            }
        }
    }

    private void initObser() {
        RxBus.getDefault()
                .toObserverable(LockState.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<LockState>() {
                    @Override
                    public void onNext(LockState lockState) {
                        Logger.d(lockState + " --");
                        // The qualified name is needed because the parameter shadows the field.
                        LockOperateVm.this.lockState.set(lockState.getLockstate());
                    }
                });
    }

    public final ReplyCommand onSendKeyCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockSendKeyContainerFramgent.newInstance());
        }
    });

    public final ReplyCommand onSendPassWordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockPwdPagerFragment.newInstance());
        }
    });

    public final ReplyCommand onUserManageCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockUserManagerPagerFragment.newInstance());
        }
    });

    public final ReplyCommand onUnLockRecordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockUnLockRecordFragment.newInstance());
        }
    });


    public final ReplyCommand OnUnLockCommand = new ReplyCommand<>(() -> unLock());


    /**
     * 手机开锁：停止当前扫描，有定位权限时设置操作码并重新开始扫描
     */
    final void unLock() {
        lockState.set(1);
        // Any running scan, such as the touch-unlock one, is stopped so that the new scan runs
        // with the UNLOCK operation.
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
        if (mContext.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MyApplicationLike.mBleSession.setOperation(Operation.UNLOCK);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }
    }

    /**
     * Holds page state for the layout; isRefreshing starts false and nothing here sets pageStatus.
     */
    public class ViewStyle {
        public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    public final ViewStyle viewStyle = new ViewStyle();
}
