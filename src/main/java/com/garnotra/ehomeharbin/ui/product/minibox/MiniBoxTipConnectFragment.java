/*
 * Connect-tip step of the mini box setup. It rebuilds the device type, Wi‑Fi name and password
 * from its arguments into a view model that runs the network configuration task. The fragment owns
 * a loading dialog and mirrors the view model's isShowDialog flag onto it, showing the dialog when
 * the flag becomes true and dismissing it when the flag becomes false. Dismissing the dialog
 * cancels SmartConfigTask, so closing the dialog ends the attempt.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxTipConnectBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.smartconfig.SmartConfigTask;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class MiniBoxTipConnectFragment extends BaseFragment {
    private static final String TAG = "ConnectFragment";
    private MiniBoxTipConnectVm miniBoxTipConnectVm;

    public static MiniBoxTipConnectFragment newInstance(DeviceType mDeviceType,String wifiName, String wifiPassword) {

        Bundle args = new Bundle();
        args.putParcelable(MiniBoxConfigWifiFragment.DEVICE_TYPE, mDeviceType);
        args.putString(MiniBoxConfigWifiFragment.WIFI_NAME, wifiName);
        args.putString(MiniBoxConfigWifiFragment.WIFI_PASSWORD, wifiPassword);
        MiniBoxTipConnectFragment fragment = new MiniBoxTipConnectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMiniBoxTipConnectBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_box_tip_connect, container, false);
        // The keys match the ones newInstance wrote, which are MiniBoxConfigWifiFragment's
        // constants.
        miniBoxTipConnectVm = new MiniBoxTipConnectVm(this, mBinding, (DeviceType) getArguments().getParcelable(MiniBoxConfigWifiFragment.DEVICE_TYPE),
                getArguments().getString(MiniBoxConfigWifiFragment.WIFI_NAME), getArguments().getString(MiniBoxConfigWifiFragment.WIFI_PASSWORD));
        mBinding.setViewMoel(miniBoxTipConnectVm);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbar();
        // Must run after initBinding, because initDialog subscribes to the miniBoxTipConnectVm
        // created there.
        initDialog();
    }

    private void initDialog() {

        LoadingProgressDialog loadingProgressDialog = new LoadingProgressDialog(getActivity());
        loadingProgressDialog.setMessage("正在连接...");
        // Touching outside the dialog does not close it, so a stray tap cannot reach the dismiss
        // listener and cancel the task.
        loadingProgressDialog.setCanceledOnTouchOutside(false);
        loadingProgressDialog.setOnDismissListener(dialog -> {
            SmartConfigTask.INSTANCE.cancel();
        });

        loadingProgressDialog.dismiss();
        miniBoxTipConnectVm.viewStyle.isShowDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Runs on every set of the flag. A set(false) after success or failure dismisses a
                // showing dialog, which also fires the dismiss listener, so SmartConfigTask.cancel
                // runs when a shown attempt ends.
                Boolean isShowDialog = miniBoxTipConnectVm.viewStyle.isShowDialog.get();
                Log.e(TAG, "onPropertyChanged: " + isShowDialog);
                if (isShowDialog) {
                    loadingProgressDialog.show();
                } else {
                    loadingProgressDialog.dismiss();
                }
            }
        });
    }

    private void initToolbar() {

        initToolbar(getToolbar(), "配置控制中心");
    }
}
