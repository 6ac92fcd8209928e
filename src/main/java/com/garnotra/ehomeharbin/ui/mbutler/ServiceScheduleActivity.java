/*
 * Supplies a new ServiceScheduleFragment as the root fragment that BaseFragmentActivity requests
 * through getRootFragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class ServiceScheduleActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new ServiceScheduleFragment();
    }
}
