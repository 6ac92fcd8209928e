/*
 * View model for the lock management screen, built from one DeviceManage record and the fragment
 * that hosts it. The constructor fills the bound fields, publishes the device key into
 * MyApplicationLike.curKey, listens on RxBus for rename results and then calls getDetailsInfo.
 * getDetailsInfo caches the device detail in mDeviceDetail and fills items with the non-admin
 * share members. The editPermisson path needs both that cache and those rows to already be loaded.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentLockManagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockEditNameFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockPwdPagerFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockSendKeyContainerFramgent;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockUserManagerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class LockManegeVM implements ViewModel {

    private static final String TAG = "LockManegeVM";
    private BaseFragment mContext;
    private FragmentLockManagerBinding mBinding;
    private DeviceManage device;
    private DeviceManageDetail mDeviceDetail;
    private List<Key> keys = new ArrayList<>();
    /**
     * Rows for the share-member list; each ShareMember is bound to the BR.member variable of
     * item_lock_change_share through itemView.
     */
    public ObservableList<ShareMember> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.member, R.layout.item_lock_change_share);
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceId = new ObservableField<>();
    /**
     * Mirrors the persisted touch-unlock flag in Hawk; onSwitchClick keeps the two in step.
     */
    public ObservableField<Boolean> isLockSwitch = new ObservableField<>();
    private KjxRepo kjxRepo;

    public LockManegeVM(BaseFragment context, FragmentLockManagerBinding binding, DeviceManage device) {
        mContext = context;
        mBinding = binding;
        this.device = device;
        Key key = device.getRemark();
        // The key is stored globally, and LockOperateVm reads it in its constructor to set its own
        // isAdmin.
        MyApplicationLike.curKey = key;
        deviceName.set(device.getTitle());
        deviceId.set(device.getEqmsn());
        kjxRepo = Injection.provideKjxRepo();
        viewStyle.isRefreshing.set(true);
        // Only a share value of "0" counts as admin; any other value, for example "1", makes the
        // send-key, send-password and user-manage commands show a no-permission toast instead.
        viewStyle.isAdmin.set(device.getShare().equals("0"));
        viewStyle.pageStatus.set(1);
        // With nothing stored yet, the switch starts as on, the same default that LockOperateVm
        // uses.
        isLockSwitch.set(Hawk.get(ConstantKey.HAWK_UNLOCK_BY_TOUCH, true));
        // The subscription is composed with the fragment's bindToLifecycle, so it is tied to that
        // fragment.
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(context.<RxEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // Only CHANGE_LOCK_NAME_SUCCESS events are handled, and their message is
                        // cast to String as the new name.
                        if (rxEvent.getTag().equals("CHANGE_LOCK_NAME_SUCCESS")) {
                            deviceName.set((String) rxEvent.getMessage());
                        }
                    }
                });
        // The load starts last, once every field it or its callbacks use has been set.
        getDetailsInfo();
    }

    /**
     * Loads the detail by eqmid, splits it into single share members, marks their flags, drops
     * admins and adds the rest to items in one batch.
     */
    private void getDetailsInfo() {
        Injection.provideDeviceRepo()
                .getDeviceManageDetailByEqmid(device.getEqmid())
                .compose(mContext.<DeviceManageDetail>bindToLifecycle())
                .map(deviceManageDetail -> {
                    // Cached for editPermisson, which reads getDeviceDetailInfo().getIsShare()
                    // from it.
                    mDeviceDetail = deviceManageDetail;
                    return deviceManageDetail;
                })
                .flatMap(new Func1<DeviceManageDetail, Observable<ShareMember>>() {
                    @Override
                    public Observable<ShareMember> call(DeviceManageDetail deviceManageDetail) {
                        return Observable.from(deviceManageDetail.getShareMembers());
                    }
                })
                .map(shareMember -> {
                    // ismain == 1 marks the owner and role == 1 marks a member with permission;
                    // for example, ismain 0 and role 1 gives a non-admin row with permission
                    // shown.
                    shareMember.isAdmin.set(shareMember.getIsmain() == 1);
                    shareMember.isHasPermission.set(shareMember.getRole() == 1);
                    return shareMember;
                })
                .filter(shareMember -> !shareMember.isAdmin.get())
                .toList()
                .subscribe(new NextErrorSubscriber<List<ShareMember>>() {
                    @Override
                    public void onNext(List<ShareMember> shareMembers) {
                        items.addAll(shareMembers);
                    }
                });
    }

    public final ReplyItemCommand<Integer, View> onItemClickCommand =
            new ReplyItemCommand<>((position, view) -> Log.d(TAG, "onItemClickCommand:" + position));
    /**
     * A child click inside a row passes that row's position and view on to editPermisson.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand =
            new ReplyItemCommand<>((position, view) -> {
                Log.d(TAG, "onItemChildClickCommand:" + position);
                editPermisson(position, view);
            });
    public final ReplyCommand onSendKeyCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockSendKeyContainerFramgent.newInstance(device));
            } else ToastUtil.INSTANCE.toast("你没有修改权限！");
        }
    });

    public final ReplyCommand onSendPassWordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockPwdPagerFragment.newInstance());
            } else ToastUtil.INSTANCE.toast("你没有修改权限！");
        }
    });


    public final ReplyCommand onUserManageCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            if (viewStyle.isAdmin.get()) {
                mContext.addFragment(LockUserManagerDetailFragment.newInstance(1, device));
            } else ToastUtil.INSTANCE.toast("你没有修改权限！");
        }
    });

    /**
     * The negated value is stored before the field flips, so storage and display agree; for
     * example, true stores false and the switch then shows false.
     */
    public final ReplyCommand onSwitchClick = new ReplyCommand<>(() -> {
        Hawk.put(ConstantKey.HAWK_UNLOCK_BY_TOUCH, !isLockSwitch.get());
        isLockSwitch.set(!isLockSwitch.get());
    });

    /**
     * Renaming has no admin check; the new name returns through the constructor's
     * CHANGE_LOCK_NAME_SUCCESS subscriber.
     */
    public final ReplyCommand onEditNameClickCommand = new ReplyCommand<>(() -> mContext.addFragment(LockEditNameFragment.newInstance(device)));

    /**
     * Page state for the layout; the constructor sets isRefreshing to true and pageStatus to 1,
     * and nothing here changes them afterwards.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
        public final ObservableField<Boolean> isAdmin = new ObservableField<Boolean>();
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * Puts a click listener on the row's root_form view, so the permission request runs on later
     * taps of that view and not at once.
     */
    private void editPermisson(Integer position, View view) {
        view.findViewById(R.id.root_form).setOnClickListener(v -> {
            // Refused when the row is an admin or the cached detail's isShare is not 1;
            // mDeviceDetail must already be loaded for this check.
            if (items.get(position).isAdmin.get() || mDeviceDetail.getDeviceDetailInfo().getIsShare() != 1) {
                ToastUtil.INSTANCE.toast("没有管理权限");
            } else {
                // The member's current role is sent with the request, together with the fixed
                // value 5.
                int role = items.get(position).getRole();
                Injection.provideDeviceRepo()
                        .editCameraShareMember(device.getEqmid(), items.get(position).getSsoid(), role, 5)
                        .compose(mContext.bindToLifecycle())
                        .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog dialog) {
                                dialog.setTitle("设置成功");
                                // On success the local role flips between 0 and 1, so role 1
                                // becomes 0 and role 0 becomes 1.
                                items.get(position).setRole(items.get(position).getRole() == 0 ? 1 : 0);
                            }

                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // On failure the progress dialog is only dismissed, and the role
                                // stays as it was.
                                pd.dismiss();
                            }
                        }, mContext.mActivity, "正在设置...", 1000L));
            }
        });
    }

}
