/*
 * Hosts VisitorAuthotizationFragment as the root fragment, passing on the intent's "TYPE" extra
 * read as a String, or null when it is absent.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class VisitorAuthorizationActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return VisitorAuthotizationFragment.newInstance(getIntent().getStringExtra("TYPE"));
    }
}
