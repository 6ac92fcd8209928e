/*
 * Shows the selection screen for one alarm setting. newInstance stores the title under
 * EXTRA_TITLE_NAME. initBinding builds a DoorBellSelectVM from that title and this fragment, and
 * onViewCreated reuses the same title as the toolbar text. The string the caller passes both
 * labels the screen and is handed to the view model.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellSelectBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellSelectFragment extends BaseFragment {
    public static final String EXTRA_TITLE_NAME = "title_name";

    public static DoorBellSelectFragment newInstance(String title_name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE_NAME, title_name);
        DoorBellSelectFragment fragment = new DoorBellSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellSelectBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_select, container, false);
        // The title comes from the arguments bundle, so the fragment must be created through
        // newInstance.
        mBidning.setDoorBellSelectVM(new DoorBellSelectVM(getArguments().getString(EXTRA_TITLE_NAME), this));
        return mBidning.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the plain-string overload of initToolbar, since the title is a runtime string
        // rather than a resource id.
        initToolbar(getToolbar(), getArguments().getString(EXTRA_TITLE_NAME));
    }


}
