/*
 * Hosts the doorbell alarm settings screen. newInstance stores the device id under
 * "extra_doorbell_bid". initBinding inflates the layout and gives the fragment, that id and the
 * binding to a new DoorBellAlarmRingVM. The toolbar's save item then calls that view model's
 * save(). The menu listener reads the view model back from mBidning, so initBinding must have run
 * before any save tap.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellAlarmRingFragment extends BaseFragment {
    FragmentDoorbellAlarmSettingBinding mBidning;

    public static DoorBellAlarmRingFragment newInstance(String bid) {
        Bundle args = new Bundle();
        args.putString("extra_doorbell_bid", bid);
        DoorBellAlarmRingFragment fragment = new DoorBellAlarmRingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_alarm_setting, container, false);
        // The id is read back from the arguments bundle, so the fragment is expected to be built
        // through newInstance.
        mBidning.setDoorBellAlarmRingVM(new DoorBellAlarmRingVM(this,getArguments().getString("extra_doorbell_bid"),mBidning));
        return mBidning.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is a fixed string resource, unlike the select screen, which uses its
        // passed-in title.
        initToolbar(getToolbar(), R.string.doorbell_alarm_setting);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_doorbell_save);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_doorbell_save://保存设置

                    mBidning.getDoorBellAlarmRingVM().save();
                    break;
            }
            // Returns true for every item id, not only save, so every click counts as handled.
            return true;
        });
    }
}
