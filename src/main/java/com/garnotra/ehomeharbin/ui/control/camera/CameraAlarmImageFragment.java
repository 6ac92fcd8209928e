package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Shows the detail page for one camera alarm. newInstance packs the alarm as a Parcelable and the
 * camera as a Serializable into the arguments, and initBinding reads them back to build a
 * CameraAlarmImageVM, which fills the inflated layout. onViewCreated then sets the toolbar title.
 */
public class CameraAlarmImageFragment extends BaseFragment {

    /**
     * Create the fragment only through this method, because initBinding reads both arguments and
     * needs the same keys.
     */
    public static CameraAlarmImageFragment newInstance(Camera camera, EZAlarmInfo ezAlarmInfo) {
        Bundle args = new Bundle();
        args.putParcelable("com.videogo.EXTRA_ALARM_INFO", ezAlarmInfo);
        args.putSerializable("hawk_camera_info", camera);
        CameraAlarmImageFragment fragment = new CameraAlarmImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraEzMessageImagePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.camera_ez_message_image_page, container, false);
        EZAlarmInfo ezAlarmInfo = getArguments().getParcelable("com.videogo.EXTRA_ALARM_INFO");
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        // The view model fills the bound fields and loads the image as soon as it is constructed,
        // before the view is returned.
        mBinding.setCameraAlarmImageVM(new CameraAlarmImageVM(this, camera, ezAlarmInfo,mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "消息详情");
    }
}
