/*
 * Activity whose root fragment is UserInfoUpdateFragment; back presses call removeFragment instead
 * of the default back handling.
 */
package com.garnotra.ehomeharbin.ui.user;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class UserInfoActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new UserInfoUpdateFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

}
