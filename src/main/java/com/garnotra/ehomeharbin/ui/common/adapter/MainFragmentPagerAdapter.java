/*
 * Supplies the main screen's four tab pages by position. Home, butler and community come first,
 * and any other position gives the user page.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.ehomeharbin.ui.community.CommunityPagerFragment;
import com.garnotra.ehomeharbin.ui.control.HomeFragment;
import com.garnotra.ehomeharbin.ui.mbutler.ButlerFragment;
import com.garnotra.ehomeharbin.ui.user.UserMainFragment;

/**
 * The main screen's pages, in the order of its tabs: home, butler, community, mine.
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    public MainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The home page comes through its factory; the other pages are plain constructors.
                return HomeFragment.newInstance();
            case 1:
                return new ButlerFragment();
            case 2:
                return new CommunityPagerFragment();
            // The default case serves position 3; the fixed count keeps positions at 0 to 3.
            default:
                return new UserMainFragment();
        }
    }

    @Override
    public int getCount() {
        // The count must match the tab cases in getItem.
        return 4;
    }
}
