/*
 * Hosts FamilyFragment as the root screen and routes the back button to removeFragment instead of
 * the default activity behaviour.
 */
package com.garnotra.ehomeharbin.ui.family;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class FamilyActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new FamilyFragment();
    }

    @Override public void onBackPressed() {
        removeFragment();
    }
}
