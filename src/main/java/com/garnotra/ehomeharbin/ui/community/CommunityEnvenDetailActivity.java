/*
 * Supplies a new CommunityEventFragment as the root fragment for this BaseFragmentActivity
 * subclass.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class CommunityEnvenDetailActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        return new CommunityEventFragment();
    }
}
