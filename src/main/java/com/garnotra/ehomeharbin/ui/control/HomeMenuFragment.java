/*
 * Inflates one home menu grid page and hands its binding, the page position (default 0) and the
 * "itemInfos" list from its arguments to a HomeMenuVM.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class HomeMenuFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeMenuBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false);
        // Arguments must be set; the item list is passed on without a null check and HomeMenuVM
        // adds all of it.
        mBinding.setViewModel(new HomeMenuVM(mBinding, this, getArguments().getInt("position", 0), getArguments().getParcelableArrayList("itemInfos")));
        return mBinding.getRoot();
    }

}
