/*
 * Shows the final screen of adding an infrared remote, with the matched device name from the
 * arguments, a fixed air-conditioner icon and a finish button. Finishing with the button posts a
 * DataUpdateEvent on RxBus before closing the host activity, whereas the toolbar back icon closes
 * the activity without posting.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataUpdateEvent;

public class DeviceAddIrSucFragment extends BaseFragment {

    private static final String DEVICE_MATCH_NAME = "device_match_name";
    private static final String INTYPE_ID = "intype_id";

    /**
     * Puts the matched name and the intype id into the argument bundle, so they survive fragment
     * recreation.
     */
    public static DeviceAddIrSucFragment newInstance(String deviceMatchname, String intypeId) {
        Bundle args = new Bundle();
        args.putString(DEVICE_MATCH_NAME, deviceMatchname);
        args.putString(INTYPE_ID, intypeId);
        DeviceAddIrSucFragment fragment = new DeviceAddIrSucFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_add_ir_suc, container, false);
        ImageView ivDevice = (ImageView) view.findViewById(R.id.iv_device);
        TextView tvDevice = (TextView) view.findViewById(R.id.tv_devcie);
        Button mAddComplete = (Button) view.findViewById(R.id.btn_add_complete);

        tvDevice.setText(getArguments().getString(DEVICE_MATCH_NAME));
        // The icon is the same for every device rather than chosen from the arguments.
        ivDevice.setImageResource(R.drawable.infra_top_icon_aircondition);

        mAddComplete.setOnClickListener(v -> {
            // The event goes out before the activity closes.
            RxBus.getDefault().post(new DataUpdateEvent());
            mActivity.finish();
        });

        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The toolbar is recoloured after the base class has set up the view.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "添加设备遥控");
    }

    @Override protected void initToolbarNavIconClick() {
        mActivity.finish();
    }
}
