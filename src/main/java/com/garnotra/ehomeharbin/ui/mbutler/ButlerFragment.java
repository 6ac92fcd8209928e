/*
 * Hosts the butler screen. It inflates the data-bound layout and creates a ButlerVM that drives
 * it. It then sets the toolbar and reloads the menu list whenever the page becomes visible while
 * the list is still empty.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentButlerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class ButlerFragment extends BaseFragment {

    private ButlerVM butlerVM;


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentButlerBinding mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_butler, container, false);
        // ButlerVM's constructor reads views from the binding and starts the first menu load, so
        // it must be created after inflation.
        butlerVM = new ButlerVM(this, mBinding);
        mBinding.setViewModel(butlerVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "管家", true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This refetches only when the list is still empty, for example after the first load
        // failed. Switching back to a page that already has rows does not trigger a new request.
        if (isVisibleToUser && butlerVM.itemViewModel.size() == 0) {
            butlerVM.initData();
        }
    }

}
