/*
 * Hosts the house-binding flow, returning a new BindHouseFragment as its root fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class BindHousetActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new BindHouseFragment();
    }
}
