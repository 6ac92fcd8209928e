/*
 * Opens the contact-choosing screen for creating a group by returning a new
 * CreateGroupChooseContactsFragment as the root fragment.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class CreateGroupChooseMemberActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return CreateGroupChooseContactsFragment.newInstance();
    }


}
