/*
 * Runs the network configuration that sends the Wi‑Fi credentials to the mini box, calling
 * SmartConfigTask with the stored name and password and the phone's current BSSID. Its callbacks
 * drive the isShowDialog flag that the fragment mirrors onto a loading dialog: true on start,
 * false on success, failure or cancel. On success it opens the naming step with the BSSID the
 * callback reports, the Wi‑Fi name and the device type.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxTipConnectBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.smartconfig.SmartConfigTask;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.functions.Action0;

public class MiniBoxTipConnectVm {
    private static final String TAG = "MiniBoxTipConnectVm";
    private BaseFragment mContext;
    private FragmentMiniBoxTipConnectBinding mBinding;
    private final DeviceType mDeviceType;
    private final String mWifiName;
    private final String mWifiPassword;
    public final ReplyCommand onConnectCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            connet2MiniBox();
        }
    });

    private void connet2MiniBox() {
        // The BSSID argument is read from the current connection at tap time, not from the
        // fragment arguments, so it reflects whichever network the phone is on at that moment.
        SmartConfigTask.INSTANCE.config(mWifiName, NetUtil.INSTANCE.getWifiConnectedBssid(),mWifiPassword,
                mContext.getActivity(), new SmartConfigTask.SmartConfigCallBack() {
                    @Override
                    public void onStart() {
                        viewStyle.isShowDialog.set(true);
                    }

                    @Override
                    public void onSuccess(String bssid,String netAddress) {
                        viewStyle.isShowDialog.set(false);

                        // The bssid passed on comes from the callback; MiniBoxConfigNameVm
                        // upper-cases it and sends it in the add request.
                        mContext.addFragment(MiniBoxConfigNameFragment.newInstance(bssid,mWifiName,mDeviceType));
                    }

                    @Override
                    public void onFaill() {
                        viewStyle.isShowDialog.set(false);
                        // Only failure shows a toast; cancel just hides the dialog.
                        ToastUtil.INSTANCE.toast("连接失败请重试！");
                    }

                    @Override
                    public void onCancel() {
                        viewStyle.isShowDialog.set(false);
                    }
                });
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isShowDialog = new ObservableField<>(false);
    }

    public MiniBoxTipConnectVm(BaseFragment mContext, FragmentMiniBoxTipConnectBinding mBinding, DeviceType deviceType,String mWifiName,String mWifiPassword) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.mDeviceType = deviceType;
        this.mWifiName = mWifiName;
        this.mWifiPassword = mWifiPassword;
    }
}
