package com.garnotra.ehomeharbin.ui.setting;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 设置: hosts the settings fragment as its root.
 */
public class SettingActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new SettingFragment();
    }
}
