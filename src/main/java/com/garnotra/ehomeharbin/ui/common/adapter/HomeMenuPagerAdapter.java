/*
 * Splits the home menu tiles into pages of PAGE_SIZE. Each page is a HomeMenuFragment that gets
 * its own slice of tiles and its page number as arguments.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.ehomeharbin.data.bean.GridItemInfo;
import com.garnotra.ehomeharbin.ui.control.HomeMenuFragment;

import java.util.ArrayList;

/**
 * Splits the home menu tiles into pages of PAGE_SIZE, one HomeMenuFragment per page, which reads
 * its tiles from "itemInfos" and its page from "position".
 */
public class HomeMenuPagerAdapter extends FragmentPagerAdapter {
    /**
     * The number of tiles per page; both getItem's slicing and getCount's rounding depend on it.
     */
    private static final int PAGE_SIZE = 8;
    private final ArrayList<GridItemInfo> itemInfos;

    public HomeMenuPagerAdapter(FragmentManager fm, ArrayList<GridItemInfo> itemInfos) {
        super(fm);
        this.itemInfos = itemInfos;
    }

    @Override
    public Fragment getItem(int position) {
        // With 19 tiles, page 2 starts at 16 and ends at min(24, 19) = 19, so it holds 3 tiles.
        int from = position * PAGE_SIZE;
        // subList is only a view of the list, and the bundle needs an ArrayList, so the slice is
        // copied into a new one.
        ArrayList<GridItemInfo> page = new ArrayList<>(itemInfos.subList(from, Math.min(from + PAGE_SIZE, itemInfos.size())));
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putParcelableArrayList("itemInfos", page);
        HomeMenuFragment fragment = new HomeMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count rounds up: 19 tiles give 3 pages, 16 give 2, and none give 0.
        return (itemInfos.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }
}
