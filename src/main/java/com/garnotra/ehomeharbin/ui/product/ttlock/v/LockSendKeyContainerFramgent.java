/*
 * Shows a two-tab pager for sending a lock key. onViewCreated reads the device from the arguments,
 * sets the toolbar title, and builds two LockKeyDetailsFragment pages for that device, one with
 * mode 0 and one with mode 1, held by LockKeyPagerAdapter. The device is kept in a field so
 * getDevice can return it once the view exists.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.databinding.FragmentBasePagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.adapter.LockKeyPagerAdapter;

import java.util.ArrayList;

public class LockSendKeyContainerFramgent extends BaseFragment {
    private FragmentBasePagerBinding mBinding;
    private LockKeyPagerAdapter adapter;
    private DeviceManage device;

    public DeviceManage getDevice() {
        return device;
    }
    /**
     * Puts no device in the arguments, so onViewCreated reads null and both pages are built with a
     * null device.
     */
    public static LockSendKeyContainerFramgent newInstance() {

        Bundle args = new Bundle();

        LockSendKeyContainerFramgent fragment = new LockSendKeyContainerFramgent();
        fragment.setArguments(args);
        return fragment;
    }

    public static LockSendKeyContainerFramgent newInstance(DeviceManage device) {

        Bundle args = new Bundle();
        args.putParcelable("device", device);
        LockSendKeyContainerFramgent fragment = new LockSendKeyContainerFramgent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null only because both factories set a Bundle, so a fragment made
        // with the bare constructor fails here.
        device = getArguments().getParcelable("device");
        initToolbar(getToolbar(), "发送电子钥匙");
        initAdapter();
    }

    private void initAdapter() {
        ArrayList<String> titleList = new ArrayList<String>() {{
            add("永久");
            add("限时");
        }};
        // Titles and pages pair by index, so tab 0 shows the first title over the mode 0 page, and
        // a new page needs a title at the same position.
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {{
            add(LockKeyDetailsFragment.newInstance(0, device));
            add(LockKeyDetailsFragment.newInstance(1, device));
        }};
        // The child fragment manager ties the pages to this fragment, so they go away with it.
        adapter = new LockKeyPagerAdapter(getChildFragmentManager(), titleList, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
