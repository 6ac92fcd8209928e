/*
 * Runs AP-mode configuration of a box. On each start it asks ApClientHelper to send the barcode,
 * user id, serial, Wi-Fi name and password to the device, and a button reports progress. On
 * success it either registers the device through DeviceRepo, then posts DataUpdateEvent and closes
 * the activity, or, when no device name was given, posts the Wi-Fi name on RxBus and removes
 * fragments. On failure the button becomes a retry trigger.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.widget.ap.ApClientHelper;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class DeviceAddAPConfigFragment extends BaseFragment {

    private static final String WIFI_NAME = "wifi_name";
    private static final String WIFI_PWD = "wifi_pwd";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_BARCODE_RESULT = "device_barcode_result";
    public static final String EXTRA_ETYPE = "etype";
    public static final String EQM_SN = "eqm_sn";
    public static final String BARCODE = "barcode";

    private Button mAddDevice;

    private ApClientHelper mApClientHelper;
    private DeviceRepo mDeviceRepo;
    private UserRepo mUserRepo;

    /**
     * All six values go into the argument bundle. Later methods read them back from getArguments
     * each time instead of caching them.
     */
    public static DeviceAddAPConfigFragment newInstance(int etype, String wifiName, String wifiPwd, String deviceName, String eqmsn, String barcode){
        Bundle args = new Bundle();
        args.putString(WIFI_NAME, wifiName);
        args.putString(WIFI_PWD, wifiPwd);
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);
        args.putString(BARCODE, barcode);

        DeviceAddAPConfigFragment fragment = new DeviceAddAPConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("此为四代盒子，%s",getArguments().getString(EQM_SN));
        View view = inflater.inflate(R.layout.fragment_device_ap_add_config, container, false);

        mDeviceRepo = Injection.provideDeviceRepo();
        mUserRepo = Injection.provideUserRepo();

        // While configuring, the button serves as a status label on a black background.
        mAddDevice = (Button) view.findViewById(R.id.btn_config_true);

        mAddDevice.setText("正在配置盒子，请稍候……");

        mAddDevice.setBackgroundColor(getResources().getColor(R.color.black));

        // A no-op listener keeps taps from doing anything until a result arrives.
        mAddDevice.setOnClickListener(v -> {
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("onClick: 点击发送wifi信息");
        // The helper and its listener are built only once and then reused, so later onStart calls
        // restart configuration with the same arguments. The helper needs mUserRepo, which
        // initBinding must already have set.
        if (mApClientHelper==null) {
            mApClientHelper = new ApClientHelper(mActivity, getArguments().getString(BARCODE), mUserRepo.getUid(), getArguments().getString(EQM_SN), getArguments().getString(WIFI_NAME), getArguments().getString(WIFI_PWD), new ApClientHelper.OnApConfigListener() {
                @Override
                public void onSuccess() {
                    mAddDevice.setText("盒子提示配置成功，点击此处");
                    addWifiDevice();
                    Logger.d("AP配置结束!!!");
                }

                @Override
                public void onFail(String err) {
                    // Failures are logged and the button offers to start configuration again.
                    Logger.d(err);
                    mAddDevice.setText("盒子配置失败，点击此处重试");
                    // Tapping retry first swaps in a no-op listener so further taps during the new
                    // attempt do nothing. It then resets the label and restarts configuration with
                    // the same helper.
                    mAddDevice.setOnClickListener(v -> {
                        mAddDevice.setOnClickListener(v2 -> {
                        });
                        mAddDevice.setText("正在配置盒子，请稍候……");
                        mApClientHelper.startAPConfig();
                    });
                }
            });
        }
        // Runs on every onStart, including the first, so returning to this fragment starts a new
        // configuration attempt.
        mApClientHelper.startAPConfig();
    }


    private void addWifiDevice() {
        // A null or empty device name skips registration. The Wi-Fi name string itself is posted
        // on RxBus for its subscribers, and then two fragments are removed.
        if (TextUtils.isEmpty(getArguments().getString(DEVICE_NAME))){
            RxBus.getDefault().post(getArguments().getString(WIFI_NAME));
            removeFragment();
            removeFragment();
        }else{
            // Registers the device with its name, etype, barcode and Wi-Fi name. bindToLifecycle
            // ends the subscription when the fragment's lifecycle ends, so onNext does not run
            // after that.
            mDeviceRepo.addDevice(getArguments().getString(DEVICE_NAME), "0", "", getArguments().getInt(EXTRA_ETYPE), getArguments().getString(BARCODE), getArguments().getString(WIFI_NAME),"","","","")
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog dialog) {
                            Logger.d("添加wifi设备");
                            // Only a successful add posts DataUpdateEvent and closes the activity;
                            // errors are left to ProgressSubscriber.
                            RxBus.getDefault().post(new DataUpdateEvent());
                            mActivity.finish();
                        }
                    }, mActivity, "正在添加..."));
        }
    }


    private void initAnnimation(ImageView ivConfigRunning) {
        // Spins the view a full turn repeatedly, using the animator's default duration.
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivConfigRunning, "rotation", 0, 360);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }

}
