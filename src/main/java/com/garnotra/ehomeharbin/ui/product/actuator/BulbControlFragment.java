/*
 * Hosts the dimmable-bulb control screen. newInstance packs the device and actuator type into
 * arguments, and initBinding inflates the layout and builds BulbControlViewModel from them.
 * onViewCreated then styles the toolbar and routes brightness picks from the board view to that
 * view model.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;
import com.garnotra.ehomeharbin.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.avi.BulbBoardView;

/**
 * 调光灯泡控制Fragment
 */

public class BulbControlFragment extends BaseFragment {
    private static final String TAG = "BulbControlFragment";
    public static final String CONTROL_DEVICE = "CONTROL_DEVICE";
    public static final String TIP_TYPE = "TIP_TYPE";
    private FragmentBulbControlBinding mBinding;
    private BulbControlViewModel mViewModel;

    /**
     * The device and type travel in the argument Bundle under CONTROL_DEVICE and TIP_TYPE, which
     * Android keeps when it recreates the fragment.
     */
    public static BulbControlFragment newInstance(DeviceControl item, int tipstype) {
        final Bundle args = new Bundle();
        args.putParcelable(CONTROL_DEVICE, item);
        args.putInt(TIP_TYPE, tipstype);
        BulbControlFragment fragment = new BulbControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulb_control, container, false);
        mViewModel = new BulbControlViewModel(this, mBinding, (DeviceControl) getArguments().getParcelable(CONTROL_DEVICE), getArguments().getInt(TIP_TYPE));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // Registered after the view model's constructor set its own logging listener on the same
        // view. The picked value arrives as a string and is parsed as an integer, so "60" becomes
        // state 60 and is sent to the device.
        mBinding.bulbboardview.setOnAirClickListener(new BulbBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Log.d(TAG, "onAirClick() called with: temp = [" + temp + "]");
                mViewModel.onRefreshCommand.execute(Integer.parseInt(temp));
            }
        });

    }

    /**
     * Colours the toolbar first, then hands it with the screen title to the base class's
     * initToolbar.
     */
    private void initToolbar() {
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_fc7e7c));
        initToolbar(toolbar, "调光灯泡");
    }
}
