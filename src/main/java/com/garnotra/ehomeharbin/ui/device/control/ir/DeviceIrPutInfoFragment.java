/*
 * Collects a name for a new infrared-controlled device and lets the user pick a controller, loaded
 * from the device repo, to attach it to. It then asks that controller for its firmware type over
 * the socket service and opens either MatchFragment or DeviceAddIrBrandFragment. onViewCreated
 * reads the DeviceType argument, fills the bound fields and loads the controllers. boxsn is shared
 * state: the controller load and the radio group's onItemChecked write it, and startConfig reads
 * it. startConfig listens on two RxBus streams, merged under a ten-second timeout, and the first
 * reply value decides where to go.
 */
package com.garnotra.ehomeharbin.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.databinding.FragmentControlDevicePutBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomeharbin.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrBrandFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DeviceIrPutInfoFragment extends BaseFragment implements MultiLineRadioGroup.OnCheckedChangedListener {
    private FragmentControlDevicePutBinding mBinding;
    /**
     * Holds the controllers in the same order as the radio group's items, so a checked position
     * can index straight into it.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    public final ObservableField<String> deviceMatchName = new ObservableField<>();
    public ObservableField<Integer> deviceIcon = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    private DeviceType deviceType;
    private DeviceRepo mDeviceRepo;
    private String boxsn;

    /**
     * The "DeviceType" key must match the one onViewCreated reads the parcelable back from.
     */
    public static DeviceIrPutInfoFragment newInstance(DeviceType devicetype) {
        Bundle args = new Bundle();
        args.putParcelable("DeviceType", devicetype);
        DeviceIrPutInfoFragment fragment = new DeviceIrPutInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_put, container, false);
        mBinding.setDeviceIrPutInfo(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.device_config);
        deviceType = getArguments().getParcelable("DeviceType");
        // etype is an int, so appending "" turns it into the String key the name lookup takes.
        deviceMatchName.set(Device.getDeviceName(deviceType.getEtype() + ""));
        UserRepo userInfo = Injection.provideUserRepo();
        // getUid's result is concatenated with the epoch time in seconds, so uid "u7" at 1000
        // seconds gives "u71000".
        deviceId.set(userInfo.getUid() + System.currentTimeMillis() / 1000);
        deviceIcon.set(Device.getDeviceTopTypeIcon(deviceType.getEtype()));
        mDeviceRepo = Injection.provideDeviceRepo();
        initControllers();
    }

    private void initControllers() {
        // Results are bound to the fragment lifecycle, so a reply that arrives after the view is
        // gone is not delivered here.
        mDeviceRepo.getControlDevices(2)
                .compose(this.<List<ControllerDevice>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> deviceEntities) {
                        // A null or empty list leaves boxsn unset, so startConfig refuses to start
                        // until a controller exists.
                        if (deviceEntities != null && deviceEntities.size() != 0) {
                            mBinding.multiRadioControlDevice.removeAll();
                            mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceIrPutInfoFragment.this);
                            for (int i = 0; i < deviceEntities.size(); i++) {
                                ControllerDevice controllerDevice = deviceEntities.get(i);
                                // Titles are appended in list order, which keeps radio position i
                                // matched to deviceEntities.get(i).
                                mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                            }
                            // The first controller is preselected and its serial stored, so the
                            // user has a valid default without tapping anything.
                            boxsn = deviceEntities.get(0).getEqmsn();
                            mBinding.multiRadioControlDevice.setItemChecked(0);
                            mDeviceList.clear();
                            mDeviceList.addAll(deviceEntities);
                        } else ToastUtil.INSTANCE.toast("未找到中控设备");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    public final ReplyCommand startConfig = new ReplyCommand(() -> {
        Logger.d("点击开始配置");
        // The checks run in order (controller, then name, then network), and only the first
        // failing one is reported.
        if (TextUtils.isEmpty(boxsn)) showMessage("未选择中控设备或中控设备不存在！");
        else if (TextUtils.isEmpty(deviceName.get())) showMessage("请给设备设置一个名称");
        else if (NetUtil.INSTANCE.isConnected()) {
            // Only error events for the selected controller pass the filter. Each state, known or
            // not, throws, so this stream never emits a value and can only end the merged stream
            // with an error whose message the dialog shows.
            Observable<Boolean> mErrorObser = RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                    .compose(bindToLifecycle())
                    .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                    .map(new Func1<ErrorStateEvent, Boolean>() {
                        @Override
                        public Boolean call(ErrorStateEvent errorStateEvent) {
                            switch (errorStateEvent.getState()) {
                                case 0: throw new RuntimeException("设备已离线");
                                case 1: throw new RuntimeException("正在更新配置文件，请稍等");
                                case 2: throw new RuntimeException("指令错误");
                                default:throw new RuntimeException("盒子异常");
                            }
                        }
                    });
            Observable<Boolean> mBObser = RxBus.getDefault().toObserverable(FirmwareEvent.class)
                    .compose(bindToLifecycle())
                    .filter(firmwareEvent -> "R".equals(firmwareEvent.getAction()))
                    .map(firmwareEvent -> {
                        Boolean b ;
                        // venderid 0 or 1 maps to false (brand selection) and 2 or 3 maps to true
                        // (MatchFragment). Any other value throws with an empty message, which the
                        // dialog then shows as a blank failure.
                        switch (firmwareEvent.getVenderid()) {
                            case 0:case 1: b = false;break;
                            case 2:case 3: b = true;break;
                            default:throw new RuntimeException("");
                        }
                        return b;
                    });
            // Whichever stream produces something first wins. If neither produces anything within
            // ten seconds, a TimeoutException reaches onError.
            Observable.merge(mErrorObser, mBObser)
                    .timeout(10, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Boolean>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            // java.util.concurrent.TimeoutException is a checked exception, not a
                            // RuntimeException, so the two branches cannot overlap. On failure the
                            // dialog is left showing the failure icon and message.
                            if (e instanceof TimeoutException) {
                                pd.setProgressDrawable(R.drawable.progress_failure);
                                pd.setMessage("检测设备固件类型超时，请稍后再试");
                            } else if (e instanceof RuntimeException) {
                                pd.setProgressDrawable(R.drawable.progress_failure);
                                pd.setMessage(e.getMessage());
                            }
                        }
                        @Override
                        public void onNext(Boolean b, LoadingProgressDialog pd) {
                            // The dialog is dismissed before navigating, so it does not stay above
                            // the next screen.
                            pd.dismiss();
                            if(b) addFragment(MatchFragment.newInstance(deviceType.getEtype(), boxsn, deviceName.get()));
                            else addFragment(DeviceAddIrBrandFragment.newInstance(deviceType, boxsn, deviceName.get()));
                        }
                    }, mActivity, true, "检测设备固件类型，请稍后..."));
            // The request is published only after both subscriptions exist, so a reply that comes
            // back at once can still reach the merged stream.
            SocketService.getInstance().pubFirmware(boxsn, false, 8);
        } else ToastUtil.INSTANCE.toast("请检查网络连接");
    });

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // position comes from the radio group and indexes mDeviceList, which holds the same order
        // as the appended titles.
        boxsn = mDeviceList.get(position).getEqmsn();
    }
}
