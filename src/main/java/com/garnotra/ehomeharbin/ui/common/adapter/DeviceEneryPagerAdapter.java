package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.device.DeviceEneryFragment;

/**
 * The energy chart pages of one socket: by week and by month (points per day) and by year (points
 * per month); the page's id (1, 2, 3) is what DeviceEneryFragment asks the server for.
 */
public class DeviceEneryPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"周", "月", "年"};
    private final String eqmsn;
    private final String channel;

    public DeviceEneryPagerAdapter(BaseFragment fragment, FragmentManager fm, String eqmsn, String channel) {
        super(fm);
        this.eqmsn = eqmsn;
        this.channel = channel;
    }

    @Override
    public Fragment getItem(int position) {
        return DeviceEneryFragment.newInstance(eqmsn, channel, position + 1);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
