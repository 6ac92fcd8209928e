/*
 * Hosts the care screen, using a new LookDetailFragment as the base activity's root fragment.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class LauncherActivity extends BaseFragmentActivity {
    @Override protected BaseFragment getRootFragment() {
        return new LookDetailFragment();
    }
}
