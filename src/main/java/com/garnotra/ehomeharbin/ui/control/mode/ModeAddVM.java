/*
 * Drives a screen that creates or edits a scene mode. It loads the users who may share the mode
 * and the controllable devices, lets the user toggle users and pick devices with an on/off state
 * or an infrared command, then saves the result. The constructor starts loading at once: type 1
 * fetches the role list and then the devices, and any other type fetches the saved mode first and
 * marks the devices it already holds. Both lists are observable lists bound to row layouts, and
 * modeInfo carries the loaded mode into commit. commit validates the form, builds one ModeEqment
 * per checked device and sends them; for devices with type id 5 or 22 it then requests
 * configuration files and socket initialisation before closing.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.data.bean.IRCommand;
import com.garnotra.ehomeharbin.data.bean.InfoMode;
import com.garnotra.ehomeharbin.data.bean.Mode;
import com.garnotra.ehomeharbin.data.bean.ModeEqment;
import com.garnotra.ehomeharbin.data.bean.ModeUserInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.ListUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.common.SelectImageActivity;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIRControlFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModeAddVM implements ViewModel {
    /**
     * Binds each user row to the BR.user variable of item_mode_user.
     */
    public ItemView itemView = ItemView.of(BR.user, R.layout.item_mode_user);
    /**
     * Users shown for sharing; commit sends the ssoid of every user whose role is 1.
     */
    public final ObservableList<ModeUserInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * Binds each device row to the BR.eqment variable of item_mode_device.
     */
    public ItemView itemDeviceView = ItemView.of(BR.eqment, R.layout.item_mode_device);
    /**
     * Devices left after addRoomEqmentData filters them; commit sends only those whose isChecked
     * is true.
     */
    public final ObservableList<DeviceControl> itemViewDeviceModel = new ObservableArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> evoParameter = new ObservableField<>();
    public ObservableField<String> timeSection = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    /**
     * Used by getModeInfo, deleteMode and addMode; stays 0 unless the caller passes one.
     */
    private int modeId = 0;
    /**
     * Value 1 takes the path that starts from an empty mode; any other value loads modeId from the
     * repository.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * Replaced by the loaded mode in getModeInfo. commit reads getInfo().getIsevn(), so info must
     * be non-null before commit runs.
     */
    private Mode modeInfo = new Mode();
    /**
     * Opens the image picker for the mode background.
     */
    public ReplyCommand onBgClick = new ReplyCommand<>(() -> entryPicSelected());
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> commit());
    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> deleteMode());
    DeviceRepo deviceRepo;
    ModeAddFragment mFragment;

    public ModeAddVM(ModeAddFragment modeFragment, int type, int modeId) {
        deviceRepo = Injection.provideDeviceRepo();
        // Type 1 has no saved mode to load, so an empty InfoMode and environment list are set
        // here; commit depends on getInfo() being non-null.
        if (type == 1) {
            modeInfo.setInfo(new InfoMode());
            modeInfo.setEvnlist(new ArrayList<>());
        }
        this.type.set(type);
        this.modeId = modeId;
        mFragment = modeFragment;
        etLength.set(10);
        // Loading starts inside the constructor, so mFragment must already be able to give
        // bindToLifecycle and its activity.
        getModeUserList();
    }

    private void getModeUserList() {
        if (type.get() == 1) {
            // The role list is fetched first and its users are added as a side effect inside
            // flatMap; only then is the device list fetched, and that list is what the subscriber
            // receives.
            deviceRepo.getSetroleList().compose(mFragment.bindToLifecycle()).flatMap(modeUserInfos -> {
                addUser(modeUserInfos);
                return deviceRepo.getControlDevice(true);
            }).subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<DeviceControl>>() {
                @Override
                public void onError(Throwable e, LoadingProgressDialog pd) {
                    pd.dismiss();
                    ToastUtil.INSTANCE.toast(e.getMessage());
                    // A failure in either request leaves the device list empty.
                    itemViewDeviceModel.clear();
                }

                @Override
                public void onNext(List<DeviceControl> deviceControls, LoadingProgressDialog pd) {
                    addRoomEqmentData(deviceControls);
                }
            }, mFragment.mActivity, "正在加载..."));
        } else {
            getModeInfo();
        }
    }

    private void getModeInfo() {
        // The mode is stored in modeInfo before the device request starts, so onNext below can
        // compare fetched devices against its saved entries.
        deviceRepo.getModeInfo(modeId).compose(mFragment.bindToLifecycle()).flatMap(mode -> {
            modeInfo = mode;
            image.set(mode.getInfo().getImageid());
            title.set(mode.getInfo().getTitle());
            addUser(mode.getShare());
            return deviceRepo.getControlDevice(true);
        }).subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<DeviceControl>>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                pd.dismiss();
                ToastUtil.INSTANCE.toast(e.getMessage());
                // Keeps commit from failing on a null info when the mode could not be loaded.
                if (modeInfo.getInfo() == null) {
                    modeInfo.setInfo(new InfoMode());
                }
            }

            @Override
            public void onNext(List<DeviceControl> deviceControls, LoadingProgressDialog pd) {
                // Every fetched device is compared with every saved entry by eqmid. For example, a
                // saved entry with eqmid "7" and command "88" makes the fetched device with eqmid
                // "7" checked and gives it that command and status. getElist() must not be null
                // here.
                for (int i = 0; i < deviceControls.size(); i++) {
                    for (DeviceControl savedControl : modeInfo.getElist()) {
                        if (deviceControls.get(i).getEqmid().equals(savedControl.getEqmid())) {
                            deviceControls.get(i).isChecked.set(true);
                            deviceControls.get(i).setCommand(savedControl.getCommand());
                            deviceControls.get(i).setStatus(savedControl.getStatus());
                        }
                    }
                }
                addRoomEqmentData(deviceControls);
            }
        }, mFragment.mActivity, "正在加载..."));
    }

    /**
     * For type 1 every user starts with role 1, meaning selected for sharing; the listener flips
     * role between 1 and 0 on each tap. The displayed list is replaced, not appended to.
     */
    private void addUser(List<ModeUserInfo> modeUserInfos) {
        for (ModeUserInfo modeUserInfo : modeUserInfos) {
            if (type.get() == 1)
                modeUserInfo.setRole(1);
            modeUserInfo.setListener(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    ((ModeUserInfo) o).setRole(((ModeUserInfo) o).getRole() == 1 ? 0 : 1);
                }
            });
        }
        itemViewModel.clear();
        itemViewModel.addAll(modeUserInfos);
    }

    /**
     * Asks the picker for at most one image, with system images allowed; the result returns to the
     * fragment under request code 100.
     */
    private void entryPicSelected() {
        Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
        intent.putExtra("enable_system_img", true);
        intent.putExtra("max_selected_img", 1);
        mFragment.startActivityForResult(intent, 100);
    }

    /**
     * Shows a confirmation dialog built from a custom layout; only the confirm button sends the
     * delete request.
     */
    private void deleteMode() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout
                .dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText("是否删除情景模式？");
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                deviceRepo.deleteMode(modeId).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("删除成功");
                        // Posts DataUpdateEvent so listeners can refresh, then removes this
                        // screen.
                        RxBus.getDefault().post(new DataUpdateEvent());
                        mFragment.removeFragment();
                    }
                }, mFragment.mActivity, "正在删除...", 1000L));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void commit() {
        // Image is checked before title, so only the first missing field is reported.
        if (TextUtils.isEmpty(image.get())) {
            mFragment.showMessage("请添加情景模式背景");
            return;
        } else if (TextUtils.isEmpty(title.get())) {
            mFragment.showMessage("请输入情景模式名称");
            return;
        }
        // Collects the ssoid of each user whose role is 1; a user who was tapped twice has role 1
        // again.
        List<String> ids = new ArrayList<>();
        for (ModeUserInfo modeUser : itemViewModel) {
            if (modeUser.getRole() == 1) {
                ids.add(modeUser.getSsoid());
            }
        }
        // controlDeviceList holds the box serial of every checked device with type id 5 or 22; two
        // such devices on one box add the same serial twice.
        final List<ModeEqment> eqmentList = new ArrayList<>();
        final List<String> controlDeviceList = new ArrayList<>();
        for (DeviceControl deviceControl : this.itemViewDeviceModel) {
            if (deviceControl.isChecked.get()) {
                ModeEqment modeEqment = new ModeEqment();
                modeEqment.setBoxid(deviceControl.getBoxid());
                modeEqment.setBoxsn(deviceControl.getBoxsn());
                modeEqment.setChannel(deviceControl.getChannel());
                // A non-IR device still holding the "-1" placeholder sends its status as the
                // command instead. For example, a checked switch whose status is "88" sends "88".
                if (!deviceControl.isIReqm() && deviceControl.getCommand().equals("-1")) {
                    modeEqment.setCommand(deviceControl.getStatus());
                } else {
                    modeEqment.setCommand(deviceControl.getCommand());
                }
                modeEqment.setEqmid(deviceControl.getEqmid());
                modeEqment.setEqmsn(deviceControl.getEqmsn());
                // Integer.parseInt throws NumberFormatException if the type id is not numeric;
                // addRoomEqmentData parses the same value earlier.
                modeEqment.setIshw(Integer.parseInt(deviceControl.getTypeid()));
                // 88 为开，89 为关
                modeEqment.setStatus(deviceControl.isOpen.get() ? 88 : 89);
                modeEqment.setTypeid(deviceControl.getTypeid());
                if (deviceControl.getTypeid().equals("5") || deviceControl.getTypeid().equals("22")) {
                    controlDeviceList.add(deviceControl.getBoxsn());
                }
                modeEqment.setTitle(deviceControl.getTitle());
                eqmentList.add(modeEqment);
            }
        }
        // The list goes through Gson and then org.json; if parsing fails, eqmentListJSON stays
        // null and null is sent.
        Gson gson = new Gson();
        JSONArray eqmentListJSON = null;
        try {
            eqmentListJSON = new JSONArray(gson.toJson(eqmentList));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ids.toString() gives a bracketed, comma-separated string, which goes through ListUtil
        // before each comma becomes a hyphen. type and modeId are sent with the request, and both
        // new and edited modes use this single addMode call.
        deviceRepo.addMode(title.get(), image.get(), "", 0, modeInfo.getInfo().getIsevn(), null, ListUtil.INSTANCE.setListToStr(ids.toString()).replace(",", "-"), eqmentListJSON, "", type.get(), modeId).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(Object t, LoadingProgressDialog pd) {
                // After a successful save, a configuration file is requested for each collected
                // box serial on a new thread. Once all have finished, pubInit is called for each
                // serial. complate runs whether these steps succeed or fail, so the screen always
                // closes after the save.
                if (controlDeviceList.size() > 0) {
                    Observable.from(controlDeviceList).flatMap(s -> deviceRepo.createConfigurationFile(s)).toList().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            complate();
                        }

                        @Override
                        public void onNext(Object o) {
                            // map calls pubInit on each serial one by one, and toList emits a
                            // single result after the last call.
                            Observable.from(controlDeviceList).map(s -> SocketService.getInstance().pubInit(s)).toList().subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    complate();
                                }

                                @Override
                                public void onNext(Object o) {
                                    complate();
                                }
                            });
                        }
                    });
                } else {
                    complate();
                }
            }
        }, mFragment.getActivity(), "正在添加..."));
    }

    /**
     * Common ending for commit: shows the success toast, posts DataUpdateEvent so other listeners
     * can reload, then removes this fragment.
     */
    final void complate() {
        ToastUtil.INSTANCE.toast("添加成功");
        RxBus.getDefault().post(new DataUpdateEvent());
        mFragment.removeFragment();
    }

    /**
     * Drops doorbells and devices whose share is "1", sets default states on the rest, attaches
     * their row listeners, then replaces the displayed device list.
     */
    private void addRoomEqmentData(List<DeviceControl> deviceControls) {
        List<DeviceControl> controls = new ArrayList<>();
        for (DeviceControl deviceControl : deviceControls) {
            if (!Device.isDoorBell(deviceControl.getTypeid()) && !deviceControl.getShare().equals("1")) {
                // "-1" marks a device with no chosen command; isSetCommand, commit and the IR
                // check below all test for it.
                deviceControl.setCommand(TextUtils.isEmpty(deviceControl.getCommand()) ? "-1" : deviceControl.getCommand());
                // A device not marked by getModeInfo has a null isChecked; it becomes false so
                // later calls to get() can be unboxed.
                deviceControl.isChecked.set(deviceControl.isChecked.get() == null ? false : deviceControl.isChecked.get());
                // isOpen is true only when status is exactly "88".
                deviceControl.isOpen.set((deviceControl.getStatus().equals(String.valueOf(88))));
                // Only an IR device with a real command counts as having one set.
                deviceControl.isSetCommand.set((deviceControl.isIReqm() && !deviceControl.getCommand().equals("-1")));
                // Integer.parseInt fails here for a non-numeric type id, which stops the whole
                // list from being built.
                deviceControl.icon.set(Device.getDeviceModeIcon(Integer.parseInt(deviceControl.getTypeid())));
                // The listener methods change the captured deviceControl, not always the argument
                // they receive; onItemClick only reads isOpen from its argument.
                deviceControl.setOnItemClickListener(new DeviceControl.OnItemClickListener() {

                    @Override
                    public void onItemClick(DeviceControl roomEqment) {
                        // Tapping flips the device between "88" and "89" and writes the new value
                        // into both command and status.
                        if (!roomEqment.isOpen.get()) {//未开启则置为开，否则置为关
                            deviceControl.setCommand(String.valueOf(88));
                            deviceControl.setStatus(String.valueOf(88));
                            deviceControl.isOpen.set(true);
                        } else {
                            deviceControl.setStatus(String.valueOf(89));
                            deviceControl.setCommand(String.valueOf(89));
                            deviceControl.isOpen.set(false);
                        }
                    }

                    @Override
                    public void onItemLongClick(DeviceControl deviceControl) {
                        // Listens for IRCommand events for this eqmid whose isIrCheck is false,
                        // then opens the IR control screen. A matching command sets the device
                        // checked and open. The subscription stays active until the fragment's
                        // lifecycle binding ends.
                        RxBus.getDefault().toObserverable(IRCommand.class).compose(mFragment.bindToLifecycle()).filter(irCommand -> irCommand.getEqmid().equals("" + deviceControl.getEqmid())).filter(irCommand -> !irCommand.isIrCheck()).subscribe(new NextErrorSubscriber<IRCommand>() {
                            @Override
                            public void onNext(IRCommand irCommand) {
                                deviceControl.setCommand(irCommand.getCommand());
                                deviceControl.setStatus(String.valueOf(88));
                                deviceControl.isSetCommand.set(true);
                                deviceControl.isChecked.set(true);
                            }
                        });
                        mFragment.addFragment(DeviceIRControlFragment.newInstance(deviceControl.getTypeid(), "" + deviceControl.getEqmid(), deviceControl.getBoxsn(), deviceControl.getOrderby(), deviceControl.getTitle(), deviceControl.getPtype(), true, false));
                    }

                    @Override
                    public void onItemDeleteClick(DeviceControl familyRoomEqment) {
                        // Resets the device to the unset state: no command, status "89", not
                        // checked, so commit skips it.
                        deviceControl.setCommand("-1");
                        deviceControl.setStatus(String.valueOf(89));
                        deviceControl.isSetCommand.set(false);
                        deviceControl.isChecked.set(false);
                    }

                    @Override
                    public void onItemCheckedClick(DeviceControl deviceControl) {
                        // An IR device without a command cannot be checked directly. Instead it
                        // opens the IR control screen with its last flag true and waits for an
                        // IRCommand whose isIrCheck is true. Every other device just toggles
                        // isChecked.
                        if (deviceControl.isIReqm() && deviceControl.getCommand().equals("-1")) {
                            RxBus.getDefault().toObserverable(IRCommand.class).compose(mFragment.bindToLifecycle()).filter(irCommand -> irCommand.getEqmid().equals("" + deviceControl.getEqmid())).filter(irCommand -> irCommand.isIrCheck()).subscribe(new NextErrorSubscriber<IRCommand>() {
                                @Override
                                public void onNext(IRCommand irCommand) {
                                    deviceControl.setCommand(irCommand.getCommand());
                                    deviceControl.setStatus(String.valueOf(88));
                                    deviceControl.isSetCommand.set(true);
                                    deviceControl.isChecked.set(true);
                                }
                            });
                            // Stays unchecked unless a matching IRCommand arrives and checks it.
                            deviceControl.isChecked.set(false);
                            mFragment.addFragment(DeviceIRControlFragment.newInstance(deviceControl.getTypeid(), "" + deviceControl.getEqmid(), deviceControl.getBoxsn(), deviceControl.getOrderby(), deviceControl.getTitle(), deviceControl.getPtype(), true, true));
                        } else {
                            deviceControl.isChecked.set(!deviceControl.isChecked.get());
                        }
                    }
                });
                controls.add(deviceControl);
            }
        }
        // clear and addAll replace the old rows, so a reload does not duplicate devices.
        itemViewDeviceModel.clear();
        itemViewDeviceModel.addAll(controls);
    }
}
