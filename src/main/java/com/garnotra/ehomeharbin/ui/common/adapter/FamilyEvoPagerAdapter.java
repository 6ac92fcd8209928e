/*
 * Pages one FamilyEvoFragment per Env entry, giving each its env and the shared city weather as
 * Serializable arguments. Fragments are cached by position, so getItem returns the same instance
 * for a position. setData pushes new data into cached pages, since the pager keeps existing pages.
 * instantiateItem and destroyItem show and hide pages through the fragment manager, so a page
 * leaving view is hidden rather than destroyed.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.Env;
import com.garnotra.ehomeharbin.ui.control.evo.FamilyEvoFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyEvoPagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mFragmentManager;
    /**
     * Entries are never removed, so a page made once stays cached for the adapter's whole life.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();
    private List<Env> envList;
    private CityWeather cityWeather;

    /**
     * envList must not be null, because getCount reads its size.
     */
    public FamilyEvoPagerAdapter(FragmentManager fm, List<Env> envList, CityWeather cityWeather) {
        super(fm);
        this.mFragmentManager = fm;
        this.envList = envList;
        this.cityWeather = cityWeather;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // The cache is keyed only by position; setData hands a cached page the new env and weather.
        if (fragments.get(position) == null) {
            fragment = new FamilyEvoFragment();
            Bundle bundle = new Bundle();
            // A position beyond the current list throws IndexOutOfBoundsException here.
            bundle.putSerializable("extra_evo_info", envList.get(position));
            bundle.putSerializable("extra_city_wheather", cityWeather);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        } else {
            fragment = fragments.get(position);
        }
        return fragment;
    }

    public void setData(List<Env> envList,CityWeather cityWeather) {
        this.envList = envList;
        this.cityWeather=cityWeather;
        // Pages made before take the new env and weather: in their arguments for a view made later,
        // and on the view they show.
        for (Map.Entry<Integer, Fragment> page : fragments.entrySet()) {
            // Cached pages past the end of a shorter new list are skipped and keep their old data.
            if (page.getKey() < envList.size()) {
                page.getValue().getArguments().putSerializable("extra_evo_info", envList.get(page.getKey()));
                page.getValue().getArguments().putSerializable("extra_city_wheather", cityWeather);
                ((FamilyEvoFragment) page.getValue()).updateData(envList.get(page.getKey()), cityWeather);
            }
        }
        // getItemPosition is not overridden, so the pager keeps its existing pages; this is why
        // the loop above updates them directly.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return envList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return envList.get(position).getTitle();
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the page on every instantiation, so a page hidden by destroyItem becomes visible
        // again; commit is asynchronous.
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only hides the page and does not call the base class, so the fragment stays attached and
        // its state is not saved away.
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }
}
