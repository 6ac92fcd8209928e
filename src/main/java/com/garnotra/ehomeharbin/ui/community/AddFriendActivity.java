/*
 * Activity for adding a friend that supplies a fresh ChooseAddWayFragment as its root fragment
 * through the base activity's getRootFragment hook.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class AddFriendActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return ChooseAddWayFragment.newInstance();
    }

}
