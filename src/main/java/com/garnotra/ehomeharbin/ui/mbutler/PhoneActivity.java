/*
 * Supplies a new PhoneFragment as the root fragment that BaseFragmentActivity asks for through
 * getRootFragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class PhoneActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new PhoneFragment();
    }
}
