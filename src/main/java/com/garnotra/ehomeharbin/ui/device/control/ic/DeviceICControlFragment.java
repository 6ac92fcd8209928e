/*
 * Shows the control screen for one device and sends the colors picked on it to DeviceICControlVM.
 * newInstance stores the device id, title, serial and type id as arguments. initBinding inflates
 * the layout, builds the view model from those arguments and attaches the color picker listener.
 * onViewCreated then colors the toolbar by type and sets the title. It parses typeid, which is
 * only set in initBinding, so initBinding must run first.
 */
package com.garnotra.ehomeharbin.ui.device.control.ic;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentIcControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.colorpicker.ColorPickView;

public class DeviceICControlFragment extends BaseFragment {

	private static final String EXTRA_EQM_ID = "eqm_id";
	private static final String EXTRA_TITLE = "title";
	private static final String EXTRA_EQM_SN = "eqm_sn";
	private static final String EXTRA_TYPE_ID = "typeid";
	
	private FragmentIcControlBinding mBinding;
	private DeviceICControlVM mICControlVM;

	private String typeid;
	/**
	 * The argument order is eqmid, title, eqmsn, typeid. The view model constructor takes id,
	 * serial and type in a different order.
	 */
	public static DeviceICControlFragment newInstance( String eqmid, String title,String eqmsn
			,String typeid) {
		Bundle args = new Bundle();
		args.putString(EXTRA_EQM_ID, eqmid);
		args.putString(EXTRA_TITLE, title);
		args.putString(EXTRA_TYPE_ID, typeid);
		args.putString(EXTRA_EQM_SN, eqmsn);
		DeviceICControlFragment fragment = new DeviceICControlFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_control, container, false);
		typeid = getArguments().getString(EXTRA_TYPE_ID);
		mICControlVM = new DeviceICControlVM(this, getArguments().getString(EXTRA_EQM_ID),getArguments().getString(EXTRA_EQM_SN),typeid);
		mBinding.setIcControl(mICControlVM);
		initView(mBinding);
		return mBinding.getRoot();
	}

	private void initView(final FragmentIcControlBinding mBinding) {
		ColorPickView colorPickerView = (ColorPickView) mBinding.getRoot().findViewById(R.id.colorpicker);

		//接口由外部传入一个Int值，该Int值代表所选的颜色 
		colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {

			@Override 
			public void onColorChange(int color) {
				// Any exception from building the string or from the view model call is printed,
				// and that pick is dropped.
				try {
					// toHexString turns the ARGB int into hex, and substring(2) removes the first
					// two digits, the alpha byte. For example, 0xFFFF8000 becomes "ffff8000" and
					// then "ff8000".
					String ir_color = Integer.toHexString(color)
							.substring(2); 
					mICControlVM.dealIrColorSetting(ir_color);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Toolbar toolbar = getToolbar();
		toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
		initToolbar(toolbar, getArguments().getString(EXTRA_TITLE));
	}


	/**
	 * 设置设备启动动画
	 *
	 * @param isOnline
	 */
	public void setOnlineAnim(Boolean isOnline) {
		AnimationDrawable animDrawable = null;
		// isOnline is unboxed here, so a null value throws NullPointerException.
		if (isOnline) {
			Logger.d("开启动画");
			mBinding.ivOnlineState
					.setImageResource(R.drawable.animation_device_work_status);
			// The animation resource is inflated as the view's drawable, so it is cast to
			// AnimationDrawable and started.
			animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
			animDrawable.start();

		} else {
			if (animDrawable != null) {
				animDrawable.stop();
			}
			// Offline replaces the animation with a static icon.
			mBinding.ivOnlineState
					.setImageResource(R.drawable.device_state_icon_wififailld);
		}
	}
}
