/*
 * Hosts the QR scan screen; the base activity shows the fragment returned here, a new
 * CameraScanFragment, as its root.
 */
package com.garnotra.ehomeharbin.ui.control.camera.add;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 扫码界面
 */
public class CameraScanActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return CameraScanFragment.newInstance();
    }
}
