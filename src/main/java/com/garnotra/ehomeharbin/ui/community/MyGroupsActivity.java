/*
 * Hosts the my-groups screen by supplying a fresh MyGroupsFragment as the activity's root
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class MyGroupsActivity extends  BaseFragmentActivity{



    @Override
    protected BaseFragment getRootFragment() {
        return MyGroupsFragment.newInstance();
    }
}
