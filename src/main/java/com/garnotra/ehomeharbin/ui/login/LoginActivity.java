/*
 * Starts the login flow with a LoginFragment as its root and makes the back key call
 * removeFragment instead of the default back handling.
 */
package com.garnotra.ehomeharbin.ui.login;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class LoginActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new LoginFragment();
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }

}
