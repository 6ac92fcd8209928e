/*
 * Inflates the user main layout, builds a UserMainVM from this fragment and the binding, and sets
 * it as the binding's view model before returning the root view.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentUserMainBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class UserMainFragment extends BaseFragment {

    private UserMainVM userMainVM;
    public static final int REQUEST_SELECT_IMAGE = 102;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        FragmentUserMainBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_main, container, false);
        userMainVM = new UserMainVM(this,mBinding);
        mBinding.setViewModel(userMainVM);
        return mBinding.getRoot();
    }

}
