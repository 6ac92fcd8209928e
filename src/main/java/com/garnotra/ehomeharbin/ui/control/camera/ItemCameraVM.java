/*
 * Backs one camera list item: commands open the camera's settings fragment, its alarm fragment or
 * the live-play activity, the last two only once the RECORD_AUDIO permission is held. type
 * remembers which action asked for the permission so onPermissionsGranted can finish that same
 * action, which works only if the host forwards permission results into
 * onRequestPermissionsResult.
 */
package com.garnotra.ehomeharbin.ui.control.camera;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.data.bean.camera.Camera;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ItemCameraVM implements EasyPermissions.PermissionCallbacks{
    public ReplyCommand setting;
    public ReplyCommand alarm;
    public ReplyCommand seeVedio;

    public Camera camera;
    public BaseFragment mbaseFragment;
    /**
     * Values stored in type; RECORD appears only in the grant callback, which then opens
     * CameraRecordActivity.
     */
    public final int VEDIO=0;
    public final int ALARM=1;
    public final int RECORD=3;
    /**
     * -1 matches no case, so a grant before any command does nothing.
     */
    public int type=-1;

    public ItemCameraVM(BaseFragment fragment, Camera camera) {
        // The lambdas read mbaseFragment and this.camera when run, not when built, so assigning
        // those fields afterwards is enough.
        setting = new ReplyCommand<>(() -> mbaseFragment.addFragment(CameraSettingFragment.newInstance(this.camera)));

        alarm = new ReplyCommand<>(() -> {
            type=ALARM;
            if (hasPermissions_RECORD_AUDIO())
                mbaseFragment.addFragment(CameraAlarmFragment.newInstance(this.camera));
        });
        seeVedio = new ReplyCommand<>(() -> {
            type=VEDIO;
            if (hasPermissions_RECORD_AUDIO()) {
                Intent intent = new Intent(mbaseFragment.getActivity(), CameraPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", this.camera);
                mbaseFragment.startActivity(intent);
            }
        });

        mbaseFragment = fragment;
        this.camera = camera;
    }

    private boolean hasPermissions_RECORD_AUDIO() {
        String[] params = {Manifest.permission.RECORD_AUDIO};
        // When missing, the permission is requested with code 100 and false is returned, leaving
        // the action to the grant callback.
        if (!EasyPermissions.hasPermissions(mbaseFragment.getActivity(), params)) {
            EasyPermissions.requestPermissions(mbaseFragment.getActivity(), "请打开录音权限",
                    100, params);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the action chosen by the last command, passing the camera under the same extra
        // key as seeVedio.
        switch (type){
            case VEDIO:
                Intent intent = new Intent(mbaseFragment.getActivity(), CameraPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", camera);
                mbaseFragment.startActivity(intent);
                break;
            case ALARM:
                mbaseFragment.addFragment(CameraAlarmFragment.newInstance(camera));
                break;
            case RECORD:
                Intent recordIntent = new Intent(mbaseFragment.getActivity(), CameraRecordActivity.class);
                recordIntent.putExtra("com.videogo.EXTRA_DEVICE_INFO", camera);
                mbaseFragment.startActivity(recordIntent);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Every denial shows the same toast, whichever action asked.
        ToastUtil.INSTANCE.toast("未能获取到录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions checks the results and calls onPermissionsGranted or onPermissionsDenied
        // on this object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
