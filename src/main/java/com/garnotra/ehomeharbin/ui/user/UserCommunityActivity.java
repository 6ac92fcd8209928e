/*
 * Hosts a single UserCommunityFragment built from the launching intent's user info, IM app id and
 * friend flag.
 */
package com.garnotra.ehomeharbin.ui.user;

import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class UserCommunityActivity extends BaseFragmentActivity {
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final String EXTRA_ISFRIENF = "isfriend";
    public static final String EXTRA_RYAPPID = "ryappid";

    @Override
    protected BaseFragment getRootFragment() {
        // Extras are forwarded in newInstance's parameter order, ryappid before isfriend; an
        // absent string extra arrives as null.
        return UserCommunityFragment.newInstance(
                (UserInfo) getIntent().getParcelableExtra(EXTRA_USER_INFO),
                getIntent().getStringExtra(EXTRA_RYAPPID),
                getIntent().getStringExtra(EXTRA_ISFRIENF)
        );
    }
}
