/*
 * Hosts the new-friend screen by supplying a fresh NewFriendFragment as the activity's root
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class NewFriendActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return NewFriendFragment.newInstance();
    }
}
