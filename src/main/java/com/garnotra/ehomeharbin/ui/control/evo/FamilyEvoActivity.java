/*
 * Hosts the family environment screen by giving the base activity a new pager fragment as its root
 * content.
 */
package com.garnotra.ehomeharbin.ui.control.evo;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class FamilyEvoActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new FamilyEvoPagerFragment();
    }
}
