/*
 * Shows the password change form: it inflates its data-bound layout with a new ModifyPassVM, which
 * owns input and submission. After the view is created, it sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentModifyPassBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class ModifyPassFragment extends BaseFragment {

    public ModifyPassFragment() {
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModifyPassBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_pass, container,
                false);
        // The view model keeps this fragment to hide the keyboard, bind its request to the
        // lifecycle and reach the host activity.
        ModifyPassVM viewModel = new ModifyPassVM(this);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改密码");
    }

}
