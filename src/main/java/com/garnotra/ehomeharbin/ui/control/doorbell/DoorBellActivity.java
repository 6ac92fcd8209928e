/*
 * Hosts the doorbell screen, supplying DoorBellFragment.newInstance() as the root fragment of the
 * fragment activity base.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

public class DoorBellActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return DoorBellFragment.newInstance();
    }

}
