/*
 * Shows the list of cared-for people under the toolbar title "看护对象". initBinding inflates the list
 * layout through data binding and hands the fragment and its binding to PupillusListListViewModel,
 * which fills and handles the list.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentPupillusListBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 看护对象列表:tapping one opens its setting screen.
 */
public class PupillusListFragment extends BaseFragment {

    public static PupillusListFragment newInstance() {
        return new PupillusListFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the container only supplies layout
        // parameters, and the root is returned to the base fragment.
        FragmentPupillusListBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pupillus_list, container, false);
        mBinding.setViewModel(new PupillusListListViewModel(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set after super.onViewCreated, once the view exists.
        initToolbar(getToolbar(), "看护对象");
    }
}
