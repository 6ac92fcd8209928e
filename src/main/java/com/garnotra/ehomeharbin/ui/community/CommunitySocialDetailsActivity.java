/*
 * Hosts the post-details screen and passes the post id from the launching intent to the root
 * fragment; a missing extra becomes 0.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class CommunitySocialDetailsActivity extends BaseFragmentActivity {
    public static final String EXTRA_SOCIAL_ID = "socialId";

    @Override
    protected BaseFragment getRootFragment() {
        return CommunitySocialDetailsFragment.newInstance(getIntent().getIntExtra(EXTRA_SOCIAL_ID,0));
    }
}
