/*
 * Shows the about page: it inflates the data-bound layout and attaches a fresh AboutUsFragmentVM,
 * which handles the clicks and the version text. Once the view exists, it sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentAboutUsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 关于我们
 */

public class AboutUsFragment extends BaseFragment {


    public AboutUsFragment() {
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutUsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container,
                false);
        // The view model reads mActivity in its constructor, so that field must already be set
        // when initBinding runs.
        AboutUsFragmentVM viewModel = new AboutUsFragmentVM(this);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "关于我们");
    }
}
