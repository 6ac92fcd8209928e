/*
 * Hosts Wi-Fi network configuration of a device. It unpacks the arguments into a
 * DeviceAddWifiConfigVM together with the inflated binding and this fragment, then binds that view
 * model and a step indicator fixed at step 4. Configuration is stopped when the view is destroyed.
 * Public helpers start and stop a spinning status image.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Description: wifi配网的fragment
 */
public class DeviceAddWifiConfigFragment extends BaseFragment {

    private DeviceAddWifiConfigVM mDeviceAddWifiConfigVM;
    private static final String WIFI_NAME = "wifi_name";
    private static final String WIFI_PWD = "wifi_pwd";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_BARCODE_RESULT = "device_barcode_result";
    public static final String EXTRA_ETYPE = "etype";
    public static final String EQM_SN = "eqm_sn";
    public static final String BARCODE = "barcode";
    public static final String IS_DETAILS_JUMP = "is_details_jump";

    /**
     * Packs the seven values, including the isDetailsJump flag, into the bundle that initBinding
     * unpacks into the view model.
     */
    public static DeviceAddWifiConfigFragment newInstance(int etype, String wifiName, String wifiPwd, String deviceName, String eqmsn, String barcode, boolean isDetailsJump) {
        Bundle args = new Bundle();
        args.putString(WIFI_NAME, wifiName);
        args.putString(WIFI_PWD, wifiPwd);
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);
        args.putString(BARCODE, barcode);
        args.putBoolean(IS_DETAILS_JUMP, isDetailsJump);

        DeviceAddWifiConfigFragment fragment = new DeviceAddWifiConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceWifiAddConfigBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_wifi_add_config, container, false);

        // The view model is given this fragment and the binding. The field set here is what
        // onDestroyView later relies on to stop configuration.
        mDeviceAddWifiConfigVM = new DeviceAddWifiConfigVM(this,
                mBinding,
                getArguments().getInt(EXTRA_ETYPE),
                getArguments().getString(WIFI_NAME),
                getArguments().getString(WIFI_PWD),
                getArguments().getString(DEVICE_NAME),
                getArguments().getString(EQM_SN),
                getArguments().getString(BARCODE),
                getArguments().getBoolean(IS_DETAILS_JUMP));
        mBinding.setWifiConfig(mDeviceAddWifiConfigVM);
        // The step indicator is fixed at step 4 of the Wi-Fi add flow.
        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(4));
        return mBinding.getRoot();
    }

    private void initAnnimation(ImageView ivConfigRunning) {
        // Property-animator spin at one turn per 1000 ms, repeated without end.
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivConfigRunning, "rotation", 0, 360);
        anim.setDuration(1000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    /**
     * Makes the image visible, then spins it about its own centre (pivots at 0.5 relative to
     * itself). It turns once per 1000 ms and repeats until cancelTweenAnnimation clears it.
     */
    public void initTweenAnnimation(ImageView ivConfigRunning) {
        ivConfigRunning.setVisibility(View.VISIBLE);
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        ivConfigRunning.startAnimation(animation);
    }

    public void cancelTweenAnnimation(ImageView ivConfigRunning) {
        ivConfigRunning.clearAnimation();
        // INVISIBLE rather than GONE keeps the image's space in the layout, so surrounding views
        // do not shift.
        ivConfigRunning.setVisibility(View.INVISIBLE);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Stops configuration when the view goes away, so it does not outlive the screen; the view
        // model used here was created in initBinding.
        mDeviceAddWifiConfigVM.stopConfig();
    }

}
