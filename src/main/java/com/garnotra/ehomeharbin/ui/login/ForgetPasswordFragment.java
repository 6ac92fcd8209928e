/*
 * Hosts the password-reset screen by inflating its data-bound layout and installing a
 * ForgetPasswordVM, which receives both this fragment and the binding. Once the view exists it
 * sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class ForgetPasswordFragment extends BaseFragment {

    private ForgetPasswordVM forgetPasswordVM;
    private FragmentForgetPassBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_pass, container, false);
        forgetPasswordVM = new ForgetPasswordVM(this, mBinding);
        mBinding.setViewModel(forgetPasswordVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running resend countdown so its ticks no longer update the button in the
        // binding after the fragment is destroyed.
        forgetPasswordVM.setTimeCancel();
    }
}
