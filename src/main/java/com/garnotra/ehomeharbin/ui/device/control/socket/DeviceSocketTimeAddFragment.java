/*
 * Shows the screen for entering the time parameters of one socket. newInstance packs a type and an
 * EqmentTimeData into the arguments, and initBinding reads them back to build
 * DeviceSocketTimeAddVM. The save item added to the toolbar passes the serial number and channel
 * from that data to the view model's save method.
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
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceSocketTimeAddFragment extends BaseFragment {

    private DeviceSocketTimeAddVM timeAddVM;
    private int type;
    /**
     * Kept so the save action can read eqmsn and channel; it must not be null, or the save click
     * fails.
     */
    private EqmentTimeData timeData;
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TIME_DATA = "timeData";

    public static BaseFragment newInstance(int type, EqmentTimeData timeData) {
        DeviceSocketTimeAddFragment fragment = new DeviceSocketTimeAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putSerializable(EXTRA_TIME_DATA, timeData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketTimeAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_time_add, container, false);
        this.type = getArguments().getInt(EXTRA_TYPE);
        this.timeData = (EqmentTimeData) getArguments().getSerializable(EXTRA_TIME_DATA);
        timeAddVM = new DeviceSocketTimeAddVM(this, type, timeData);
        mBinding.setViewModel(timeAddVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "时间参数");
    }
    /**
     * Adds the save menu to the toolbar passed in by the base class. The listener returns true for
     * every item, so each click counts as handled, although only menu_save does anything.
     */
    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_save:
                        timeAddVM.save(timeData.getEqmsn(), timeData.getChannel());
                        break;
                }

                return true;
            }
        });
    }

}
