/*
 * Backs the detail screen of an IR device. The constructor sets the icon and background colour,
 * listens for firmware results that match this box serial, and then loads the device's management
 * detail. That detail fills the bound name and serial fields, the share-member list, and a
 * multi-line radio group of controller devices whose rows line up by index with mDeviceList.
 * Renaming, changing a share member's role, choosing a controller and choosing a firmware type
 * each check a permission rule before calling a repository. Each repository subscription is tied
 * to the fragment lifecycle, and pageStatus tells the layout whether the load is running, finished
 * or failed.
 */
package com.garnotra.ehomeharbin.ui.device.detail;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设备详情VM
 */
public class DeviceIRDetailVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener{

    /**
     * Controller devices in the order their titles were appended to the radio group, so a checked
     * position from onItemChecked indexes straight into this list; each successful load replaces
     * the contents.
     */
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();

    /**
     * Share members for the list, each bound to the shareMember variable of
     * item_device_share_manage through itemShareView.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(BR.shareMember, R.layout.item_device_share_manage);

    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Device id sent with the detail load, rename, role edit and controller edit requests.
     */
    private String eqmid;
    private String eqmsn;
    private DeviceIRDetailFragment mFragment;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg= new ObservableField<>();
    /**
     * Gives initData direct access to the controller radio group, which is filled from code after
     * each load.
     */
    private FragmentDeviceIrDetailBinding mBinding;
    /**
     * Inner class, so its rename flow uses the outer fragment, repository, eqmid and permission
     * check.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        private NoticeWayVM mNoticeWayVM;

        /**
         * Opens the rename dialog only when showNoPermisson returns false, which also requires the
         * detail to have loaded.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit,null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            // 设置输入框限制输入字符串长度
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            // Limits the field through EditFilterUtil with a value of 10, then prefills the
            // current name and puts the cursor at its end.
            EditFilterUtil.setFilter(mFragment.getContext(),et_content,10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // A request goes out only for non-empty text that differs from the current name;
                // for example, confirming the unchanged name just closes the dialog, as does
                // confirming an empty field.
                if (!TextUtils.isEmpty(et_content.getText().toString())
                        && !et_content.getText().toString().equals(deviceName.get())) {
                    mDeviceRepo.editDeviceName(eqmid,et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // Runs only after the server accepts the rename: the dialog
                                    // closes, the bound name takes the new text, and a
                                    // DataUpdateEvent is posted for other subscribers.
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            },mFragment.mActivity,"正在修改...",1000L));
                }else{
                    mEditNameDialog.dismiss();
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                mEditNameDialog.dismiss();
            });
            mEditNameDialog.show();
        }
    }

    /**
     * Codes set in this class are 1 while the detail request starts, 2 once data arrives, and 4
     * when offline or when the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun initData, which first checks the network.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<Integer>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());
    /**
     * Created by updateFirmware and dismissed, if present, when a matching FirmwareEvent arrives.
     */
    private LoadingProgressDialog loadingDialog;
    /**
     * Offers three firmware types; each entry closes the dialog and passes its code, 1, 2 or 8, to
     * updateFirmware.
     */
    public final ReplyCommand onUpdateClick = new ReplyCommand(() -> {
        if (!showNoPermisson()) {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_firmware_type,null);
            final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            TextView tvWifiBoot = (TextView) view.findViewById(R.id.tv_wifi_boot);
            TextView tvWifiFw = (TextView) view.findViewById(R.id.tv_wifi_fw);
            TextView tvMcuFw = (TextView) view.findViewById(R.id.tv_mcu_fw);

            tvWifiBoot.setOnClickListener(v -> {
                alertDialog.dismiss();
                updateFirmware(1);
            });
            tvWifiFw.setOnClickListener(v -> {
                alertDialog.dismiss();
                updateFirmware(2);
            });
            tvMcuFw.setOnClickListener(v -> {
                alertDialog.dismiss();
                updateFirmware(8);
            });
            alertDialog.show();
        }
    });



    /**
     * Holds the latest loaded detail. It stays null until the first successful load, so
     * showNoPermisson refuses every action before then.
     */
    private DeviceManageDetail mDeviceManageDetail;

    /**
     * typeid must be a decimal integer string because it is parsed to pick the detail icon.
     */
    public DeviceIRDetailVM(DeviceIRDetailFragment deviceIRDetailFragment, String eqmid, String typeid, String boxsn, FragmentDeviceIrDetailBinding mBinding) {
        this.mBinding = mBinding;
        this.eqmid = eqmid;
        this.eqmsn = boxsn;
        mFragment = deviceIRDetailFragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();

        this.icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        this.deviceBg.set(deviceIRDetailFragment.getResources().getColor(R.color.device_updown_bg));

        // Only events whose box serial equals the constructor's boxsn pass the filter.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(updateEvent -> updateEvent.getBoxsn().equals(boxsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        Logger.e("firmwareEvent---"+firmwareEvent);
                        // split takes a regex, so the pipe is escaped. For "a|0|b|v2", part 1 is
                        // 0, which counts as success because it is >= 0, and the toast shows part
                        // 3, "v2". A success needs at least four parts and a failure at least two.
                        String[] contentArry = firmwareEvent.getContent().split("\\|");
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        for (String aContentArry : contentArry) {
                            Logger.e("固件升级返回结果----" + aContentArry);
                        }
                        if(Integer.parseInt(contentArry[1])>=0){
                            ToastUtil.INSTANCE.toast("升级成功，版本号为："+contentArry[3]);
                        }else{
                            ToastUtil.INSTANCE.toast("升级失败");
                        }
                    }
                });
        // Runs after mBinding and the other fields are set, because the load's callback writes to
        // the binding.
        initData();
    }

    private void initData() {
        // When offline, no request is made and the page goes straight to status 4.
        if(!NetUtil.INSTANCE.isConnected()){
            pageStatus.set(4);
        }else {

            // Work runs on the io scheduler and results are delivered on the main thread, so the
            // bound fields and the radio group are updated on the UI thread.
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DeviceManageDetail>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceManageDetail deviceManageDetail) {
                            pageStatus.set(2);
                            Logger.d("获取设备管理详情成功");
                            mDeviceManageDetail = deviceManageDetail;
                            mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                            mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());

                            // The list is cleared first, so a reload replaces the members instead
                            // of adding a second copy.
                            itemShareViewModel.clear();
                            for (ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                                // roleField starts from the server role and is then flipped
                                // locally after each successful role edit.
                                shareMember.roleField.set(shareMember.getRole());

                                // Each member click goes to dealFamilyMemberItemClick, which
                                // applies its own permission rule.
                                shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ShareMember shareMember) {
                                        dealFamilyMemberItemClick(shareMember);
                                    }
                                });
                            }
                            itemShareViewModel.addAll(deviceManageDetail.getShareMembers());

                            //配置中控设备
                            mBinding.multiRadioControlDevice.removeAll();
                            mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceIRDetailVM.this);
                            for (int i = 0; i < deviceManageDetail.getControllerDevices().size(); i++) {
                                ControllerDevice controllerDevice = deviceManageDetail.getControllerDevices().get(i);
                                mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                                if (controllerDevice.getIsbound() == 1) {
                                    mBinding.multiRadioControlDevice.setItemChecked(i);
                                }
                            }
                            // Refilled in the same order the rows were appended, keeping positions
                            // in step with the radio group.
                            mDeviceList.clear();
                            mDeviceList.addAll(deviceManageDetail.getControllerDevices());
                        }
                    });
        }
    }

    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // A role edit is allowed only for a member whose ismain is not 1, and only when the
        // device's isShare is 1; otherwise the no-permission toast shows.
        if (shareMember.getIsmain() != 1 && mDeviceManageDetail.getDeviceDetailInfo().getIsShare() == 1) {
            // Sends the member's current roleField value along with the device id and the member's
            // ssoid.
            mUserRepo.editDeviceShareMember(eqmid,shareMember.roleField.get(),shareMember.getSsoid())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // After success the local role flips: 1 becomes 0, and any other value
                            // becomes 1.
                            if(shareMember.roleField.get()==1){
                                shareMember.roleField.set(0);
                            }else{
                                shareMember.roleField.set(1);
                            }
                        }

                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {

                        }
                    },mFragment.mActivity,"正在设置...",1000L));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    /**
     * 升级固件
     *
     */
    private void updateFirmware(int type) {
        // A new dialog is built on each call and kept in loadingDialog so a later firmware event
        // can dismiss it.
        loadingDialog = new LoadingProgressDialog(mFragment.getActivity());
        loadingDialog.setMessage("正在加载...");
        // Type 0 is refused with a toast; the dialog passes only the codes 1, 2 and 8.
        if(type ==0){
            ToastUtil.INSTANCE.toast("没有固件类型类型，不能升级");
        }


    }

    /**
     * Maps the notice id "1", "2" or "3" to its label; any other id gets the same label as "1".
     */
    private String getNoticeWay(String noticeid) {
        String s;
        switch (noticeid) {
            case "1":
                s = "推送通知";
                break;
            case "2":
                s = "短信通知";
                break;
            case "3":
                s = "电话通知";
                break;
            default:
                s = "推送通知";
                break;
        }
        return s;
    }

    /**
     * 中控设备点击
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // The position indexes mDeviceList, whose order matches the appended rows.
        if (!showNoPermisson()) {
            dealControllerDeviceItemClick(mDeviceList.get(position).getEqmid(),mDeviceList.get(position).getEqmsn());
        }
    }

    private void dealControllerDeviceItemClick(int eqmId, String eqmsn) {
        // Sends this screen's eqmid together with the chosen controller's id and serial.
        mDeviceRepo.editDeviceController(this.eqmid,eqmId,eqmsn)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("修改中控设备成功");
                        pd.setTitle("修改成功");
                        // After the server accepts the change, the socket service's pubInit is
                        // called with the controller's serial.
                        SocketService.getInstance().pubInit(eqmsn);
                    }
                },mFragment.mActivity,"正在修改...",1000L));
    }

    /**
     * Returns true, and shows a toast, when the user may not manage the device. Callers go ahead
     * only on false. A detail that has not loaded yet counts as no permission.
     */
    private boolean showNoPermisson() {
        // Starts as true (no permission) and becomes false only when the detail has loaded and
        // isShare is 1.
        boolean bl = true;
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
        } else {
            bl = false;
        }
        return bl;
    }

}
