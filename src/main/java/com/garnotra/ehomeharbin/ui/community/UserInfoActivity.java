/*
 * Hosts a profile screen: it reads the User and origin tag from the launching intent, using
 * UserInfoFragment's keys, and returns a UserInfoFragment built from them as its root.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class UserInfoActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {

        User user = getIntent().getParcelableExtra(UserInfoFragment.USER);
        String from = getIntent().getStringExtra(UserInfoFragment.FROM);

        return UserInfoFragment.newInstance(user, from);
    }
}
