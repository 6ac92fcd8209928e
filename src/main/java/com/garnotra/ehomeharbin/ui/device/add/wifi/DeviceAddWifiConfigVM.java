/*
 * Drives the Wi-Fi provisioning screen. The constructor starts a UDP configuration run through
 * EqmentAsyncTask, and the anonymous CallBackResultS reports its progress back. Each callback
 * moves the observable step (1 start, 2 scan, 3 config, 4 finish, 5 done) and passes the running
 * animation from one ivConfigRunning view to the next. On finish the device is registered through
 * DeviceRepo.addDevice, or, when no device name was given, only the Wi-Fi name is posted on RxBus.
 * confirmClick then broadcasts a DataUpdateEvent and closes the flow, and stopConfig halts a run
 * that has not reached step 4.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.DeviceRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.esptouch.helper.EqmentAsyncTask;
import com.garnotra.ehomeharbin.support.widget.esptouch.task.CallBackResultS;

public class DeviceAddWifiConfigVM implements ViewModel{

    private DeviceAddWifiConfigFragment mFragment;
    private final String mDeviceName;
    private final String mWifiName;
    private final String mEqmsn;
    private final String mBarcode;
    private int mEtype;
    /**
     * Current provisioning stage, 1 to 5, read by the layout and by stopConfig to tell whether the
     * task is still running.
     */
    public final ObservableField<Integer> step=new ObservableField<>();
   private FragmentDeviceWifiAddConfigBinding mBinding;
    private final DeviceRepo mDeviceRepo;
    /**
     * Chooses how onConfigSuccess closes the flow: true when entered from a device detail screen.
     */
    private boolean isDetail=false;

    public DeviceAddWifiConfigVM(DeviceAddWifiConfigFragment fragment,
                                 FragmentDeviceWifiAddConfigBinding binding,
                                 int etype,
                                 String wifiName,
                                 String wifiPwd,
                                 String deviceName,
                                 String eqmsn,
                                 String barcode,
                                 boolean isDetail) {
        mFragment=fragment;
        mDeviceName = deviceName;
        mEtype = etype;
        mWifiName = wifiName;
        mDeviceRepo= Injection.provideDeviceRepo();
        mEqmsn=eqmsn;
        mBarcode=barcode;
        mBinding=binding;
        this.isDetail=isDetail;
        step.set(1);
        Logger.i("%s,%s", wifiName,eqmsn);
        // The password is used only here and is not kept. mCallBackResultS is a field initializer,
        // so Java has already assigned it before this body runs, and the task receives a non-null
        // callback.
        EqmentAsyncTask.startUDPconfig(fragment.mActivity,
                wifiName, NetUtil.INSTANCE.getWifiConnectedBssid(),
                wifiPwd, "YES", "1", eqmsn, mCallBackResultS);
    }
      public final ReplyCommand confirmClick=new ReplyCommand<>(this::onConfigSuccess);

    /**
     * From the detail screen it calls removeFragment twice; otherwise it finishes the whole
     * hosting activity.
     */
    final void onConfigSuccess(){
        Logger.i("wifi设备配置成功");
        RxBus.getDefault().post(new DataUpdateEvent());
        if (isDetail) {   //是从详情添加wifi设备进来
            Logger.e("详情进来");
            mFragment.removeFragment();
            mFragment.removeFragment();
        } else {
            Logger.e("扫码进来");
            mFragment.mActivity.finish();
        }
    }
    /**
     * Stages 2 to 4 cancel the previous indicator's animation before starting the next one.
     */
    private final CallBackResultS mCallBackResultS=new CallBackResultS() {
        @Override
        public void onStart(String msg) {
            Logger.i("第一步");
            step.set(1);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning1);
        }

        @Override
        public void onScan(String msg) {
            Logger.i("第二步");
            step.set(2);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning1);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning2);
        }

        @Override
        public void onConfig(String msg) {
            step.set(3);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning2);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning3);
            Logger.i("第三步");
        }

        @Override
        public void onFinish(String eqpSN, String type, String msg, String code) {
            step.set(4);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning3);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning4);
            Logger.i("网关添加设备");
            if (mDeviceName == null) {
                RxBus.getDefault().post(mWifiName);
                step.set(5);
                mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
            } else {
                // The request is bound to the fragment lifecycle, so its callbacks stop once the
                // fragment is gone.
                mDeviceRepo.addDevice(mDeviceName, "0", "", mEtype, mBarcode, mWifiName, "", "", "", "")
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                // On failure the server message is shown and this screen is
                                // removed, with step left at 4.
                                super.onError(e);
                                ToastUtil.INSTANCE.toast(e.getMessage());
                                mFragment.removeFragment();
                            }

                            @Override
                            public void onNext(Object o) {
                                Logger.d("添加wifi设备");
                                step.set(5);
                                mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning4);
                                mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
                            }
                        });
            }
        }

        @Override
        public void onFail(String msg) {
            // Any failure reported by the task shows a retry toast and removes this screen.
            ToastUtil.INSTANCE.toast("配置失败，请重新配置");
            mFragment.removeFragment();
        }
    };

    /**
     * Markers above the current step get the off icon, the rest the done icon. For example, with
     * step 2, marker 3 is off and markers 1 and 2 are done.
     */
    @DrawableRes
    public int getImgResourse(int imgIndex,int step){
        return  (step < imgIndex) ? R.drawable.smtj5_icon_buzr_off : R.drawable.smtj5_icon_buzr_over;
    }

    /**
     * Stages 1 to 3 are reported while the task is still running. From stage 4 onFinish has
     * already arrived, so nothing is stopped. The static shouldStop flag is set before stopE is
     * called.
     */
    public void stopConfig(){
            if (step.get()<4){
                EqmentAsyncTask.shouldStop=true;
                EqmentAsyncTask.stopE();
            }
    }

}
