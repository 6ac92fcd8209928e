/*
 * Opens the repair or complaint form, passing the "TYPEID" intent extra to the root fragment as
 * its type.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 提交申请
 */

public class RepairAddActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return RepairAddFragment.newInstance(getIntent().getStringExtra("TYPEID"));
    }
}
