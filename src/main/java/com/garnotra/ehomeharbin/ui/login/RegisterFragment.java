/*
 * Inflates the registration layout, creates a RegisterVM from this fragment and its binding, and
 * attaches it as the layout's view model. It then titles the toolbar and cancels the view model's
 * timer when the fragment is destroyed.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class RegisterFragment extends BaseFragment {

    private static final String TAG = RegisterFragment.class.getSimpleName();

    private RegisterVM mRegisterVM;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserRegisterBinding mBingding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_register, container, false);
        // The view model is built before setViewModel, so the layout's expressions bind to a fully
        // constructed instance.
        mRegisterVM = new RegisterVM(this,mBingding);
        mBingding.setViewModel(mRegisterVM);
        return mBingding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "注册");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRegisterVM is only set in initBinding, so this cancel relies on that method having run.
        mRegisterVM.setTimeCancel();
    }
}
