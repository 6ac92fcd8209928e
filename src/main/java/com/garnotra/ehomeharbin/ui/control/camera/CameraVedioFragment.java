/*
 * Builds a camera's live view page: newInstance puts the Camera in the arguments under
 * "hawk_camera_info", and initBinding reads it back and binds a CameraVedioVM made from this
 * fragment, the camera and the inflated binding.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.FragmentCameraVedioBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A camera's live view as a page; CameraVedioVM plays it.
 */
public class CameraVedioFragment extends BaseFragment {

    public static CameraVedioFragment newInstance(Camera camera) {
        Bundle args = new Bundle();
        // Uses the same key that initBinding reads; Android keeps the arguments when the fragment
        // is recreated.
        args.putSerializable("hawk_camera_info", camera);
        CameraVedioFragment fragment = new CameraVedioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCameraVedioBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_vedio, container, false);
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        binding.setCameraVedioVM(new CameraVedioVM(this, camera, binding));
        return binding.getRoot();
    }
}
