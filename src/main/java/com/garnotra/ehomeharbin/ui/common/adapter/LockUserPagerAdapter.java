package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockUserKeyListFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockUserManagerDetailFragment;

/**
 * The user manager's pages of one lock: the e-keys it is shared by (page 0) and its keyboard
 * passwords (page 1).
 */
public class LockUserPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array's length is the page count, 2, and its entries are the tab titles.
     */
    private static final String[] TITLES = {"用户", "密码"};
    private final DeviceManage device;

    public LockUserPagerAdapter(Context context, FragmentManager fm, DeviceManage device) {
        super(fm);
        this.device = device;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 needs no argument. Page 1 gets its position and the lock's device, which its
        // fragment uses to show the passwords.
        return position == 0 ? LockUserKeyListFragment.newInstance() : LockUserManagerDetailFragment.newInstance(position, device);
    }

    /**
     * The count comes from TITLES, so getItem is only asked for positions 0 and 1.
     */
    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
