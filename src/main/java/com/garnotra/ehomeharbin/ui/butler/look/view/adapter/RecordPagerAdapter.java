/*
 * Serves pager pages straight from a fragment list the caller builds: position indexes the list
 * and the page count is its size.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The record pages of the care detail, one fragment per cared-for person.
 */
public class RecordPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept by reference, so it must not shrink while the pager shows it.
     */
    private final List<Fragment> fragments;

    public RecordPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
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
}
