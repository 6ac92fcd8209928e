/*
 * Hosts the address picker, opening SelectAddressFragment at province id 1 and level 1 as its root
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.control.city;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class SelectAddressActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return SelectAddressFragment.newIntance(1,1);
    }
}
