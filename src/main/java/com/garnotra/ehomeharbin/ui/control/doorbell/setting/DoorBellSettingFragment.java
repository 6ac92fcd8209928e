/*
 * Shows the doorbell settings screen: a factory stores the chosen DoorManage in the arguments, the
 * binding step inflates the layout and attaches a DoorBellSettingVM built from that device, and
 * the toolbar gets its title once the view exists.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellSettingFragment extends BaseFragment {
    FragmentDoorBellSettingBinding mBidning;
    /**
     * Stores the device under the "doorbell_info" key, which initBinding reads back, so the
     * fragment must be created through this factory or getArguments() is null there.
     */
    public static DoorBellSettingFragment newInstance(DoorManage doorManage) {
        Bundle args = new Bundle();
        args.putSerializable("doorbell_info", doorManage);
        DoorBellSettingFragment fragment = new DoorBellSettingFragment();
        fragment.setArguments(args);
        return fragment;

    }
    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_setting, container, false);

        DoorManage doorManage = (DoorManage) getArguments().getSerializable("doorbell_info");
        mBidning.setDoorBellSettingVM( new DoorBellSettingVM(this, doorManage, mBidning));
        return mBidning.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbellsetting);
    }

}
