package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCameraBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.control.camera.add.CameraScanActivity;

/**
 * The camera list: each of the user's cameras, opened from its row; the toolbar's add item opens
 * the scan page that adds a camera by its serial and code.
 */
public class CameraListFragment extends BaseFragment {

    private CameraListVM cameraListVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCameraBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        cameraListVM = new CameraListVM(this, binding);
        binding.setCameraListVM(cameraListVM);
        return binding.getRoot();
    }

    /** The record-audio permission a camera row asked for: the row whose action asked goes on with it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ItemCameraVM item : cameraListVM.itemViewModel) {
            item.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "摄像头");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(mActivity, CameraScanActivity.class));
            return true;
        });
    }
}
