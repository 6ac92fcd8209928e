/*
 * Opens the password change screen by giving its base activity a new ModifyPassFragment as the
 * root.
 */
package com.garnotra.ehomeharbin.ui.user;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 修改密码
 */

public class ModifyPassActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new ModifyPassFragment();
    }
}
