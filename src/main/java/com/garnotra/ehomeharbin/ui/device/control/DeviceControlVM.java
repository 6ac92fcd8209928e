/*
 * Loads the control-device list from the device repository, drops doorbell entries, and shows the
 * rest in a RecyclerView through a list the adapter shares. The constructor builds the adapter,
 * subscribes to two bus events that trigger a forced reload, then starts a first load. Each load
 * sets pageStatus before the request and again on the result. Entries with type id "19" are also
 * turned into lock keys and saved through the key repository.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.common.adapter.DeviceControlAdapter;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddActivity;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DeviceControlVM implements ViewModel {

    private DeviceControlFrament mFragment;
    private FragmentDeviceContrlBinding mBinding;
    /**
     * Shared with the adapter by reference, so loads clear and refill it in place, then notify the
     * adapter.
     */
    private List<DeviceControl> mDeviceControls;
    private DeviceControlAdapter mDeviceControlAdapter;
    private DeviceRepo mDeviceRepo;
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Set to 1 when a load starts with an empty list, 2 when items are shown or a load starts with
     * items present, 3 on an empty result or a device-missing error, and 4 on any other error.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
    public DeviceControlVM(DeviceControlFrament deviceControlFrament, FragmentDeviceContrlBinding binding) {
        mDeviceRepo = Injection.provideDeviceRepo();
        mFragment = deviceControlFrament;
        mBinding = binding;
        // initView must run first because the load callbacks write into mDeviceControls and notify
        // the adapter it creates; the command fields are initialized before this body, so
        // onRefreshCommand is ready for bus events.
        initView();
        // bindToLifecycle ends this subscription with the fragment's lifecycle.
        RxBus.getDefault()
              .toObserverable(DataUpdateEvent.class)
              .compose(mFragment.bindToLifecycle())
              .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
            @Override
            public void onNext(DataUpdateEvent dataUpdateEvent) {
                initData(true);
            }
        });
        RxBus.getDefault()
                .toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent rxEvent) {
                if (rxEvent.getTag()=="LOCKINIT"&&((int)rxEvent.getMessage())==0){
                    onRefreshCommand.execute();
                }
            }
        });

        // Only this first load passes false; every reload passes true to force the remote source.
        initData(false);
    }

    private void initView() {
        mDeviceControls = new ArrayList<>();
        mDeviceControlAdapter = new DeviceControlAdapter(mFragment, mDeviceControls);
        mBinding.recyclerView.setAdapter(mDeviceControlAdapter);

    }

    public  ReplyCommand  onRefreshCommand=new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData(true);
    });

    public  ReplyCommand onEmptyRetryCommand=new  ReplyCommand(() -> {
        initData(true);
    });
    public  ReplyCommand  onErrorRetryCommand=new ReplyCommand(() -> {
        initData(true);
    });

    private void setEmptyClick() {
        //判断是否有权限
        if(Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
        }else {
            mFragment.startActivity(new Intent(mFragment.mActivity, DeviceAddActivity.class));
        }
    }

    public ReplyCommand onLoadMoreCommand = new ReplyCommand(() -> {
        isLoadingmore.set(false);

    });
    /**
     * Enables pull-to-refresh only while the first child's top is at or below the list's top edge;
     * with that top at -40 it is disabled, and an empty list gives top 0, which enables it.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand(scrollDataWrapper -> {
        int top;

        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            top = mBinding.recyclerView.getChildAt(0).getTop();
        } else {
            top = 0;
        }
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);

    });

    void initData(boolean forceRemote) {
        // Runs when the request is subscribed: 2 keeps existing rows visible during a reload, 1
        // marks a load with nothing shown yet.
        mDeviceRepo.getControlDevice(forceRemote).doOnSubscribe(() -> {
                if (mDeviceControls.size() > 0) {
                    pageStatus.set(2);
                } else {
                    pageStatus.set(1);
                }
            })
                .compose(mFragment.bindToLifecycle()).flatMap(deviceControls -> Observable.from(deviceControls))
                .filter(deviceControl -> !Device.isDoorBell(deviceControl.getTypeid())).toList()
                .subscribe(new NextErrorSubscriber<List<DeviceControl>>() {
                    @Override
                    public void onNext(List<DeviceControl> deviceControls) {
                        Logger.d(deviceControls);
                        // Cleared here rather than before the request so old rows stay visible
                        // until new data arrives.
                        mDeviceControls.clear();
                        isRefreshing.set(false);
                        if (deviceControls.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (DeviceControl deviceControl : deviceControls) {
                                deviceControl.isDeleteVisiable.set(false);
                                // The icon depends on type and status; a non-numeric type id makes
                                // parseInt throw NumberFormatException inside onNext.
                                deviceControl.icon.set(Device.getDeviceControlIcon(Integer
                                        .parseInt(deviceControl
                                        .getTypeid()),  deviceControl.getStatus()));
                                deviceControl.isCircleVisiable.set(false);// 默认不显示 透明圈
                            }
                            mDeviceControls.addAll(deviceControls);
                            // Reached only for non-empty results, so the stored key list is kept
                            // when no devices come back.
                            saveKjxKeys(deviceControls);

                        }
                        mDeviceControlAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // A message containing the device-missing text is shown as an empty page
                        // rather than an error.
                        if (e.getMessage() != null && e.getMessage().contains("设备不存在")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });

    }

    /**
     * With no type-"19" entries, toList still emits an empty list, so the saved key list is
     * emptied; the saved keys are then read back only to log them.
     */
    private void saveKjxKeys(List<DeviceControl> deviceControls) {
        Observable.from(deviceControls).filter(deviceControl-> deviceControl.getTypeid().equals("19"))
                .map(deviceControl -> formatKey(deviceControl)).toList()
                .subscribe(new Subscriber<List<Key>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Key> keys) {
                        Logger.d(keys);
                        mkeys.clear();
                        mkeys.addAll(keys);
                        Injection.provideKjxRepo().saveKeyList(mkeys);
                        KjxLocalDataSource.getInstance().getKey().subscribe(
                                (keys1) -> {
                                    Logger.d(keys1);
                                }
                        );
                    }
                });
    }
    /**
     * Cleared and refilled on each save rather than reassigned.
     */
    List<Key> mkeys=new ArrayList<>();
    /**
     * Edits the Key held in the device's remark in place: admin only for user type "110301", with
     * the access token read from Hawk.
     */
    @NonNull
    private Key formatKey(DeviceControl deviceControl) {
        Key key = deviceControl.getRemark();
        key.setAdmin("110301".equals(key.getUserType()));
        key.setAccessToken(Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
        return key;
    }


}
