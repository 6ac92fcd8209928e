/*
 * Shows the home environment help as a fixed page: initBinding inflates its layout through data
 * binding and returns the root, and onViewCreated sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoHelpBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * The help page of the home environment screen.
 */
public class FamilyEvoHelpFragment extends BaseFragment {

    public static FamilyEvoHelpFragment newInstance() {
        return new FamilyEvoHelpFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No variables are set on the binding, so the layout shows only its fixed content.
        FragmentFamilyEvoHelpBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo_help, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is a literal string, so it does not change with the app's language.
        initToolbar(getToolbar(), "帮助");
    }
}
