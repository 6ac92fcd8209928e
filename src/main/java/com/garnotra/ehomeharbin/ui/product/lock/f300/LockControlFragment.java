/*
 * Shows the control screen for one door lock. newInstance stores a DeviceControl in the fragment
 * arguments, and initBinding reads it back to build LockControlViewModel and bind it to the
 * inflated layout. onViewCreated then sets the toolbar and ties a rotating image to the view
 * model's isShowOpenLockAnim flag. initBinding has to run before onViewCreated, because
 * openLockAnim reads both mViewModel and mBinding.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.databinding.FragmentLockControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class LockControlFragment extends BaseFragment {
    private static final String TAG = "LockControlFragment";

    private FragmentLockControlBinding mBinding;
    public static final String DEVICE = "DEVICE";
    private LockControlViewModel mViewModel;

    public static LockControlFragment newInstance(DeviceControl item) {

        Bundle args = new Bundle();
        args.putParcelable(DEVICE, item);
        LockControlFragment fragment = new LockControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_control, container, false);
        // The device comes from the arguments that newInstance wrote under DEVICE.
        mViewModel = new LockControlViewModel(this, mBinding, (DeviceControl) getArguments().getParcelable(DEVICE));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        openLockAnim();
    }

    private void openLockAnim() {
        // One full turn from 0 to 360 degrees every 300 ms at constant speed, repeated without end
        // and restarting from 0 on each cycle.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.animImageview, "rotation", 0, 360);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        // The callback fires only on changes made after this registration, so the flag's value at
        // this point does not by itself start the animation.
        mViewModel.viewStyle.isShowOpenLockAnim.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Log.d(TAG, "onPropertyChanged() called with: observable = [" + observable + "], i = [" + i + "]");
                if (mViewModel.viewStyle.isShowOpenLockAnim.get()) {
                    animator.start();
                } else {
                    // cancel leaves the image at whatever angle it had reached rather than turning
                    // it back to 0.
                    animator.cancel();
                }
            }
        });
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "小安智能门锁");
        // The background color is resolved from the color_eb6da5 resource using the activity as
        // context.
        getToolbar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_eb6da5));
    }
}
