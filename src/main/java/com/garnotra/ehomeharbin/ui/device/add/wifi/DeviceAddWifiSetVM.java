/*
 * Lets the user confirm the phone's current Wi-Fi network and enter its password, then asks the
 * device to start network configuration and moves on to the matching configuration screen. The
 * constructor reads the SSID and signal strength first, and subscribes to SmartConfigEvent on the
 * RxBus for as long as the fragment lives. Tapping Next checks Wi-Fi, starts progressSubscriber
 * and publishes a smart-config request through SocketService. The later event completes
 * progressSubscriber and, on success, opens a confirmation dialog that pushes the next fragment
 * with the SSID and password.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SmartConfigEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceAddWifiSetVM implements ViewModel {
    public final ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<String> wifiPass = new ObservableField<>();
    /**
     * Holds 0 when no SSID is known, otherwise the value from NetUtil.getWifiRssi(); onKonwClick
     * overwrites it with 3.
     */
    public final ObservableField<Integer> wifiSignal = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>();
    private DeviceAddWifiSetFragment mFragment;
    private String mDeviceName;
    private boolean isDetail;
    private int mEtype;
    private String mBarcode;
    private String mEqmsn = null;
    private String mPtype = null;
    /**
     * Shared by onNextClick, which calls onStart, and the RxBus handler, which calls onCompleted;
     * its onNext listener is empty, so it only brackets the wait for the event.
     */
    ProgressSubscriber progressSubscriber;

    public DeviceAddWifiSetVM(final DeviceAddWifiSetFragment deviceAddWifiSetFragment, int etype, final String deviceName, final String eqmsn, final String barcode, String ptype,
                              boolean isDetail) {
        this.mFragment = deviceAddWifiSetFragment;
        this.mDeviceName = deviceName;
        this.isDetail = isDetail;
        this.mEtype = etype;
        this.mEqmsn = eqmsn;
        this.mBarcode = barcode;
        this.mPtype = ptype;
        etLength.set(16);
        // Must run before checkWifiConnected, which reads wifiName; if the phone is not on Wi-Fi,
        // wifiName stays null and the check shows "not connected" at once.
        setWifiName();
        checkWifiConnected();

        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {

            }
        }, mFragment.mActivity, "正在开启网络配置请稍候...", 30);

        // bindToLifecycle ties this subscription to the fragment, and observeOn moves handling to
        // the main thread, which the dialog in smartConfigWifi needs.
        RxBus.getDefault().toObserverable(SmartConfigEvent.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SmartConfigEvent>() {
                    @Override
                    public void call(SmartConfigEvent smartConfigEvent) {
                        Logger.e("网络配置开启成功");
                        // Called for failed events as well, so the progress ends whichever way
                        // configuration went.
                        progressSubscriber.onCompleted();
                        if (smartConfigEvent.isSuccess()) {
                            smartConfigWifi();
                        } else {
                            ToastUtil.INSTANCE.toast("网络配置开启失败");
                        }
                    }
                });
    }

    /**
     * Runs only after a successful SmartConfigEvent; the dialog's text asks the user to confirm
     * that the device shows a blue light before continuing.
     */
    private void smartConfigWifi() {
        Logger.i("wifi信息设置完毕，进入下一步");
        View view = LayoutInflater.from(mFragment.mActivity)
                .inflate(R.layout.dialog_family_delete, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mFragment.mActivity);
        final AlertDialog alertDialog = builder.setView(view)
                .create();
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_title);
        tv_delete.setText("请确认设备是否已发出蓝光？");
        Button btnOk = (Button) view.findViewById(R.id.btn_confirm);
        btnOk.setText("已有");
        Button btnExit = (Button) view.findViewById(R.id.btn_cancel);
        btnExit.setText("仍未");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Logger.i("设备已发出蓝光");
                // Only this one exact serial value goes to DeviceAddAPConfigFragment, which is not
                // given isDetail; every other value, including null, goes to
                // DeviceAddWifiConfigFragment.
                if (TextUtils.equals(mEqmsn, "94A1A2893E70")) {
                    mFragment.addFragment(DeviceAddAPConfigFragment.newInstance(mEtype, wifiName.get(), wifiPass.get(),
                            mDeviceName, mEqmsn, mBarcode));
                } else {
                    mFragment.addFragment(DeviceAddWifiConfigFragment.newInstance(mEtype, wifiName.get(), wifiPass.get(),
                            mDeviceName, mEqmsn, mBarcode, isDetail));
                }
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Nothing is sent when Wi-Fi is missing or the password is empty; only emptiness is checked,
     * and the password itself is passed on later by smartConfigWifi.
     */
    public ReplyCommand onNextClick = new ReplyCommand(() -> {
        mFragment.hideKeyboard();

        if (checkWifiConnected()) {
            if (TextUtils.isEmpty(wifiPass.get())) {
                mFragment.showMessage("请输入wifi密码");
            } else {
                progressSubscriber.onStart();
                // The reply does not come back here; it arrives as a SmartConfigEvent on the RxBus
                // subscription set up in the constructor.
                SocketService.getInstance().pubSmartConfig(mEqmsn, mPtype);

            }
        }
    });

    public ReplyCommand onKonwClick = new ReplyCommand(() -> {
        wifiSignal.set(3);
    });

    /**
     * 检查网络连接情况
     */
    private boolean checkWifiConnected() {
        boolean checkOk = true;
        if (TextUtils.isEmpty(wifiName.get())) {
            checkOk = false;
            wifiSignal.set(0);
            mFragment.showMessage("未连接无线网络");
        } else {
            wifiSignal.set(NetUtil.INSTANCE.getWifiRssi());
            return checkOk;
        }
        return checkOk;
    }

    /**
     * Leaves wifiName unchanged when the phone is not on Wi-Fi, so a name read earlier is kept.
     */
    void setWifiName() {
        if (NetUtil.INSTANCE.isWifi(mFragment.mActivity)) {
            wifiName.set(NetUtil.INSTANCE.getWifiName(mFragment.mActivity));
        }
    }
}
