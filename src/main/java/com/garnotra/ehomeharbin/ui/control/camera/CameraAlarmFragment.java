/*
 * Hosts a camera's alarm list. newInstance passes the Camera as a Serializable argument,
 * initBinding builds the CameraAlarmVM, and onViewCreated sets the title and the first toolbar
 * menu. showMenu keeps the single toolbar item and the view model's check mode in step.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.databinding.FragmentCameraAlarmBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A camera's alarm messages. The toolbar's 编辑 item turns on check mode (read / delete at the
 * bottom); 取消, or a finished read or delete (setMenuToolbar), turns it off again.
 */
public class CameraAlarmFragment extends BaseFragment {

    private CameraAlarmVM cameraAlarmVM;

    public static CameraAlarmFragment newInstance(Camera camera) {
        Bundle args = new Bundle();
        // This key is also read back in initBinding, so the two strings must match.
        args.putSerializable("hawk_camera_info", camera);
        CameraAlarmFragment fragment = new CameraAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCameraAlarmBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_alarm, container, false);
        Camera camera = (Camera) getArguments().getSerializable("hawk_camera_info");
        // The field must be set before onViewCreated, because setMenuToolbar ends in showMenu,
        // which calls setCheckMode on it.
        cameraAlarmVM = new CameraAlarmVM(this, camera, binding);
        binding.setCameraAlarmVM(cameraAlarmVM);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "报警消息");
        setMenuToolbar();
    }

    /** Leaves check mode and shows the 编辑 item. */
    public void setMenuToolbar() {
        showMenu(false);
    }

    /**
     * The menu is cleared each time, so it only ever holds one item. The listener captures
     * checkMode and flips it: clicking 编辑 calls showMenu(true), which shows 取消 and turns check
     * mode on; clicking 取消 calls showMenu(false).
     */
    private void showMenu(final boolean checkMode) {
        Toolbar toolbar = getToolbar();
        toolbar.getMenu().clear();
        toolbar.getMenu().add(checkMode ? "取消" : "编辑").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(item -> {
            showMenu(!checkMode);
            return true;
        });
        // The view model is told last, after the toolbar already shows the matching item.
        cameraAlarmVM.setCheckMode(checkMode);
    }
}
