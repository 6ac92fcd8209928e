/*
 * Activity that opens UserInfoSetFragment, passing it the "uid" string extra from the Intent that
 * launched it.
 */
package com.garnotra.ehomeharbin.ui.user;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class UserInfoSetActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return UserInfoSetFragment.newIntance(getIntent().getStringExtra("uid"));
    }

}
