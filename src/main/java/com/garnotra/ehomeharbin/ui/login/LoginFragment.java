/*
 * Hosts the login screen by inflating its data-bound layout, attaching a LoginVM built from this
 * fragment and the binding, and forwarding onDestroy to it. On each onStart it checks
 * READ_PHONE_STATE through EasyPermissions and requests it when missing. The system's answer is
 * routed back into EasyPermissions, which calls this fragment's callbacks and reruns the annotated
 * method once the permission is granted.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLoginBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_READPHONESTATE_PERMISSIONS = 0x65;

    private LoginVM mLoginVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        mLoginVM = new LoginVM(this, mBinding);
        mBinding.setViewModel(mLoginVM);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running on every start means that returning to the screen after a denial asks for the
        // permission again.
        requestCodeQrcodePermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoginVM.onDestroy();
    }

    @AfterPermissionGranted(REQUEST_CODE_READPHONESTATE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        // When the permission is already held this does nothing, so the rerun after a grant ends
        // here.
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_READPHONESTATE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions would never see the result, and neither the
        // callbacks nor the annotated rerun would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both outcomes are ignored here, so login works the same whether or not the permission was
     * granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
