/*
 * Opens the select screen, passing its intent's "title_name" extra to DoorBellSelectFragment,
 * whose EXTRA_TITLE_NAME has the same value.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DoorBellSelectActivity extends BaseFragmentActivity {
    public static final String EXTRA_TITLE_NAME = "title_name";

    @Override
    protected BaseFragment getRootFragment() {
        String title_name = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        return DoorBellSelectFragment.newInstance(title_name);
    }
}
