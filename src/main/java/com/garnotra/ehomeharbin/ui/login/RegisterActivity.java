/*
 * Hosts registration with RegisterFragment as its root; Back removes the current fragment instead
 * of running the default activity back handling.
 */
package com.garnotra.ehomeharbin.ui.login;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class RegisterActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new RegisterFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
