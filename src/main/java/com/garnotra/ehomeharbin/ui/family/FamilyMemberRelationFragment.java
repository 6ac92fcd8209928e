/*
 * Hosts the relation picker. newInstance stores the currently chosen relation title, and
 * initBinding passes that title with the fragment to a new FamilyMemberRelationVM. The view model
 * loads the relation list and marks the entry whose title matches.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyMemberRelationBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class FamilyMemberRelationFragment extends BaseFragment {

    private static final String RELA_NAME = "rela_name";

    /**
     * relaName may be null, and then the view model marks no item selected and gives no item the
     * fragment reference.
     */
    public static FamilyMemberRelationFragment newInstance(String relaName) {
        Bundle args = new Bundle();
        args.putString(RELA_NAME, relaName);

        FamilyMemberRelationFragment fragment = new FamilyMemberRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFamilyMemberRelationBinding familyMemberRelationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_member_relation, container, false);
        // A fresh view model is built on every view inflation, and its constructor starts a new
        // load each time.
        familyMemberRelationBinding.setViewModel(new FamilyMemberRelationVM(this, getArguments().getString(RELA_NAME)));
        return familyMemberRelationBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "家庭身份");
    }
}
