/*
 * Hosts the socket timer screen. newIntance stores the type, device serial and channel in the
 * arguments, and initBinding reads them back to build DeviceSocketTimeVM with the inflated
 * binding. The toolbar's add item builds a blank EqmentTimeData and opens
 * DeviceSocketTimeAddFragment in add mode 1. The type is passed on as socketType, which later
 * decides usbInt in DeviceSocketTimeAddVM.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceSocketTimeFragment extends BaseFragment {

    /**
     * Argument keys shared by newIntance and initBinding; changing one side alone makes the read
     * return a default.
     */
    public static final String EXTRA_TYPE = "etype";
    public static final String EXTRA_EQM_SN = "eqmsn";
    public static final String EXTRA_CANNEL = "channel";
    private DeviceSocketTimeVM socketTimeVM;
    private int type;
    private String eqmsn;
    private String channel;

    public static BaseFragment newIntance(int type, String eqmsn, String channel) {
        DeviceSocketTimeFragment fragment = new DeviceSocketTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_CANNEL, channel);
        bundle.putString(EXTRA_EQM_SN, eqmsn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketTimeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_time, container, false);
        // The arguments must have been set by newIntance, since getArguments() returns null for a
        // fragment created without them.
        type = getArguments().getInt(EXTRA_TYPE);
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CANNEL);
        socketTimeVM = new DeviceSocketTimeVM(this, type, eqmsn, channel, mBinding);
        mBinding.setViewModel(socketTimeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "时间参数");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // Blank record for a new timer. Open and close are both "00:00", so save
                        // refuses it until one changes, and repeat "0" makes setData show an empty
                        // label.
                        EqmentTimeData data = new EqmentTimeData();
                        data.setEqmsn(eqmsn);
                        data.setChannel(channel);
                        data.setOpen("00:00");
                        data.setClose("00:00");
                        data.setWorks("");
                        data.setRepeat("0");
                        // socketType carries this screen's type; a value of 1 selects usbInt 5 in
                        // the add view model and anything else selects 6.
                        data.socketType=type;
                        addTimeAddFragment(1, data);
                        break;
                }
                // Returns true for every item id, so any click counts as handled even if only the
                // add item acts.
                return true;
            }
        });
    }

    /**
     * The type argument becomes the add view model's type, where 1 means add and any other value
     * means edit.
     */
    void addTimeAddFragment(int type, EqmentTimeData data) {
        addFragment(DeviceSocketTimeAddFragment.newInstance(type, data));
    }
}
