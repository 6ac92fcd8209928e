/*
 * Hosts the house-switching screen by supplying a new HouseFragment as this activity's root
 * fragment.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;

/**
 * 切换房子/room
 */
public class HouseActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return new HouseFragment();
    }
}
