/*
 * Shows group details by passing the intent's "GROUP_ID" string extra to GroupInfoFragment;
 * without that extra the id is null.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class GroupInfoActivity extends BaseFragmentActivity {


    @Override
    protected BaseFragment getRootFragment() {
        String groupId = getIntent().getStringExtra("GROUP_ID");
        return GroupInfoFragment.newInstance(groupId);
    }


}
