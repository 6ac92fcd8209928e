/*
 * Opens the feedback screen by returning a new FeedBackFragment, from the system settings package,
 * as its base activity's root fragment.
 */
package com.garnotra.ehomeharbin.ui.user;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.setting.system.FeedBackFragment;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new FeedBackFragment();
    }
}
