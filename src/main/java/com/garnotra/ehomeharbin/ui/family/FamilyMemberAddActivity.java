/*
 * Hosts FamilyMemberAddFragment as the root screen, with no back-button override, unlike
 * FamilyActivity.
 */
package com.garnotra.ehomeharbin.ui.family;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class FamilyMemberAddActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new FamilyMemberAddFragment();
    }

}
