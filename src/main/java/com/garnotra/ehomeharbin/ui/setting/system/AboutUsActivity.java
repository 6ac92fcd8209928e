/*
 * Hosts the about page by giving its base activity a new AboutUsFragment as the root fragment.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new AboutUsFragment();
    }
}
