/*
 * Pairs the caller's titles and fragments by position. The count comes from the fragment list, so
 * titles needs at least as many entries.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The lock screens' tab pages: the caller's fragments under the caller's titles, in the same order.
 */
public class LockKeyPagerAdapter extends FragmentPagerAdapter {
    /**
     * titles.get(position) throws for any page that has no title.
     */
    private final List<String> titles;
    private final List<Fragment> fragments;

    public LockKeyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
