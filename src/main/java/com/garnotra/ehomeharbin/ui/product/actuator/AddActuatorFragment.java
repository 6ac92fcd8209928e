/*
 * Hosts the manual add-device screen. newInstance packs a ControllerDevice and a tips type into
 * the arguments, and initBinding inflates the layout, builds AddActuatorVm from those arguments
 * and binds it. onViewCreated then sets the toolbar title and ties the scan image's rotation to
 * the view model's startScanAnim flag.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class AddActuatorFragment extends BaseFragment {
    private static final String TAG = "AddActuatorFragment";

    private FragmentAddActuatorBinding mBinding;
    private AddActuatorVm viewModel;

    public static final String CONTROLLER_DEVICE = "CONTROLLER_DEVICE";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        initScanAnim();
    }

    private int tipstype;
    private void initScanAnim() {
        // One animator is built per view and reused. It rotates the scan image to 1 degree over
        // 500 ms at constant speed, and each flag change starts or cancels that same animator.
        ViewPropertyAnimator scanAnim = mBinding.scanImageview.animate().rotation(1f).setDuration(500).setInterpolator(new LinearInterpolator());

        // Fires when startScanAnim changes, and viewModel is created in initBinding, which has
        // to run before onViewCreated.
        viewModel.viewStyle.startScanAnim.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // True starts the rotation. False cancels it partway, leaving the image at its
                // current angle.
                if (viewModel.viewStyle.startScanAnim.get()) {
                    scanAnim.start();
                } else {
                    scanAnim.cancel();
                }
            }
        });
    }

    /**
     * The keys must match those read back in initBinding: CONTROLLER_DEVICE for the Serializable
     * device and "TIPSTYPE" for the int.
     */
    public static AddActuatorFragment newInstance(ControllerDevice controllerDevice, int tipstype) {
        Bundle args = new Bundle();
        args.putSerializable(CONTROLLER_DEVICE, controllerDevice);
        args.putInt("TIPSTYPE", tipstype);
        AddActuatorFragment fragment = new AddActuatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_actuator, container, false);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        viewModel = new AddActuatorVm(this,
                mBinding,
                (ControllerDevice) getArguments().getSerializable(CONTROLLER_DEVICE),
                getArguments().getInt("TIPSTYPE"));
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }


    private void initToolbar() {
        initToolbar(getToolbar(), "手动添加设备");
    }
}
