/*
 * Final "configured" screen. Its complete button posts a DataUpdateEvent and then finishes the
 * host activity. The toolbar back icon finishes the activity without posting anything, and
 * onViewCreated tints the toolbar and sets its title.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;

/**
 * 功能：配置成功
 */
public class DeviceAddFttSucFragment extends BaseFragment {
    private View mView;
    private Button mAddComplete;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_device_add_ftt_suc, container, false);
        mAddComplete = (Button) mView.findViewById(R.id.btn_add_complete);
        // The event is posted before finish so that screens listening for DataUpdateEvent can
        // reload their device data.
        mAddComplete.setOnClickListener(v -> {
            RxBus.getDefault().post(new DataUpdateEvent());
            mActivity.finish();
        });
        return mView;
    }

    @Override
    protected void initToolbarNavIconClick() {
        // Leaves without posting DataUpdateEvent, unlike the complete button.
        mActivity.finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        this.initToolbar(toolbar, R.string.device_config);
    }
}
