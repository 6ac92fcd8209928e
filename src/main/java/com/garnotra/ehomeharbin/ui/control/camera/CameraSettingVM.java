/*
 * Backs a camera settings screen: on construction it loads the camera's detail and its
 * share-member list in parallel, fills the bound fields and two switch widgets, then wires those
 * switches to remote calls that flip defence and picture encryption. The detail and role requests
 * are zipped, so showData and setListener run only once both have emitted, and the member rows are
 * built afterward with owner detection and per-row click handlers. The cached cameraDetail is the
 * shared state that the switch handlers, the permission check and the mirror call all read, while
 * ownerId, captured during member mapping, gates the mirror flip. An RxBus subscription keeps the
 * shown name current after a rename.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.bean.camera.AbsResult;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.data.bean.camera.CameraErrorCode;
import com.garnotra.ehomeharbin.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentCameraSettingBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.SwitchView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.control.camera.client.CameraClient;
import com.garnotra.ehomeharbin.ui.control.doorbell.dialog.RingDeleteDialog;

import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class CameraSettingVM {

    /**
     * Stays null until the zipped load emits; updateName checks for null, while the switch
     * listeners are only attached, and member rows only exist, after showData has set it.
     */
    private CameraDetail cameraDetail;

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> deviceSerial = new ObservableField<>("");

    private CameraSettingFragment cameraSettingFragment;
    private Camera camera;
    private FragmentCameraSettingBinding mBinding;
    private final UserRepo mUserRepo;
    private DeviceRepo deviceRepo;

    /**
     * Starts at 5 and is set to 2 in the load's onNext, only after the member rows have been
     * added.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);
    /**
     * Both retry commands rerun the full zipped load, detail and members together.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        getCameraDetail();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        getCameraDetail();
    });

    /**
     * Opens the confirmation dialog rather than flipping the image directly; the owner check runs
     * both here and again before the request.
     */
    public final ReplyCommand deviceVedioMirror = new ReplyCommand(() -> {
        deviceVedioMirrorDialog();
    });
    public final ReplyCommand updateVersion = new ReplyCommand(() -> {
        updateVersion();
    });
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList();
    /**
     * Rows are bound through variable id BR.shareMember to the share-manage item layout.
     */
    public final ItemView itemShareView = ItemView.of(BR.shareMember, com.garnotra.ehomeharbin.R.layout.item_device_share_manage);

    /**
     * Ignored while the detail has not loaded yet; the new name comes back through the RxBus
     * subscription registered in the constructor.
     */
    public final ReplyCommand updateName = new ReplyCommand(() -> {
        if (cameraDetail != null)
            cameraSettingFragment.addFragment(CameraDeviceNameFragment.newInstance(camera, cameraDetail));
    });

    public CameraSettingVM(CameraSettingFragment cameraSettingFragment, Camera camera, FragmentCameraSettingBinding fragmentCameraSettingBinding) {
        this.cameraSettingFragment = cameraSettingFragment;
        this.camera = camera;
        this.mBinding = fragmentCameraSettingBinding;
        mUserRepo = Injection.provideUserRepo();
        deviceRepo = Injection.provideDeviceRepo();

        // The load starts before the rename subscription is registered; both are bound to the
        // fragment's lifecycle, so they stop when it does.
        getCameraDetail();

        // Only events keyed "camera_update_name" pass, and the event payload's toString becomes
        // the displayed name.
        RxBus.getDefault()
                .toObserverable(CameraUpdateEvent.class)
                .compose(cameraSettingFragment.<CameraUpdateEvent>bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("camera_update_name"))
                .subscribe(dataUpdateEvent -> {
                    name.set(dataUpdateEvent.getDate().toString());
                });
    }

    private void getCameraDetail() {
        // zip waits for one emission from each request, and the combining function does the screen
        // setup as a side effect before passing on only the share-member result; if either request
        // fails, neither showData nor setListener runs.
        Observable.zip(deviceRepo.getCameraDetail(camera.getVideosn()), deviceRepo.getCameraRole(camera.getVideosn()), new Func2<CameraDetail, CameraShareMenber, CameraShareMenber>() {
            @Override
            public CameraShareMenber call(CameraDetail cameraDetail, CameraShareMenber cameraShareMenber) {
                showData(cameraDetail);
                setListener();
                return cameraShareMenber;
            }
        })
                .compose(cameraSettingFragment.<CameraShareMenber>bindToLifecycle())
                .flatMap(cameraShareMenber -> Observable.from(cameraShareMenber.getList()))
                .map(shareMember -> {
                    // A member counts as owner when ismain is 1 and its ssoid equals its pssoid;
                    // if several match the last one wins, and if none match ownerId stays null, so
                    // the mirror checks see no owner and show the no-permission toast.
                    if (shareMember.getIsmain() == 1 && shareMember.getSsoid().equals(shareMember.getPssoid())) {
                        ownerId = shareMember.getSsoid();
                    }
                    // The role is copied into the observable roleField so the row can be
                    // re-rendered when a click toggles it, without changing the bean's role value.
                    shareMember.roleField.set(shareMember.getRole());
                    shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                        @Override
                        public void onItemClick(ShareMember shareMember) {
                            dealFamilyMemberItemClick(shareMember);
                        }
                    });
                    return shareMember;
                }).toList()
                .subscribe(new ProgressSubscriber<List<ShareMember>>(
                        new SubscriberOnNextListener<List<ShareMember>>() {
                            @Override
                            public void onNext(List<ShareMember> shareMembers, LoadingProgressDialog pd) {
                                itemShareViewModel.addAll(shareMembers);
                                pageStatus.set(2);
                            }
                        }, cameraSettingFragment.mActivity, "正在加载..."));
    }

    private String ownerId;

    /**
     * 设置权限
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // Main-member rows, or a camera whose isShared is not 1, are refused with a toast;
        // cameraDetail is safe to read here because rows exist only after it was set.
        if (shareMember.getIsmain() == 1 || cameraDetail.getIsShared() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            // Sends the row's current roleField value along with the fixed argument 4, and the
            // role is flipped locally only after the server call succeeds.
            deviceRepo.editCameraShareMember(camera.getVideo_id(), shareMember.getSsoid(), shareMember.roleField.get(), 4)
                    .compose(cameraSettingFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // Toggles the displayed role: 1 becomes 0, and any other value, such
                            // as 0, becomes 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, cameraSettingFragment.mActivity, "正在设置...", 1000L));
        }

    }


    /**
     * 显示默认数据
     */
    private void showData(CameraDetail cameraDetail) {
        this.cameraDetail = cameraDetail;
        // The name comes from the camera passed in, not from the loaded detail, while the serial
        // comes from the detail.
        name.set(camera.getVideoname());
        deviceSerial.set(cameraDetail.getDeviceSerial());
        defenceEnable();
        encryptEnable();
    }

    /**
     * 是否布防
     */
    private void defenceEnable() {
        boolean isDefenceEnable = cameraDetail.isDefence();
        mBinding.actionCheck.setOpened(isDefenceEnable);
    }

    /**
     * 画面加密
     */
    private void encryptEnable() {
        boolean IsEncryptEnable = cameraDetail.isEncrypt();
        // Persisted under "camera_encrypt_enable" every time the switch is refreshed, both at load
        // and after a successful toggle.
        Hawk.put("camera_encrypt_enable", IsEncryptEnable);
        mBinding.pictureCheck.setOpened(IsEncryptEnable);
    }

    private void setListener() {
        // Both directions send the opposite of the cached cameraDetail state rather than the
        // switch's new position, and this class re-syncs the switch from that cache only on
        // success.
        mBinding.actionCheck.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDefence(!cameraDetail.isDefence());
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDefence(!cameraDetail.isDefence());
            }
        });

        mBinding.pictureCheck.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDeviceEncryptStatus(!cameraDetail.isEncrypt());
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDeviceEncryptStatus(!cameraDetail.isEncrypt());
            }
        });
    }

    /**
     * 设置镜像
     */
    private void deviceVedioMirror() {
        // Checked again because this method makes the request itself; uid must equal the ownerId
        // found while mapping members.
        if (mUserRepo.getUid().equals(ownerId)) {
            deviceRepo.deviceVedioMirror(cameraDetail.getDeviceSerial(), cameraDetail.getChannelNo(), 2)
                    .subscribe(new ProgressSubscriber<AbsResult>(new SubscriberOnNextErrorListener<AbsResult>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("操作失败");
                        }

                        @Override
                        public void onNext(AbsResult absResult, LoadingProgressDialog pd) {
                            // A response can arrive without an exception yet carry a failure code,
                            // so the code is checked and its mapped message is shown when it is
                            // not a success.
                            if (CameraErrorCode.isSuccess(absResult.getCode())) {
                                ToastUtil.INSTANCE.toast("操作成功");
                            } else {
                               ToastUtil.INSTANCE.toast(CameraErrorCode.getErrorMessage(absResult.getCode()));
                            }
                        }
                    }, cameraSettingFragment.getActivity(), "正在执行操作..."));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    private void deviceVedioMirrorDialog() {
        if (mUserRepo.getUid().equals(ownerId)) {
            RingDeleteDialog ringDeleteDialog = RingDeleteDialog.newInstance("镜像翻转");
            ringDeleteDialog.setDialogCallBack(new RingDeleteDialog.DialogCallBack() {
                @Override
                public void clickOk(boolean isok) {
                    if (isok) {
                        deviceVedioMirror();
                    }
                }
            });
            ringDeleteDialog.show(cameraSettingFragment.getFragmentManager(), "ringDeleteDialog");
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    private void updateVersion() {

    }

    /**
     * 设备布撤防
     */
    private void setDefence(final boolean isDefence) {
        // Sends the desired state, then on success writes it into the cached detail and redraws
        // the switch from that cache.
        CameraClient.setDefence(cameraDetail.getDeviceSerial(), isDefence)
                .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextErrorListener<Boolean>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        Logger.e((e.getMessage()));
                        // The error message is parsed as a numeric code. A message that is not an
                        // integer gets the generic failure toast.
                        try {
                            handlerErrorCode(Integer.valueOf(e.getMessage()));
                        } catch (NumberFormatException ex) {
                            ToastUtil.INSTANCE.toast("操作失败");
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        // The progress dialog may be null, so it is dismissed only when present.
                        if (pd != null) {
                            pd.dismiss();
                        }
                        Logger.e("" + aBoolean);
                        // Stored as an int flag, for example isDefence true gives setDefence(1),
                        // and defenceEnable then reads isDefence() as true and opens the switch.
                        cameraDetail.setDefence(isDefence ? 1 : 0);
                        defenceEnable();
                    }
                }, cameraSettingFragment.getActivity(), "正在设置..."));
    }

    /**
     * 设置加密
     */
    private void setDeviceEncryptStatus(final boolean isEncrypt) {
        // Follows the same path as setDefence but also passes the camera's videocode, and on
        // success encryptEnable also rewrites the Hawk flag.
        CameraClient.setDeviceEncryptStatus(cameraDetail.getDeviceSerial(), camera.getVideocode(), isEncrypt)
                .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextErrorListener<Boolean>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        Logger.e((e.getMessage()));
                        // A non-numeric error message falls back to the generic failure toast.
                        try {
                            handlerErrorCode(Integer.valueOf(e.getMessage()));
                        } catch (NumberFormatException ex) {
                            ToastUtil.INSTANCE.toast("操作失败");
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        Logger.e("" + aBoolean);
                        cameraDetail.setIsEncrypt(isEncrypt ? 1 : 0);
                        encryptEnable();
                    }
                }, cameraSettingFragment.getActivity(), "正在设置..."));
    }

    /**
     * Turns a numeric error code parsed from an exception message into a toast: for example 120006
     * gives the network hint, 110002 shows nothing, and any other integer such as 500 gives the
     * generic failure message.
     */
    private void handlerErrorCode(int code) {
        switch (code) {
            case 110002:
            case 120004:
                // 这两个错误码不提示
                break;
            case 120006:
                ToastUtil.INSTANCE.toast("操作失败，请检查您的网络");
                break;
            default:

                ToastUtil.INSTANCE.toast("操作失败");
                break;
        }
    }
}
