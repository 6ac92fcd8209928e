/*
 * Backs a device management screen: it loads the user's devices, grouped, from DeviceRepo into
 * manageGroups and exposes pageStatus and isRefreshing for the data-bound layout. Rows are drawn
 * by a nested pair of adapters, an outer DeviceManageApter with one row per group and an inner
 * DeviceManageChildApter with one swipeable row per device. The list is reloaded by the
 * constructor, by pull-to-refresh and the retry commands, by several RxBus events, and after each
 * delete path finishes. A device click opens a detail fragment chosen by its ptype. A delete click
 * is routed by its share flag, ptype and typeid to one of three delete flows.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellDeleteFail;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceManageBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceManageInfoBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.DoorEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.SwipeLayout;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.control.doorbell.dialog.RingDeleteDialog;
import com.garnotra.ehomeharbin.ui.device.detail.DeviceIRDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.DeviceMiniDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceActuatorDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceControllerDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceDoorBellDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceDoorSensorDetailFragment;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceSocketDetailFragment;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockManagerFragment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceManageVM implements ViewModel {

    private final DeviceRepo deviceRepo;
    /**
     * The adapter holds this same list instance, so initData clears and refills it in place and
     * then calls notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    public final List<DeviceManageGroup> manageGroups = new ArrayList<>();
    private DeviceManageApter adapter;
    private DeviceManageFragment mFragment;
    private FragmentDeviceListBinding mBinding;
    /**
     * Values come only from initData: 1 while loading with nothing shown, 2 once groups exist, 3
     * for an empty result or the "no data" error, 4 for any other error. It starts out null until
     * the first load subscribes.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Set true only by onRefreshCommand and reset to false in both the onNext and onError branches
     * of initData, so the indicator stops whatever the result.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    UserRepo userRepo;

    /**
     * Also executed by the DELETE_LOCK_SUC event handler, so a lock deletion shows the refresh
     * indicator, unlike the other event-driven reloads.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(true);
    });

    /**
     * initAdapter runs before the first initData, so adapter is already assigned when the
     * main-thread result callback calls notifyDataSetChanged. Each RxBus subscription is composed
     * with bindToLifecycle, so it ends with the fragment.
     */
    public DeviceManageVM(DeviceManageFragment deviceManageFragment, FragmentDeviceListBinding mBinding) {
        this.mFragment = deviceManageFragment;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        userRepo = Injection.provideUserRepo();
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        // deleteDevice posts DataUpdateEvent and also calls initData itself, so a
                        // successful delete reloads this list from both places.
                        initData(true);
                    }
                });
        initAdapter();
        initData(true);

        // 在修改门锁成功的时候自动刷新
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        // This and the next subscription both listen for RxEvent but react to
                        // different tags. A name change reloads quietly, while a lock deletion
                        // goes through onRefreshCommand.
                        if (rxEvent.getTag().equals("CHANGE_LOCK_NAME_SUCCESS")) {
                            initData(true);
                        }
                    }
                });

        // 删除锁成功自动刷新
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals("DELETE_LOCK_SUC")) {
                            onRefreshCommand.execute();
                        }
                    }
                });
    }

    /**
     * The onItemClick here is left empty because DeviceListVH.bind gives each inner adapter its
     * own click handling. Only onDeleteClick reaches this listener, forwarded from that inner
     * listener.
     */
    private void initAdapter() {
        adapter = new DeviceManageApter(manageGroups, mFragment, new OnItemClickListener() {
            @Override
            public void onItemClick(DeviceManage deviceinfo) {

            }

            @Override
            public void onDeleteClick(DeviceManage deviceInfo) {
                // A share value of "1" blocks deletion outright. getShare must not be null, or
                // equals throws.
                if (deviceInfo.getShare().equals("1")) {
                    ToastUtil.INSTANCE.toast("您没有该设备删除权限");
                } else {
                    // Devices of ptype YG are never deleted from the list. The user is sent to the
                    // device detail screen instead.
                    if (deviceInfo.getPtype().equals("YG")) {
                        ToastUtil.INSTANCE.toast("请进入设备详情注销锁");
                    } else {
                        // typeid must be a decimal integer string, since parseInt throws
                        // NumberFormatException otherwise. For example, "28" takes the doorbell
                        // flow, "33" takes the confirm dialog that deletes by eqmsn alone, and any
                        // other number goes to deleteDevice.
                        switch (Integer.parseInt(deviceInfo.getTypeid())) {
                            case 28:
                                deleteDoorbell(deviceInfo);
                                break;
                            case 33:
                                deleteDialog(deviceInfo.getEqmsn());
                                break;
                            default:
                                deleteDevice(deviceInfo);
                                break;
                        }
                    }
                }

            }
        });

        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Deletes by eqmsn, channel and boxsn. The trailing 1000L and the message text are handed to
     * ProgressSubscriber, which shows the progress dialog around the call.
     */
    private void deleteDevice(DeviceManage deviceInfo) {
        deviceRepo.deleteDevice(deviceInfo.getEqmsn(), deviceInfo.getChannel(), deviceInfo.getBoxsn())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Reloading on failure redraws the list from the repository, so the row
                        // whose swipe was closed shows its current server state again.
                        initData(true);
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        // TextUtils.isEmpty is true for both null and "", so a device without a
                        // box serial skips the socket pubInit call.
                        if (!TextUtils.isEmpty(deviceInfo.getBoxsn())) {
                            SocketService.getInstance().pubInit(deviceInfo.getBoxsn());
                        }
                        pd.setTitle("删除成功");
                        // UserCount and DataUpdateEvent go to every RxBus listener; this view
                        // model's own DataUpdateEvent handler reloads the list as well.
                        RxBus.getDefault().post(new UserCount());
                        RxBus.getDefault().post(new DataUpdateEvent());
                        initData(true);
                    }
                }, mFragment.getActivity(), "正在删除...", 1000L));
    }


    /**
     * The steps run in a fixed order. First the DoorEvent listener is registered, then
     * equesGetDeviceList asks for the device list, then progressSubscriber.onStart runs. The
     * listener exists before the request goes out, so the list event sent in reply has a
     * subscriber to reach.
     */
    private void deleteDoorbell(DeviceManage deviceInfo) {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(new SubscriberOnNextErrorListener() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                // On failure the delete is recorded with the device's eqmsn, channel, boxsn and
                // userid through DoorBellClient.saveDeleteFail. No reload happens on this path.
                DoorBellDeleteFail doorbellDelete = new DoorBellDeleteFail();
                doorbellDelete.setEqmsn(deviceInfo.getEqmsn());
                doorbellDelete.setChannel(deviceInfo.getChannel());
                doorbellDelete.setBoxsn(deviceInfo.getBoxsn());
                doorbellDelete.setUserid(deviceInfo.getUserid());
                DoorBellClient.getInstance().saveDeleteFail(doorbellDelete);
            }

            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                initData(true);
            }
        }, mFragment.mActivity, false, "正在删除...");
        // This subscription is made anew on every doorbell delete and ends after handling one
        // DoorEvent with the "extra_doorbell_list" flag, so a later list event does not reach it.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellUpdateEvent) {
                        // Events with any other flag are ignored, and the subscription stays open
                        // until a list event arrives.
                        if (doorBellUpdateEvent.flag.equals("extra_doorbell_list")) {
                            DoorListInfo doorBellListInfo = new Gson().fromJson(doorBellUpdateEvent.data, DoorListInfo.class);
                            // hasDevice picks the flow. If the device is in the returned list, it
                            // is removed with equesDelDevice by barcode after setData. If not,
                            // DoorBellClient.deleteDevice is used. Both routes get the same
                            // progressSubscriber, so its onNext reload or onError record runs from
                            // there.
                            if (DoorBellClient.getInstance().hasDevice(doorBellListInfo, deviceInfo)) {
                                DoorBellClient.getInstance().setData(deviceInfo).setProgressSubscriber(progressSubscriber).equesDelDevice(deviceInfo.getBarcode());
                            } else {
                                DoorBellClient.getInstance().setProgressSubscriber(progressSubscriber).deleteDevice(deviceInfo);
                            }
                            unsubscribe();
                        }
                    }
                });
        DoorBellClient.getInstance().equesGetDeviceList();
        // progressSubscriber is handed to DoorBellClient rather than subscribed here. Its onStart
        // is therefore called directly, once the list request has been sent.
        progressSubscriber.onStart();
    }

    /**
     * Deletion only runs when the dialog's callback reports isok true. Unlike the other repository
     * calls in this class, deleteCamera has no bindToLifecycle, so it is not tied to the
     * fragment's lifecycle.
     */
    private void deleteDialog(String eqmsn) {
        RingDeleteDialog ringDeleteDialog = new RingDeleteDialog();
        ringDeleteDialog.setDialogCallBack(new RingDeleteDialog.DialogCallBack() {
            @Override
            public void clickOk(boolean isok) {
                if (isok) {
                    deviceRepo.deleteCamera(eqmsn)
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    // A failed camera delete only shows a toast. The list is not
                                    // reloaded, unlike in deleteDevice.
                                    ToastUtil.INSTANCE.toast("删除失败");
                                }

                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    initData(true);
                                }
                            }, mFragment.getActivity(), "正在删除..."));
                }
            }
        });
        ringDeleteDialog.show(mFragment.getFragmentManager(), "ringDeleteDialog");
    }

    /**
     * Every caller in this class passes true, so the repository is always asked for fresh remote
     * data. doOnSubscribe picks 1 for an empty list and 2 otherwise, so rows already shown stay
     * visible while a reload runs.
     */
    private void initData(boolean forceRemote) {
        deviceRepo.getDeviceManageList(forceRemote)
                .doOnSubscribe(() -> {
                    if (manageGroups.size() == 0) {
                        pageStatus.set(1);
                    } else {
                        pageStatus.set(2);
                    }
                })
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<DeviceManageGroup>>() {
                    @Override
                    public void onNext(List<DeviceManageGroup> deviceManageGroups) {
                        isRefreshing.set(false);
                        manageGroups.clear();
                        // A null or empty result gives status 3 with the list left cleared. A
                        // non-empty result gives status 2 after every device has its icon filled
                        // in.
                        if (deviceManageGroups != null && deviceManageGroups.size() != 0) {
                            pageStatus.set(2);
                            for (DeviceManageGroup manageGroup : deviceManageGroups) {
                                // Each icon is derived from the device's typeid parsed as an int,
                                // and is set before the groups are added to manageGroups, so rows
                                // bind with icons already present.
                                for (DeviceManage deviceManage : manageGroup.realmGet$deviceManages()) {
                                    deviceManage.icon = Device.getDeviceManageIcon(Integer.parseInt(deviceManage.getTypeid()));
                                }
                            }
                            manageGroups.addAll(deviceManageGroups);
                        } else {
                            pageStatus.set(3);
                        }
                        // Called in both branches because manageGroups was cleared before the
                        // check, and the adapter must see that change even when nothing is added.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // Only this message text is treated as "no data" rather than as a failure.
                        // An error that carries no message is treated as a failure.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                            manageGroups.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Here manageGroups and the adapter are left untouched, so the rows
                            // from the last successful load remain while pageStatus is 4.
                            pageStatus.set(4);
                        }
                    }
                });
    }

    /**
     * Both retry commands reload from the remote source without setting isRefreshing, so no
     * pull-to-refresh indicator appears.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData(true);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData(true);
    });

    /**
     * Swipe-to-refresh is enabled only while the first laid-out child's top is at or below the
     * list's top edge. For example, a top of -40 after scrolling disables it. An empty list keeps
     * firstItemTop at 0, so it stays enabled.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>((ViewBindingAdapter.ScrollDataWrapper scrollDataWrapper) -> {
        int firstItemTop = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            firstItemTop = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(firstItemTop >= 0);
    });

    /**
     * Inner adapter for one group's devices. It inflates item_device_manage_info for each row and
     * passes both click kinds to the listener given by DeviceListVH.bind.
     */
    public static class DeviceManageChildApter extends RecyclerView.Adapter<DeviceManageChildApter.DeviceManageListVH> {

        private List<DeviceManage> deviceManageGroups;
        public OnItemClickListener onItemClickListener;

        public DeviceManageChildApter(List<DeviceManage> deviceManageGroups, OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            this.deviceManageGroups = deviceManageGroups;
        }

        @Override
        public DeviceManageListVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_manage_info, viewGroup,
                    false);
            return new DeviceManageListVH(itemView);
        }

        @Override
        public void onBindViewHolder(DeviceManageListVH holder, int position) {
            holder.bind(deviceManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return deviceManageGroups.size();
        }


        public class DeviceManageListVH extends RecyclerView.ViewHolder {
            ItemDeviceManageInfoBinding mBinding;

            public DeviceManageListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * Holders are recycled, so the swipe setup and both click listeners are applied again
             * on every bind. Each listener captures the device bound at that moment. Both clicks
             * close the swipe layout before calling back, so a row is not left pulled open.
             */
            public void bind(@NonNull DeviceManage deviceinfo) {
                mBinding.slDevice.setShowMode(SwipeLayout.ShowMode.PullOut);
                mBinding.slDevice.addDrag(SwipeLayout.DragEdge.Right, mBinding.tvDelete);
                mBinding.slDevice.setClickToClose(true);
                mBinding.setDeviceItemInfo(deviceinfo);
                mBinding.rlDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.slDevice.close();
                        onItemClickListener.onItemClick(deviceinfo);
                    }
                });
                mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.slDevice.close();
                        onItemClickListener.onDeleteClick(deviceinfo);
                    }
                });
            }
        }
    }

    /**
     * Outer adapter with one row per DeviceManageGroup. deviceManageGroups is the view model's
     * manageGroups list, so its contents change whenever initData runs.
     */
    public static class DeviceManageApter extends RecyclerView.Adapter<DeviceManageApter.DeviceListVH> {
        private final OnItemClickListener listener;
        private List<DeviceManageGroup> deviceManageGroups;
        private DeviceManageFragment mFragment;

        public DeviceManageApter(List<DeviceManageGroup> deviceManageGroups, DeviceManageFragment deviceManageFragment, OnItemClickListener listener) {
            this.deviceManageGroups = deviceManageGroups;
            this.mFragment = deviceManageFragment;
            this.listener = listener;
        }

        @Override
        public DeviceListVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_manage, viewGroup, false);
            return new DeviceListVH(v);
        }

        @Override
        public void onBindViewHolder(DeviceListVH holder, int position) {
            holder.bind(deviceManageGroups.get(position));
        }

        @Override
        public int getItemCount() {
            return deviceManageGroups.size();
        }

        public class DeviceListVH extends RecyclerView.ViewHolder {
            ItemDeviceManageBinding mBinding;
            private DeviceManageChildApter adapter;

            public DeviceListVH(View itemView) {
                super(itemView);
                mBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * A new DeviceManageChildApter is built on every bind over the group's
             * realmGet$deviceManages list. Item clicks are dispatched here by ptype, and delete
             * clicks are forwarded to the outer listener supplied by the view model.
             */
            public void bind(@NonNull DeviceManageGroup deviceinfo) {
                mBinding.setDeviceinfo(deviceinfo);
                adapter = new DeviceManageChildApter(deviceinfo.realmGet$deviceManages(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(DeviceManage item) {
                        // ptype must not be null, since a switch on a null String throws
                        // NullPointerException. Any ptype not matched below opens
                        // DeviceIRDetailFragment.
                        switch (item.getPtype()) {
                            case "BC":
                            case "IC":
                            case "BB":
                                mFragment.addFragment(DeviceControllerDetailFragment.newInstance(item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            case "DC":
                                mFragment.addFragment(DeviceDoorSensorDetailFragment.newInstance(item.getEqmid(), item.getEqmsn(), item.getTypeid()));
                                break;
                            case "TC":
                                mFragment.addFragment(DeviceSocketDetailFragment.newInstance(item.getEqmid(), item.getTypeid(), item.getEqmsn(), item.getChannel()));
                                break;
                            case "UB":
                                mFragment.addFragment(DeviceDoorBellDetailFragment.newInstance(item.getEqmid(), item.getEqmsn(), item.getTypeid()));
                                break;
                            case "LPD":
                            case "LPZ":
                                mFragment.addFragment(DeviceActuatorDetailFragment.newInstance(item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            case "YG":
                                mFragment.addFragment(LockDetailFragment.newInstance(item));
                                break;
                            case "QJ":
                                mFragment.addFragment(DeviceModeSwitchDetailFragment.newInstance(item.getEqmid(), item.getTypeid()));
                                break;
                            // The row's remark Key is stored in the static
                            // MyApplicationLike.curKey before LockManagerFragment opens, so that
                            // shared static always holds the key of the last KJX device opened.
                            case "KJX":
                                Key key = item.getRemark();
                                MyApplicationLike.curKey = key;
                                mFragment.addFragment(LockManagerFragment.newInstance(item));
                                break;
                            case "LP":
                                mFragment.addFragment(DeviceMiniDetailFragment.newInstance(item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            default:
                                mFragment.addFragment(DeviceIRDetailFragment.newInstance(item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                        }
                    }

                    @Override
                    public void onDeleteClick(DeviceManage deviceInfo) {
                        listener.onDeleteClick(deviceInfo);
                    }
                });
                mBinding.recyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * One listener type serves both adapter levels. The child adapter calls it per device row, and
     * DeviceListVH supplies one that handles clicks itself and forwards deletes.
     */
    public interface OnItemClickListener {
        void onItemClick(DeviceManage item);

        void onDeleteClick(DeviceManage deviceInfo);
    }
}
