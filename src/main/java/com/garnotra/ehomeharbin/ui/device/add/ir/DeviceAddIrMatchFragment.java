/*
 * Screen for manual infrared matching that gets its command sets through fragment arguments and
 * passes them to DeviceAddIrMatchVM. A Bundle cannot hold a list of lists, so newInstance stores
 * the outer count and puts each inner list under its own numbered key. initBinding rebuilds the
 * nested list in the same order before it creates the view model.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MatchCommand;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrMatchBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class DeviceAddIrMatchFragment extends BaseFragment {
    private static final String BOX_SN = "box_sn";
    private static final String EXTRA_NEW_BRAND = "new_brand";
    private static final String EXTRA_COMMANDS_SIZE = "commands_size";
    private static final String EXTRA_COMMANDS = "commands";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_ID = "device_id";
    private FragmentDeviceAddIrMatchBinding mBinding;
    /**
     * Rebuilt from the arguments in initBinding and handed to the view model.
     */
    private ArrayList<ArrayList<MatchCommand.Command>> mCommands = new ArrayList<>();

    /**
     * @return A new instance of DeviceAddIrMatchFragment.
     */
    public static DeviceAddIrMatchFragment newInstance(String boxSn, String deviceName, NewBrand newBrand,
                                                       ArrayList<ArrayList<MatchCommand.Command>> commands) {
        Bundle args = new Bundle();
        args.putString(BOX_SN, boxSn);
        args.putParcelable(EXTRA_NEW_BRAND, newBrand);
        args.putString(DEVICE_NAME, deviceName);
        // Stores the count, then one list per key, so three sets become the entries commands0,
        // commands1 and commands2; putParcelableArrayList requires the commands to be Parcelable.
        args.putInt(EXTRA_COMMANDS_SIZE, commands.size());
        for (int i = 0; i < commands.size(); i++) {
            args.putParcelableArrayList(EXTRA_COMMANDS + i, commands.get(i));
        }
        DeviceAddIrMatchFragment fragment = new DeviceAddIrMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_match, container, false);
        // Reads back exactly the stored number of numbered lists, which restores the original
        // order; the box serial, device name and brand come from the same arguments.
        for (int i = 0; i < getArguments().getInt(EXTRA_COMMANDS_SIZE); i++) {
            mCommands.add(getArguments().<MatchCommand.Command>getParcelableArrayList(EXTRA_COMMANDS + i));
        }
        mBinding.setViewModel(new DeviceAddIrMatchVM(this, getArguments().getString(BOX_SN),
                getArguments().getString(DEVICE_NAME),
                (NewBrand) getArguments().getParcelable(EXTRA_NEW_BRAND), mCommands));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Colours the toolbar and sets its title after the base class has set up the view.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "添加设备遥控");
    }
}
