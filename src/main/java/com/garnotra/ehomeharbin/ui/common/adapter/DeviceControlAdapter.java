/*
 * Shows a list of DeviceControl items through data binding and decides what a tap, long press or
 * delete does for each. Each bind puts a listener on the item. A tap pushes a control screen
 * picked by the item's ptype onto the host fragment. For a group of ptypes, a tap instead switches
 * the device directly: setStatus publishes a new state over SocketService and waits on RxBus for
 * the matching ControlEvent while a ring animation spins. Delete goes through DeviceRepo, then
 * posts bus events and refreshes the host. Every Rx subscription is bound to the host fragment's
 * lifecycle.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.ItemDeviceControlBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ControlEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlFrament;
import com.garnotra.ehomeharbin.ui.device.control.DeviceFeedingContorlFragment;
import com.garnotra.ehomeharbin.ui.device.control.DeviceUPAndDownContorlFragment;
import com.garnotra.ehomeharbin.ui.device.control.DeviceYLContorlFragment;
import com.garnotra.ehomeharbin.ui.device.control.ic.DeviceICControlFragment;
import com.garnotra.ehomeharbin.ui.device.control.ir.AirControlFragment;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIRControlFragment;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;
import com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketControlFragment;
import com.garnotra.ehomeharbin.ui.product.actuator.ActuatorControlFragment;
import com.garnotra.ehomeharbin.ui.product.actuator.BulbControlFragment;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockControlFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockOperateFragment;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceControlAdapter extends RecyclerView.Adapter<DeviceControlAdapter.DeviceControlVH> {

    /**
     * Stored as given; a null list gives zero items, and the long-press handler walks this same
     * list to flip every item's delete flag.
     */
    private List<DeviceControl> deviceControls;
    /**
     * Host fragment: it receives pushed control screens through addFragment, ends Rx subscriptions
     * through bindToLifecycle, supplies the activity for the progress dialog and reloads the list
     * after a delete.
     */
    private DeviceControlFrament mFragment;
    /**
     * Used both to delete devices and to record the on/off result of a direct switch.
     */
    private final DeviceRepo mDeviceRepo;

    public DeviceControlAdapter(DeviceControlFrament fragment, List<DeviceControl> deviceControls) {
        this.deviceControls = deviceControls;
        mFragment = fragment;
        mDeviceRepo = Injection.provideDeviceRepo();

    }

    @Override
    public DeviceControlVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new DeviceControlVH(ItemDeviceControlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceControlVH holder, int position) {
        // The position is passed on so that the delete callback can hand it to deleteKjxLocalKey.
        holder.bindTo(deviceControls.get(position), position);
    }

    @Override
    public int getItemCount() {
        return deviceControls == null ? 0 : deviceControls.size();
    }

    /**
     * 删除本地门锁的Key
     */
    private void deleteKjxLocalKey(int position) {
        // Clears every stored key at once, not one device's; the read that follows only logs what
        // the local source returns afterwards.
        KjxLocalDataSource.getInstance().deleteAllKey();
        KjxLocalDataSource.getInstance().getKey().subscribe(new Action1<List<Key>>() {
            @Override
            public void call(List<Key> data) {
                Logger.d(data);
            }
        });
    }

    /**
     * Holds the row binding plus a rotation animator that is created on first use and then reused
     * by this holder.
     */
    class DeviceControlVH extends RecyclerView.ViewHolder {
        private ItemDeviceControlBinding mBinding;
        private ObjectAnimator mRotation;

        public DeviceControlVH(ItemDeviceControlBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Each bind installs a new listener on the item; its callbacks capture this holder, the
         * bound item and the bind position.
         */
        public void bindTo(DeviceControl deviceControl, int position) {
            deviceControl.setOnItemClickListener(new DeviceControl.OnItemClickListener() {
                @Override
                public void onItemClick(DeviceControl item) {
                    // Taps are ignored while the item shows its delete control, so delete mode
                    // never opens a control screen.
                    if (!item.isDeleteVisiable.get()) {
                        Logger.d("控制跳转：%s", item.getPtype());
                        // Routing is by exact ptype string; a null ptype makes the String switch
                        // throw.
                        switch (item.getPtype()) {
                            case "IC":
                                mFragment.addFragment(DeviceICControlFragment.newInstance(item.getEqmid(), item.getTitle(), item.getEqmsn(), item.getTypeid()));
                                break;
                            case "TC":
                                // Two stored countdown entries are removed first, so the socket
                                // screen does not start from an old countdown.
                                Hawk.delete("hawk_device_usb_count_down");
                                Hawk.delete("hawk_device_scoket_count_down");
                                mFragment.addFragment(DeviceSocketControlFragment.newInstance(item.getEqmid(), item.getEqmsn(), item.getChannel(), item.getTypeid()));
                                break;
                            case "AB":
                            case "EB":
                            case "CB":
                            case "WB":
                                mFragment.addFragment(DeviceUPAndDownContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "YL":
                                mFragment.addFragment(DeviceYLContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid(), item.getEqmsn()));
                                break;
                            case "FB":
                            case "LB":
                            case "TB":
                                mFragment.addFragment(DeviceFeedingContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                            case "IR":
                                // Vendor 2 gets the pro IR screen, which needs typeid parsed as an
                                // int; any other vendor gets the generic IR screen.
                                if (item.getVenderid() == 2) {
                                    mFragment.addFragment(DeviceIrProFragment.newInstance(item.getRowcount(), item.getEqmid(), Integer.valueOf(item.getTypeid()), item.getBoxsn(), item.getTitle(), 2));
                                } else {
                                    mFragment.addFragment(DeviceIRControlFragment.newInstance(item.getTypeid(), item.getEqmid(), item.getBoxsn(), item.getOrderby(), item.getTitle(), item.getPtype(), false, false));
                                }
                                break;
                            case "AC":
                            case "KB":
                            case "ZY":
                                // The same vendor rule applies here: vendor 2 opens the air
                                // control screen, and any other vendor falls back to the generic
                                // IR screen with the ptype passed along.
                                if (item.getVenderid() == 2) {
                                    mFragment.addFragment(AirControlFragment.newInstance(item.getRowcount(), item.getEqmid(), Integer.valueOf(item.getTypeid()), item.getBoxsn(), item.getTitle(), 2));
                                } else {
                                    mFragment.addFragment(DeviceIRControlFragment.newInstance(item.getTypeid(), item.getEqmid(), item.getBoxsn(), item.getOrderby(), item.getTitle(), item.getPtype(), false, false));
                                }
                                break;
                            case "GB":
                            case "JB":
                            case "MB":
                            case "PB":
                            case "OB":
                            case "YB":
                            case "SC":
                            case "SB":
                            case "LS":
                            case "QB":
                                // These types have no screen; the tap switches the device in place
                                // using the item captured by bindTo.
                                setStatus(deviceControl, position);
                                break;
                            case "KJX":
                                // The key from the item's remark is given the stored access token
                                // and an admin flag and made the current key the screen opens for.
                                Key key = item.getRemark();
                                key.setAccessToken((String) Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
                                // The literal is the receiver of equals, so a null user type gives
                                // false instead of throwing.
                                key.setAdmin("110301".equals(key.getUserType()));
                                // The key goes into the application-wide static field before the
                                // screen is made; the screen itself is given only the lock id and
                                // name.
                                MyApplicationLike.curKey = key;
                                mFragment.addFragment(LockOperateFragment.newInstance(MyApplicationLike.curKey.getLockid(), MyApplicationLike.curKey.getLockName()));
                                break;
                            case "LPZ":
                                //执行器控制
                                ActuatorControlFragment actuatorControlFragment=ActuatorControlFragment.newInstance(item.getEqmsn(),item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid());
                                mFragment.addFragment(actuatorControlFragment);
                                break;
                            case "LPD":
                                BulbControlFragment bulbControlFragment=BulbControlFragment.newInstance(item,161);
                                mFragment.addFragment(bulbControlFragment);
                                break;

                            case "YG":
                                LockControlFragment lockControlFragment=LockControlFragment.newInstance(item);
                                mFragment.addFragment(lockControlFragment);
                                break;


                            default:
                                // Any ptype not listed above opens the feeding screen, the same as
                                // FB, LB and TB.
                                mFragment.addFragment(DeviceFeedingContorlFragment.newInstance(item.getEnergy(), item.getChannel(), item.getOrderby(), item.getBoxsn(), item.getTitle(), item.getEqmid(), item.getTypeid()));
                                break;
                        }

                    }
                }

                @Override
                public void onItemLongClick(DeviceControl deviceControl) {
                    // Every item's flag flips, not just the pressed one's. All rows enter or leave
                    // delete mode together when their flags agree.
                    for (DeviceControl control : deviceControls) {
                        control.isDeleteVisiable.set(!control.isDeleteVisiable.get());
                    }
                }

                @Override
                public void onItemDeleteClick(final DeviceControl deviceControl) {
                    // Items with share "1" cannot be deleted and only get a toast; a null share
                    // value throws here.
                    if (!deviceControl.getShare().equals("1")) {
                        // The device is identified by eqmsn, channel and boxsn. bindToLifecycle
                        // ends the subscription with the host, so a reply arriving after that runs
                        // neither callback.
                        mDeviceRepo.deleteDevice(deviceControl.getEqmsn(), deviceControl.getChannel(),
                                deviceControl.getBoxsn()).compose(mFragment.<Object>bindToLifecycle())
                                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                                    @Override
                                    public void onError(Throwable e, LoadingProgressDialog pd) {
                                        // A failed delete only shows the error message; the list
                                        // is left as it was.
                                        ToastUtil.INSTANCE.toast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(Object object, LoadingProgressDialog pd) {
                                        // An init is published only when the item has a box
                                        // serial; an empty or null one skips it.
                                        if (!TextUtils.isEmpty(deviceControl.getBoxsn())) {
                                            // 初始化设备
                                            SocketService.getInstance().pubInit(deviceControl.getBoxsn());
                                        }
                                        // The open progress dialog is retitled to report success.
                                        pd.setTitle("删除成功");
                                        // These two events tell other RxBus subscribers that the
                                        // user's count and the data have changed; they are posted
                                        // before the host reloads its own list.
                                        RxBus.getDefault().post(new UserCount());
                                        RxBus.getDefault().post(new DataUpdateEvent());
                                        // 类型为19的设备需清除本地缓存的钥匙
                                        if (deviceControl.getTypeid().equals("19")) {
                                            deleteKjxLocalKey(position);
                                        }
                                        // The list is reloaded from the host rather than removing
                                        // the row here, so positions come from fresh data.
                                        mFragment.refresh();
                                    }
                                }, mFragment.getActivity(), "正在删除...", 1000));
                    } else {
                        ToastUtil.INSTANCE.toast("您没有该设备删除权限");
                    }
                }

                @Override
                public void onItemCheckedClick(DeviceControl item) {

                }
            });
            mBinding.setDeviceControl(deviceControl);
            mBinding.executePendingBindings();
        }

        /**
         * Order matters: the spinner is started if needed, the two bus subscriptions are
         * registered, and only then is the new state published. A reply that comes back right away
         * is therefore already being listened for.
         */
        private void setStatus(final DeviceControl deviceControl, int position) {
            // Status "89" starts the ring spinning and shows it; it is hidden again when a reply
            // or an offline event arrives.
            if (TextUtils.equals(deviceControl.getStatus(), "89")) {
                startCircleAnimation();
                deviceControl.isCircleVisiable.set(true);
            }

            // Listens for error states from the same box. It has no take limit, so it stays active
            // until the host's lifecycle ends it.
            RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(deviceControl.getBoxsn()))
                    .compose(mFragment.<ErrorStateEvent>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                        @Override
                        public void onNext(ErrorStateEvent data) {
                            // State 0 means the hub is offline: the user is told, the item's
                            // online field becomes "0" and the spinner stops.
                            if (data.getState() == 0) {
                                ToastUtil.INSTANCE.toast("中控设备已离线");
                                deviceControl.setOnline(data.getState() + "");
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                            }
                        }
                    });

            // Only an event for the same box, eqmsn and channel counts. The item's channel is
            // parsed on every event, so it must be numeric. take(1) handles the first match and
            // then unsubscribes.
            RxBus.getDefault().toObserverable(ControlEvent.class).filter(controlEvent -> controlEvent.getBoxsn().equals(deviceControl.getBoxsn()))
                    .filter(controlEvent -> controlEvent.getEqmsn().equals(deviceControl.getEqmsn()))
                    .filter(controlEvent -> controlEvent.getChannel() == Integer.parseInt(deviceControl.getChannel()))
                    .compose(mFragment.<ControlEvent>bindToLifecycle()).take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<ControlEvent>() {
                        @Override
                        public void onNext(ControlEvent o) {
                            Logger.e("设备控制状态----：" + o.getState());
                            // The icon is recomputed from the numeric typeid and the reported
                            // state, and the state string is stored as the new status.
                            deviceControl.icon.set(Device.getDeviceControlIcon
                                    (Integer.parseInt(deviceControl.getTypeid()), o.getState() + ""));
                            deviceControl.setStatus(o.getState() + "");
                            // 88 is shown as opened and saved as true; any other state is shown as
                            // closed and saved as false.
                            if (o.getState() == 88) {
                                ToastUtil.INSTANCE.toast(deviceControl.getTitle() + "已开启");
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                                mDeviceRepo.setDeviceControlStatus(deviceControl.getBoxsn(),
                                        deviceControl.getEqmsn(), deviceControl.getChannel(), true);
                            } else {
                                ToastUtil.INSTANCE.toast(deviceControl.getTitle() + "已关闭");
                                endCircleAnimation();
                                deviceControl.isCircleVisiable.set(false);
                                mDeviceRepo.setDeviceControlStatus(deviceControl.getBoxsn(),
                                        deviceControl.getEqmsn(), deviceControl.getChannel(), false);
                            }
                        }
                    });
            // The target state flips on the current status. For example, status "88" sends 89,
            // while "89", "0" or any other value sends 88. orderby, channel and energy must be
            // numeric strings, and a null status throws at equals.
            SocketService.getInstance().pubState(
                    deviceControl.getBoxsn(),
                    Integer.parseInt(deviceControl.getOrderby()),
                    Integer.parseInt(deviceControl.getStatus().equals(String.valueOf(88)) ?
                            String.valueOf(89) : String.valueOf(88)),
                    Integer.parseInt(deviceControl.getChannel()),
                    Integer.parseInt(deviceControl.getEnergy()));
        }


        /**
         * The animator is made once and rotates llCircle from 0 to 360 degrees every 3000 ms,
         * repeating until ended. Calling start again while it runs restarts it.
         */
        private void startCircleAnimation() {
            if (mRotation == null) {
                mRotation = ObjectAnimator.ofFloat(mBinding.llCircle, "rotation", 0, 360);
                mRotation.setDuration(3000);
                mRotation.setRepeatCount(ValueAnimator.INFINITE);
            }
            mRotation.start();
        }

        /**
         * end stops the animation at its end value; if it was never started, nothing happens.
         */
        private void endCircleAnimation() {
            if (mRotation != null)
                mRotation.end();
        }
    }
}
