/*
 * Hosts the scene-mode screens with ModeFragment as the root fragment, and sends the back key to
 * removeFragment instead of the default back handling.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class ModeActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new ModeFragment();
    }


    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
