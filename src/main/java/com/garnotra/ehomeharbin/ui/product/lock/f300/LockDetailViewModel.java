/*
 * Backs a smart-lock detail screen. The constructor pre-fills the phone's current Wi-Fi SSID,
 * starts the lock SDK's Bluetooth service and fetches the lock detail, which fills static fields
 * and four observable setting flags. Layout-bound commands open sub-screens, request a one-time
 * password, toggle lock settings on the server, push Wi-Fi credentials to the lock through the
 * SDK, and unregister the lock. Unregistering is a strict chain: fetch a delete token using a hash
 * of the lock, unregister on the device with that token, then delete the server record. setWifi
 * and deleteLock need getLockDetail to have succeeded first; ViewStyle holds the progress and
 * panel flags the binding observes.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.hikvision.wifi.configuration.BaseUtil;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.bean.f300.Lock;
import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import rx.functions.Action0;
import rx.functions.Action2;

public class LockDetailViewModel {
    private static final String TAG = "LockDetailViewModel";
    /**
     * Rendered through itemView, which binds each ShareMember to the item_device_share_manage
     * layout.
     */
    public ObservableList<ShareMember> items = new ObservableArrayList<>();
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * The four setting flags start as true and are replaced in getLockDetail by the profile
     * values. configLock then flips a flag only after the server accepts the change, so each flag
     * mirrors the server's last known state.
     */
    public ObservableField<Boolean> jxopenF=new ObservableField<>(true);//使用提示音 开启还是关闭
    public ObservableField<Boolean> alongtF=new ObservableField<>(true);//重复开锁超时 长时间或短时间
    public ObservableField<Boolean> pwdopenF=new ObservableField<>(true);//用户修改密码
    public ObservableField<Boolean> allopenF=new ObservableField<>(true);//假日模式
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPwd = new ObservableField<>("");
    public ObservableField<String> mTempPwd = new ObservableField<>("");
    /**
     * The static fields are shared by every instance and outlive this view model. Each successful
     * getLockDetail overwrites them, so the most recently loaded lock wins. noLockDetail guards
     * the code that reads them.
     */
    public static LockDetail mLockDetail;
    public static LockDetail.YguangBean.UserLockLocal mUserLockLocal;
    public ObservableField<String> lockname =new ObservableField<>();//锁名字
    /**
     * SDK form of the first lock entry, built in getLockDetail. setWifi sends this object to the
     * SDK.
     */
    public static UserLock mUserLock;

    @SuppressWarnings("unchecked")
    public ItemView itemView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);
    private BaseFragment mFragment;
    public DeviceManage mDeviceManager;
    private FragmentYgDetailBinding mBinding;

    public class DeviceInfo {
        public final ObservableField<Boolean> switchState = new ObservableField<>();
    }

    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>(new Action2<Integer, View>() {
        @Override
        public void call(Integer integer, View view) {
        }
    });

    /**
     * 编辑设备名称
     */
    public final ReplyCommand editDeviceName = new ReplyCommand(new Action0() {
        @Override
        public void call() {
        }
    });

    /**
     * 密码用户
     */
    public final ReplyCommand passUserCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // The title string tells the shared list fragment which user kind to show.
            // fingerprintUserCommand opens the same fragment with the other title.
            mFragment.addFragment(LockPassAndFinferListFragment.newInstance("密码用户",mDeviceManager));
        }
    });

    /**
     * 指纹用户
     */
    public final ReplyCommand fingerprintUserCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.addFragment(LockPassAndFinferListFragment.newInstance("指纹用户",mDeviceManager));
        }
    });

    /**
     * 系统升级
     */
    public final ReplyCommand updateVersionCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.addFragment(LockUpdateFragment.newInstance());
        }
    });
    /**
     * 选择场景
     */
    public final ReplyCommand modeConnentCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mFragment.addFragment(ChooseSceneFragment.newInstance(mDeviceManager));
        }
    });
    /**
     * 生成一次性密码
     */
    public final ReplyCommand tempPwdCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // On success the returned password goes into mTempPwd, and isShowTempPwdProgress is
            // set to true to reveal it. Nothing shown here resets that flag.
            YaoGuangRemoteDataSource.getInstance().getTempPwd(mDeviceManager.getEqmid())
            .compose(mFragment.bindToLifecycle())
            .subscribe(new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s, LoadingProgressDialog pd) {
                    mTempPwd.set(s);
                    viewStyle.isShowTempPwdProgress.set(true);
                }
            }, mFragment.getActivity(),false,"正在生成一次性密码..."));
        }
    });


    /**
     * 注销锁
     */
    public final ReplyCommand deleteLockCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            deleteLock();
        }
    });
    /**
     * 提示音控制
     */
    public final ReplyCommand openLockVoiceCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Passes the flag's current value, not the new one. configLock sends the opposite
            // state: a flag that is on sends "0", and it is flipped once the server replies.
            configLock("jxopen",jxopenF.get());
        }
    });
    /**
     * 长短时间
     */
    public final ReplyCommand longTimeCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            configLock("alongt",alongtF.get());
        }
    });
    /**
     * 是否允许普通用户更改密码
     */
    public final ReplyCommand pwdOpenCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            configLock("pwdopen",pwdopenF.get());
        }
    });
    /**
     * 假日模式
     */
    public final ReplyCommand holidayModeCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            configLock("allopen",allopenF.get());
        }
    });

    /**
     * 展开设置WiFi
     */
    public ReplyCommand connectCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Only expands the Wi-Fi panel. The credentials are sent when setConnectCommand runs.
            viewStyle.isShowWifiDialog.set(true);
        }
    });

    /**
     * 设置WiFi
     */
    public ReplyCommand setConnectCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            setWifi();
        }
    });
    /**
     * 门锁提示音调节
     */
    public final ReplyCommand doorVoiceCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

        }
    });
    /**
     * 按键提示音调节
     */
    public final ReplyCommand buttonVoiceCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

        }
    });

    /**
     * mLockDetail is set only after getLockDetail succeeds. Checks mLockDetail, getYguang() and
     * the lock list before they are used, and tells the user when they are missing.
     */
    private boolean noLockDetail() {
        // An empty lock list is treated like a missing detail, because callers read entry 0. The
        // toast tells the user why nothing happened.
        if (mLockDetail == null || mLockDetail.getYguang() == null || mLockDetail.getYguang().getLockList()==null || mLockDetail.getYguang().getLockList().size() <= 0) {
            ToastUtil.INSTANCE.toast("获取设备详情失败");
            return true;
        }
        return false;
    }

    final void setWifi() {
        if (noLockDetail()) {
            return;
        }
        // The progress indicator is raised before the asynchronous SDK call. Both callbacks lower
        // it, so it never stays up after a result.
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在设置WIFI");
        // Uses the cached mUserLock and the SSID and password currently held in the observable
        // fields. wifiName starts as the phone's connected SSID.
        LockHelper.INSTANCE.configWifi(mUserLock, wifiName.get(), wifiPwd.get(), new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean s) {
                viewStyle.isShowProgress.set(false);
                ToastUtil.INSTANCE.toast("WIFI设置成功");
            }
            @Override
            public void onError(String s) {
                viewStyle.isShowProgress.set(false);
                ToastUtil.INSTANCE.toast("WIFI设置失败");
            }
        });
    }



    @SuppressWarnings("unchecked")
    public LockDetailViewModel(BaseFragment fragment, FragmentYgDetailBinding binding,DeviceManage deviceManager) {
        mFragment = fragment;
        mBinding = binding;
        mDeviceManager = deviceManager;
        // Pre-fills the Wi-Fi name so the user normally only has to enter the password.
        wifiName.set(BaseUtil.getWifiSSID(mFragment.getActivity()));
        lockname.set(deviceManager.getTitle());
        // The Bluetooth service is started here, before any LockHelper call that setWifi or the
        // unregister chain may make.
        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity());
        // The fetch starts immediately. Commands that need its result check noLockDetail, because
        // they may fire before it completes.
        getLockDetail(mDeviceManager.getEqmid());
    }

    public void getLockDetail(String equmentId) {
        YaoGuangRemoteDataSource.getInstance().getLockDetail(equmentId)
                .compose(mFragment.<LockDetail>bindToLifecycle())
                .subscribe(new ProgressSubscriber<LockDetail>(new SubscriberOnNextListener<LockDetail>() {
                    @Override
                    public void onNext(LockDetail lockDetail, LoadingProgressDialog pd) {
                        mLockDetail=lockDetail;
                        // Only the first entry of the lock list is used. Both static lock objects
                        // come from it.
                        mUserLockLocal = mLockDetail.getYguang().getLockList().get(0);
                        mUserLock = LockDetail.YguangBean.UserLockLocal.format2UserLock(mUserLockLocal);
                        // A profile value of 1 maps to true; any other value, such as 0 or 2, maps
                        // to false.
                        jxopenF.set(mLockDetail.getProfile().getJxopen()==1);//使用提示音 开启还是关闭
                        alongtF.set(mLockDetail.getProfile().getAlongt()==1);//重复开锁超时 长时间或短时间
                        pwdopenF.set(mLockDetail.getProfile().getPwdopen()==1);//用户修改密码
                        allopenF.set(mLockDetail.getProfile().getAllopen()==1);//假日模式
                    }
                },mFragment.getActivity(),false,"加载门锁数据中..."));
    }
    /**
     * 设备锁各种模式
     */
    public void configLock(final String key, final Boolean isOpen) {
        // The value sent is inverted from isOpen. For example, if alongtF is true, "0" is sent; if
        // it is false, "1" is sent.
        YaoGuangRemoteDataSource.getInstance().configLock(mDeviceManager.getEqmid(),key,isOpen?"0":"1")
                .compose(mFragment.<Abs>bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("修改失败...");
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        // The flip happens only in onNext, so a failed request leaves the flag as
                        // it was and shows the failure toast. A key outside these four cases
                        // changes no flag but still shows the success toast.
                        switch (key) {
                            case "jxopen":
                                jxopenF.set(!jxopenF.get());
                                break;
                            case "alongt":
                                alongtF.set(alongtF.get()?false:true);
                                break;
                            case "pwdopen":
                                pwdopenF.set(pwdopenF.get()?false:true);
                                break;
                            case "allopen":
                                allopenF.set(allopenF.get()?false:true);
                                break;
                        }
                        ToastUtil.INSTANCE.toast("修改成功...");
                    }
                },mFragment.getActivity(),false,"修改设置中..."));
    }

    /**
     * 注销设备
     */
    public void deleteLock() {
        if (noLockDetail()) {
            return;
        }
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在注销锁");
        // Rebuilds a UserLock from lock entry 0 through Lock.formatUserLock instead of using the
        // cached mUserLock. This same object is later handed to the device unregister step.
        final UserLock userLock = Lock.formatUserLock(mLockDetail.getYguang().getLockList().get(0));
        // A hash of the lock from the SDK is sent as the baseStation argument when requesting the
        // delete token.
        String baseStation = SmartLock.getHashUl(userLock);
        YaoGuangRemoteDataSource.getInstance()
                .getDeleteToken(mDeviceManager.getEqmid(), baseStation).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String o) {
                        // Step two of the chain: the token is passed to the device unregister. The
                        // progress indicator stays visible until the chain ends.
                        unRegister2Device(o, userLock);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isShowProgress.set(false);
                        ToastUtil.INSTANCE.toast("删除失败");
                    }
                });
    }

    private void unRegister2Device(String o, UserLock userLock) {
        LockHelper.INSTANCE.unRegistLock(userLock, o, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                // The server record is deleted only after the device confirms the unregister. A
                // device failure therefore leaves the server record in place.
                unRegister2Server();
            }

            @Override
            public void onError(String s) {
                viewStyle.isShowProgress.set(false);
                ToastUtil.INSTANCE.toast("删除失败");
            }
        });
    }

    private void unRegister2Server() {
        YaoGuangRemoteDataSource.getInstance().deleteLock(mDeviceManager.getEqmid()).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        // Posted before the fragment closes, so any RxBus subscriber matching this
                        // event string can react to the removal.
                        RxBus.getDefault().post(new RxEvent("DELETE_LOCK_SUC"));
                        ToastUtil.INSTANCE.toast("删除成功");
                        viewStyle.isShowProgress.set(false);
                        // Closes this screen only after the progress indicator is cleared and the
                        // success toast is shown.
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isShowProgress.set(false);
                        ToastUtil.INSTANCE.toast("删除失败");
                    }
                });
    }

    /**
     * Visibility and message state for the layout, changed by the commands and callbacks above.
     */
    public class ViewStyle {
        /**
         * wifi设置展开显示
         */
        public final ObservableField<Boolean> isShowWifiDialog = new ObservableField<>(false);
        /**
         * 显示等待Progress
         */
        public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
        /**
         * Becomes true once a one-time password has been received, revealing it in the layout.
         */
        public final ObservableField<Boolean> isShowTempPwdProgress = new ObservableField<>(false);
        public final ObservableField<String> progressMessage = new ObservableField<>("");
    }
    /**
     * Declared after the commands that use it. This works because the commands read viewStyle only
     * when call() runs, which is after construction.
     */
    public final ViewStyle viewStyle = new ViewStyle();

}
