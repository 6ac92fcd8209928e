/*
 * Shows a camera's SD card recordings through a CameraRecordVM built from the camera passed as a
 * fragment argument under hawk_camera_info. The binding is kept in a field so that the toolbar's
 * date menu item can reach the view model and open its date picker.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.FragmentCameraRecotdBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 文件名 CameraRecordFragment
 * 描述  SD卡录像
 */
public class CameraRecordFragment extends BaseFragment {

    private FragmentCameraRecotdBinding mBinding;

    public static CameraRecordFragment newInstance(Camera camera) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hawk_camera_info", camera);
        CameraRecordFragment cameraRecordFragment = new CameraRecordFragment();
        cameraRecordFragment.setArguments(bundle);
        return cameraRecordFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field because the menu listener needs the binding after this method
        // returns.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_recotd, container, false);
        // The key must match the one written in newInstance, or the camera read here is null.
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        mBinding.setCameraRecordVM(new CameraRecordVM(this, camera));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),"SD卡录像");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_device_date);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.select_date:
                    // Guards against a click arriving before initBinding has assigned the binding;
                    // such a click is ignored.
                    if (mBinding != null) {
                        mBinding.getCameraRecordVM().showDatePicker();
                    }
                    break;
            }
            // Every item click is reported as handled, including ids other than select_date.
            return true;
        });
    }
}
