/*
 * Supplies four fixed pages showing PM2.5, VOC, humidity and temperature readings from one
 * HomeEnvInfo. Each page is a HomeMainEnvFragment built with a label, a value and a unit.
 * Fragments are cached per position in a map. Pages are not destroyed: the adapter hides them when
 * they leave and shows them again on return, through the same fragment manager.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.data.bean.HomeEnvInfo;
import com.garnotra.ehomeharbin.ui.control.HomeMainEnvFragment;

import java.util.HashMap;

public class HomeDataPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager mFragmentManager;
    private HomeEnvInfo envs;

    // 适配器里面的Fragment,设置一个hashmap来接收
    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    public HomeDataPagerAdapter(FragmentManager fm, HomeEnvInfo envs) {
        super(fm);
        mFragmentManager = fm;
        this.envs = envs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A fragment is built only the first time a position is asked for, and values are read
        // from envs at that moment. After that the cached fragment is reused, so later changes
        // inside envs are not re-read for that page.
        if (fragments.get(position) == null) {
            switch (position) {
                case 0:
                    fragment = HomeMainEnvFragment.newIntance("PM2.5", envs.getPm25() + "", "μg/m3");
                    break;
                case 1:
                    // VOC is passed without string concatenation and is the only page that also
                    // gets a description.
                    fragment = HomeMainEnvFragment.newIntance("VOC", envs.getVoc(), "mg/m3", envs.getVocdesc());
                    break;
                case 2:
                    fragment = HomeMainEnvFragment.newIntance("湿度", envs.getHumi() + "", "%RH");
                    break;
                case 3:
                    fragment = HomeMainEnvFragment.newIntance("温度", envs.getTemp() + "", "℃");
                    break;

                default:
                    fragment = HomeMainEnvFragment.newIntance("PM2.5", envs.getPm25() + "", "ug/m3");
                    break;
            }
            fragments.put(position, fragment);
        } else {
            fragment = fragments.get(position);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the show go through even after the host's state is saved,
        // at the cost that this change may not be kept.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // super.destroyItem is not called, so the fragment stays in the manager, only hidden, and
        // instantiateItem shows it again.
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

}
