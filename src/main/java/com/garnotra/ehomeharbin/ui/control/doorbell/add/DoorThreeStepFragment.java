/*
 * Third step of adding a doorbell: it shows the step's layout under the pairing title, and its two
 * buttons open either the fourth step or the help page.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddThreeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorThreeStepFragment extends BaseFragment {

    public static DoorThreeStepFragment newInstance() {
        return new DoorThreeStepFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The binding stays local because nothing reads it after the click listeners are set, and
        // only its root view is returned to the base class.
        FragmentDoorbellAddThreeBinding mBidning = DataBindingUtil.inflate(inflater,
                R.layout.fragment_doorbell_add_three, container, false);
        mBidning.ringthreeConnect.setOnClickListener(v -> addFragment(DoorFourStepFragment.newInstance()));
        mBidning.ringthreeHelp.setOnClickListener(v -> addFragment(DoorHelpFragment.newInstance()));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }


}
