/*
 * Backs one doorbell list item. It exposes click commands that push the alarm, person, history or
 * settings fragment for its DoorManage onto the hosting BaseFragment. The video command first
 * checks RECORD_AUDIO through EasyPermissions. If the permission is held, it opens
 * DoorBellVideoActivity at once. If not, it asks for the permission with request code 100. The
 * grant or deny callbacks fire only after a permission result is forwarded into
 * onRequestPermissionsResult here. A grant then opens the video screen, and a denial shows a
 * toast.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.alarm.DoorBellAlarmFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.history.DoorBellPicFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.person.DoorBellPersonFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSettingFragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ItemDoorBellNewVM implements EasyPermissions.PermissionCallbacks{
    public BaseFragment mbaseFragment;
    public DoorManage doorManage;

    /**
     * Only this path stores the doorbell title in Hawk under "door_title" before opening the
     * fragment. A reader of that key sees the title of the last alarm item clicked.
     */
    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        Hawk.put("door_title", doorManage.getTitle());
        mbaseFragment.addFragment(DoorBellAlarmFragment.newInstance(doorManage));
    });

    public ReplyCommand onAlarmPersonClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellPersonFragment.newInstance(doorManage));
    });

    public ReplyCommand onVedioClick = new ReplyCommand(() -> {
        // When this returns false, a permission request has just started. The video opens later
        // from onPermissionsGranted, not here.
        if (hasRecordAudioPermission()) {
            seeVideo();
        }
    });

    public ReplyCommand onHistoryClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellPicFragment.newInstance(doorManage));
    });

    public ReplyCommand onSettingClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellSettingFragment.newInstance(doorManage));
    });

    public ItemDoorBellNewVM(BaseFragment mbaseFragment, DoorManage doorManage) {
        this.mbaseFragment = mbaseFragment;
        this.doorManage = doorManage;
    }

    //录音获取权限
    private boolean hasRecordAudioPermission() {
        boolean isGrant = true;
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        // Both the check and the request go through the host fragment's activity, so the item must
        // be attached when clicked.
        if (!EasyPermissions.hasPermissions(mbaseFragment.getActivity(), perms)) {
            isGrant = false;
            //第二个参数是被拒绝后再次申请该权限的解释
            //第三个参数是请求码
            //第四个参数是要申请的权限
            EasyPermissions.requestPermissions(mbaseFragment.getActivity(), "请打开录音权限", 100, perms);
        }
        return isGrant;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This runs for any granted request code, so any grant reported through this object opens
        // the video screen.
        seeVideo();
    }

    private void seeVideo() {
        // The Intent is built from the fragment's mActivity field, while the permission calls use
        // getActivity().
        Intent callIntent = new Intent(mbaseFragment.mActivity, DoorBellVideoActivity.class);
        // The receiving activity reads the doorbell back under the same EXTRA_DOORBELL_INFO key.
        callIntent.putExtra(DoorContants.EXTRA_DOORBELL_INFO, doorManage);
        mbaseFragment.startActivity(callIntent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows this toast. The user must click video again to retry.
        ToastUtil.INSTANCE.toast("未能获取到录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //必须重写这个方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
