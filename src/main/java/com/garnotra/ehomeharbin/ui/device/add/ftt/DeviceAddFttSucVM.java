/*
 * View model for the hotspot-connection screen. step starts at 1. setNextStep, called when the
 * network changes, moves it to 3 only when the phone is on Wi-Fi and that network's name equals
 * hotName. If the names differ it shows a message, and in every other case it returns silently.
 * confirmClick opens a failure dialog whose two buttons both just dismiss it. The binding passed
 * to the constructor is not kept.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomeharbin.support.util.NetUtil;

public class DeviceAddFttSucVM implements ViewModel {
    public ObservableField<Integer> step = new ObservableField<>();
    public ObservableField<String> hotName = new ObservableField<>();
    /**
     * Shows the failure dialog; it does not change step.
     */
    public ReplyCommand confirmClick = new ReplyCommand(() -> configFaild());
    private DeviceFttAddSuccessFragment mFragment;

    public DeviceAddFttSucVM(DeviceFttAddSuccessFragment fragment, FragmentDeviceFttAddSuccessBinding mBinding) {
        mFragment = fragment;
        step.set(1);
    }

    /**
     * The layout is inflated without a parent, and the dialog is built around it. Both buttons
     * only close the dialog.
     */
    private void configFaild() {
        //加载对话框
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_con_fail, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    public void setNextStep() {
        // Not on Wi-Fi, or no hotName yet: return with no message and no change to step.
        if (!NetUtil.isConnectedWifi(mFragment.getActivity())) return;
        if (TextUtils.isEmpty(hotName.get())) return;
        // TextUtils.equals compares the two names as plain strings and returns false if only one
        // is null.
        if (TextUtils.equals(hotName.get(), NetUtil.INSTANCE.getWifiName(mFragment.getActivity()))) {
            // Each set notifies observers when the value changes, so bound views pass through 2
            // and end on 3.
            step.set(2);
            step.set(3);
        } else {
            mFragment.showMessage("当前wifi非指定wifi，请连接以上wifi");
        }
    }
}
