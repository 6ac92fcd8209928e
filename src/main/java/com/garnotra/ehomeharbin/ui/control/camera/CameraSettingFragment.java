/*
 * Builds a camera's settings page: newInstance stores the Camera in the arguments under
 * "hawk_camera_info", and initBinding reads it back, inflates the layout and binds a
 * CameraSettingVM made from this fragment, the camera and the binding.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.FragmentCameraSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A camera's settings page; CameraSettingVM does the work.
 */
public class CameraSettingFragment extends BaseFragment {

    public static CameraSettingFragment newInstance(Camera camera) {
        Bundle args = new Bundle();
        // Kept in the arguments, which Android restores when the fragment is recreated;
        // initBinding must read the same key.
        args.putSerializable("hawk_camera_info", camera);
        CameraSettingFragment fragment = new CameraSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCameraSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_setting, container, false);
        // Cast back from Serializable; without the argument this is null.
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        binding.setCameraSettingVM(new CameraSettingVM(this, camera, binding));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设置");
    }
}
