/*
 * Supplies a fresh UtilityBillFragment as this activity's root fragment; the class adds no other
 * behavior.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bill;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class UtilityBillActivity extends BaseFragmentActivity {


    @Override
    protected BaseFragment getRootFragment() {
        return new UtilityBillFragment();
    }

}
