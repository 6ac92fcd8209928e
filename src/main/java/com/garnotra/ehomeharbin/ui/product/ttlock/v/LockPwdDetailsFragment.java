/*
 * Shows the details of a lock password entry chosen by its position. newInstance stores the
 * position, and initBinding passes it with the binding to a LockPwdDetailsVM. onViewCreated
 * connects the create-password button to the view model's create command.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockPwdDetailsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockPwdDetailsVM;

import java.util.concurrent.TimeUnit;

public class LockPwdDetailsFragment extends BaseFragment {
    private FragmentLockPwdDetailsBinding mBinding;
    private LockPwdDetailsVM mViewModel;

    /**
     * The position is the only argument, and it is handed unchanged to the view model.
     */
    public static BaseFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        LockPwdDetailsFragment fragment = new LockPwdDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_lock_pwd_details, container, false);

        mViewModel =
                new LockPwdDetailsVM(this, getArguments().getInt("position"), mBinding);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // throttleFirst lets the first click in any two-second window run the command and drops
        // the later clicks in that window. A fast double tap therefore executes the command only
        // once.
        RxView.clicks(mBinding.createPwdButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mViewModel.onCreatPwdCommand.execute();
                });
    }

}
