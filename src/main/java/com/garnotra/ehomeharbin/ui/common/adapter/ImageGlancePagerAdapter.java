/*
 * One ImageGlanceFragment per picture path. The state adapter may destroy fragments that leave the
 * screen and keeps only their saved state, which suits long picture lists.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garnotra.ehomeharbin.ui.common.ImageGlanceFragment;

import java.util.List;

/**
 * 图片浏览:one page per picture path, each shown by an ImageGlanceFragment.
 */
public class ImageGlancePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is kept by reference, so the caller's list decides both the count and each page's
     * path.
     */
    private final List<String> paths;

    public ImageGlancePagerAdapter(FragmentManager fm, List<String> paths) {
        super(fm);
        this.paths = paths;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageGlanceFragment.newInstance(paths.get(position));
    }

    @Override
    public int getCount() {
        return paths.size();
    }
}
