/*
 * Page for renaming a camera device. newInstance packs the camera and its detail into the fragment
 * arguments, and initBinding unpacks them under the same keys to build the view model on the
 * inflated layout. onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.data.bean.camera.CameraDetail;
import com.garnotra.ehomeharbin.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class CameraDeviceNameFragment extends BaseFragment {

    /**
     * Both objects are stored as Serializable, and these keys must match the ones read back in
     * initBinding.
     */
    public static CameraDeviceNameFragment newInstance(Camera camera, CameraDetail cameraDetail) {

        Bundle args = new Bundle();
        args.putSerializable("hawk_camera_info", camera);
        args.putSerializable("hawk_camera_detail", cameraDetail);
        CameraDeviceNameFragment fragment = new CameraDeviceNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraModifyDeviceNamePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.camera_modify_device_name_page, container, false);
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        CameraDetail cameraDetail = (CameraDetail) getArguments().getSerializable("hawk_camera_detail");
        // The view model gets the binding and this fragment along with the camera and its detail.
        mBinding.setCameraDeviceNameVM(new CameraDeviceNameVM(mBinding, this, camera, cameraDetail));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles the toolbar returned by getToolbar with the rename string resource.
        initToolbar(getToolbar(), R.string.ez_modify_name);
    }
}
