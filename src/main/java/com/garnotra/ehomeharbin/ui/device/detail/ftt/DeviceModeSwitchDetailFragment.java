/*
 * A fragment that shows one device's management detail, looked up by the eqmid and type id passed
 * to newInstance. initBinding reads the arguments and onViewCreated styles the toolbar, then
 * initData fetches a DeviceManageDetail. setDate spreads that detail into the bound name and
 * serial fields, a radio group of controller devices and an observable list of scenes. The radio
 * group and mDeviceList share index positions, so onItemChecked can map a checked row back to a
 * controller. Name edits and controller changes are sent through DeviceRepo, but only after
 * showNoPermisson passes, which needs setDate to have run first.
 */
package com.garnotra.ehomeharbin.ui.device.detail.ftt;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.bean.ModeSwitchInfo;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentModeSwitchDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：情景开关详情
 */
public class DeviceModeSwitchDetailFragment extends BaseFragment
        implements MultiLineRadioGroup.OnCheckedChangedListener {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and initBinding, which reads
     * them back.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private FragmentModeSwitchDetailBinding mBinding;
    private DeviceRepo mDeviceRepo;
    /**
     * Filled by setDate in the same order as the entries appended to the radio group, so a radio
     * position indexes straight into this list.
     */
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();
    private String eqmid;
    private String typeid;
    private DeviceManageDetail mDeviceManageDetail;

    public final ObservableList<ModeSwitchInfo> itemSenceViewModel = new ObservableArrayList<>();
    public final ItemView itemSenceView = ItemView.of(BR.modeSwitchinfo, R.layout.item_device_mode_switch);

    /**
     * The type id must be a decimal integer string, because onViewCreated passes it to
     * Integer.parseInt, which throws NumberFormatException on anything else.
     */
    public static DeviceModeSwitchDetailFragment newInstance(String eqmid, String typeId) {
        final Bundle args = new Bundle();
        final DeviceModeSwitchDetailFragment fragment = new DeviceModeSwitchDetailFragment();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_switch_detail, container, false);
        // The arguments are read here, before onViewCreated runs, so typeid and eqmid are already
        // set when the toolbar is styled and the first request goes out.
        eqmid = getArguments().getString(EQM_ID);
        typeid = getArguments().getString(TYPE_ID);
        mBinding.setDeviceModeSwitch(this);
        mDeviceRepo = Injection.provideDeviceRepo();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        int color = getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid)));
        toolbar.setBackgroundColor(color);
        initToolbar(toolbar, Device.getDeviceName(typeid));

        // icon and deviceBg are observable fields for the layout; the same resolved colour is used
        // for the toolbar and for the bound background.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(color);

        initData();

        // Any ModeInfo posted on the bus reloads the whole detail; bindToLifecycle ends this
        // subscription with the fragment, so an old fragment does not reload.
        RxBus.getDefault().toObserverable(ModeInfo.class)
                .compose(this.bindToLifecycle())
                .subscribe(modeInfo -> initData());
    }

    @Override
    protected void initMenuToolbar(final Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
    }

    /**
     * Without a network, pageStatus goes straight to 4 and no request is made. Otherwise it is 1
     * while the request runs, 2 once a detail arrives and 4 on error.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            mDeviceRepo.getDeviceManageDetailByEqmidNew(eqmid)
                    .compose(this.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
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

                            setDate(deviceManageDetail);
                        }
                    });
        }
    }

    /**
     * Reloads the same detail as initData, but shows a progress dialog instead of changing
     * pageStatus, and reports a failure with a toast.
     */
    private void getDeviceDetail() {
        mDeviceRepo.getDeviceManageDetailByEqmidNew(eqmid)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<DeviceManageDetail>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("请求失败,请重新尝试");
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail, LoadingProgressDialog pd) {
                        setDate(deviceManageDetail);
                    }
                }, getActivity(), "正在更新设置"));
    }

    /**
     * Every call replaces what an earlier call showed: the radio group, the scene list and
     * mDeviceList are each cleared before they are refilled. The code assumes
     * getDeviceDetailInfo() is not null, because it is dereferenced without a check.
     */
    private void setDate(DeviceManageDetail deviceManageDetail) {
        Logger.d("获取设备管理详情成功" + deviceManageDetail.toString());
        mDeviceManageDetail = deviceManageDetail;
        // 控制设备名称
        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());

        // 控制设备
        if (deviceManageDetail.getControllerDevices() != null) {
            // The radio group is cleared before appending so repeated loads do not duplicate
            // entries. setItemChecked does not call the listener, so checking the bound device
            // during the rebuild does not reach onItemChecked.
            mBinding.multiRadioControlDevice.removeAll();
            mBinding.multiRadioControlDevice.setOnCheckChangedListener(this);
            // For example, controllers [A with isbound 0, B with isbound 1] give the entries "A"
            // and "B" with index 1 checked. Tapping "A" later reports position 0, and
            // mDeviceList.get(0) is A.
            for (int i = 0; i < deviceManageDetail.getControllerDevices().size(); i++) {
                ControllerDevice controllerDevice = deviceManageDetail.getControllerDevices().get(i);
                mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                if (controllerDevice.getIsbound() == 1) {
                    mBinding.multiRadioControlDevice.setItemChecked(i);
                }
            }
        }
        // 情景列表
        itemSenceViewModel.clear();
        if (deviceManageDetail.getScenes() != null) {
            for (ModeSwitchInfo modeInfo : deviceManageDetail.getScenes()) {
                // The click listener is attached to each scene before the list is added to the
                // observable list, so no bound row exists without one.
                modeInfo.setmOnItemClickListener(new ModeSwitchInfo.OnItemClickListener() {
                    @Override
                    public void onItemClick(ModeSwitchInfo modeInfo) {
                        selectMode(modeInfo);
                    }
                });
            }
            itemSenceViewModel.addAll(deviceManageDetail.getScenes());
        }
        mDeviceList.clear();
        if (deviceManageDetail.getControllerDevices() != null) {
            mDeviceList.addAll(deviceManageDetail.getControllerDevices());
        }
    }

    /**
     * This is an inner class rather than a static one, so it can reach the fragment's repo, eqmid,
     * permission check and activity. It holds the name and serial shown in the header and the
     * command that edits the name.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        /**
         * The permission check runs on every tap, so the dialog opens only after a detail with
         * isShare == 1 has been loaded.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            // A new dialog and view are built on each call, so no text or state carries over from
            // one edit to the next.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            AlertDialog mEditNameDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
            EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty name, or one equal to the current name, closes the dialog without
                // making a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    // The name is sent for this fragment's eqmid. If the request fails, the dialog
                    // stays open, because only onNext dismisses it.
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    mEditNameDialog.dismiss();
                                    // The field text is read again at success time, so what is
                                    // shown is whatever the field holds when the reply arrives.
                                    deviceName.set(et_content.getText().toString());
                                    // 添加刷新列表事件
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, getActivity(), "正在修改...", 1000L));
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }

    /**
     * Created with the fragment, so the bound name and serial fields exist before any detail is
     * loaded.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();


    /**
     * Opens the settings screen for the tapped scene by passing it the ModeSwitchInfo itself.
     */
    private void selectMode(ModeSwitchInfo mModeSwitchInfo) {
        addFragment(DeviceModeSwitchSetFragment.newInstance(mModeSwitchInfo));
    }

    /**
     * position comes from the radio group and is used as an index into mDeviceList, which setDate
     * fills in the same order as the entries.
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        if (!showNoPermisson()) {
            dealControllerDeviceItemClick(mDeviceList.get(position).getEqmid(),
                    mDeviceList.get(position).getEqmsn());
        }
    }

    /**
     * The first argument is this device's eqmid and the second is the chosen controller's eqmId.
     * Only on success is the socket service re-initialised with the controller's serial, and the
     * progress dialog title changed to report success.
     */
    private void dealControllerDeviceItemClick(int eqmId, final String eqmsn) {
        mDeviceRepo.editDeviceController(eqmid, eqmId, eqmsn)
                .compose(this.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("修改中控设备成功");
                        pd.setTitle("修改成功");

                        SocketService.getInstance().pubInit(eqmsn);
                    }
                }, getActivity(), "正在修改...", 1000L));
    }

    private boolean showNoPermisson() {
        // Only isShare == 1 grants management; any other value shows the toast and returns true,
        // meaning "blocked"; so does a call before setDate has stored a detail.
        if (mDeviceManageDetail == null || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Starts at 2, the same value initData sets after a successful load, until initData sets it to
     * 1 or 4.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
    });
}
