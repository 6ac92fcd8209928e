/*
 * Hosts the weekday picker: initBinding inflates fragment_look_week, creates a LookWeekViewModel
 * from this fragment and the binding, and binds it as the layout's viewModel. newInstance attaches
 * an empty argument bundle.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLookWeekBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class LookWeekFragment extends BaseFragment {
    private static final String TAG = "PupillusListFragment";
    public LookWeekViewModel mViewModel;
    private FragmentLookWeekBinding mBinding;

    public static LookWeekFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        LookWeekFragment fragment = new LookWeekFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_look_week, container, false);
        // The view model is created only here, so mViewModel stays null until the view is built.
        mViewModel = new LookWeekViewModel(this, mBinding);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }
}
