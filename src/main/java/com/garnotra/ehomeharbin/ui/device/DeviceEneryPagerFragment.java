/*
 * Shows a tabbed pager for one device, which is identified by the serial and channel strings that
 * newInstance stores in the arguments. Once the view exists, onViewCreated looks up the ViewPager
 * and TabLayout. initAdapter then builds a DeviceEneryPagerAdapter from those arguments, attaches
 * it to the pager and links the tabs to the pages.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.adapter.DeviceEneryPagerAdapter;

public class DeviceEneryPagerFragment extends BaseFragment {
    private DeviceEneryPagerAdapter adapter;
    /**
     * Page selected when the adapter is attached; nothing here changes it, so the pager always
     * opens on the first page.
     */
    private int currentNum = 0;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_CHANNEL = "channel";

    public static BaseFragment newInstance(String eqmsn, String channel) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);
        args.putString(EXTRA_CHANNEL, channel);
        DeviceEneryPagerFragment fragment = new DeviceEneryPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enerypager, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built only on the first call and reused if the view is recreated, while
        // the pager and tab views are looked up fresh each time.
        if (adapter == null) {
            // Requires the arguments set by newInstance; without them getArguments() returns null
            // and this call fails.
            adapter = new DeviceEneryPagerAdapter(this, getChildFragmentManager(), getArguments().getString(EXTRA_EQM_SN),
                    getArguments().getString(EXTRA_CHANNEL));
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentNum);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

}
