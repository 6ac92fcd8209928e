/*
 * Builds the password sending screen as a tab strip over a pager. initBinding inflates the view,
 * and onViewCreated, which runs after it, sets the title, makes one LockPwdDetailsFragment per
 * title and joins the tabs to the pager.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBasePagerBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.common.adapter.LockKeyPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sending a keyboard password of the current lock, one tab a kind; the tab's index is the kind
 * LockPwdDetailsFragment makes (0 permanent, 1 timed, 2 recurring, 3 once).
 */
public class LockPwdPagerFragment extends BaseFragment {
    /**
     * Kept from initBinding so that onViewCreated can reach the pager and the tabs.
     */
    private FragmentBasePagerBinding mBinding;

    public static LockPwdPagerFragment newInstance() {
        LockPwdPagerFragment fragment = new LockPwdPagerFragment();
        fragment.setArguments(new Bundle());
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
        initToolbar(getToolbar(), "发送密码");
        // The order of these labels sets each page's kind, because the index i passed below is
        // what LockPwdDetailsFragment treats as the kind; reordering the labels without the kinds
        // mislabels the tabs.
        List<String> titles = Arrays.asList("永久", "限时", "循环", "单次");
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(LockPwdDetailsFragment.newInstance(i));
        }
        // The child fragment manager is used because the pages live inside this fragment, so they
        // are kept and removed along with it.
        mBinding.viewPager.setAdapter(new LockKeyPagerAdapter(getChildFragmentManager(), titles, fragments));
        // Called after the adapter is set, so the tabs are built from the pager's pages.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
