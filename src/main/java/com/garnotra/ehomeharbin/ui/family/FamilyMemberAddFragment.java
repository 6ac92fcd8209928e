/*
 * Offers two ways to add a member: one row pushes MainAccountQrShareFragment and the other pushes
 * ChildAccountQrScanFragment. On every onStart it checks for the camera permission and requests it
 * through EasyPermissions when it is missing. The system's answer is forwarded to EasyPermissions,
 * which then calls the grant or deny callbacks; both are empty here.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 成员添加
 */
public class FamilyMemberAddFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    @Override protected View initBinding ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View  view=inflater.inflate(R.layout.fragment_family_memeber_add, container, false);
        LinearLayout llAddChild=(LinearLayout) view.findViewById(R.id.ll_addChild);
        llAddChild.setOnClickListener(view1 -> {addFragment(new MainAccountQrShareFragment());});
        LinearLayout llBecomeChild=(LinearLayout) view.findViewById(R.id.ll_becomeChild);
        llBecomeChild.setOnClickListener(view1 -> {
            addFragment(new ChildAccountQrScanFragment());
        });
        return  view;
    }

    @Override public void onViewCreated ( View view, Bundle savedInstanceState ) {
        super.onViewCreated ( view, savedInstanceState );
        initToolbar ( getToolbar(), "成员添加" );
    }


    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 101;

    @Override public void onRequestPermissionsResult ( int requestCode, String[] permissions, int[] grantResults ) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult( requestCode, permissions, grantResults, this );
    }

    @Override public void onPermissionsGranted ( int requestCode, List<String> perms ) {
    }
    @Override public void onPermissionsDenied ( int requestCode, List<String> perms ) {
    }
    @Override public void onStart () {
        super.onStart();
        // The check repeats each time the fragment starts, so a missing camera permission is
        // requested again whenever the screen comes back.
        requestCodeQrcodePermissions();
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions () {
        String[] perms = {Manifest.permission.CAMERA};
        // When the permission is already held, the method does nothing.
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions( this, "扫描二维码需要打开相机和散光灯的权限" , REQUEST_CODE_QRCODE_PERMISSIONS,perms );
        }
    }
}
