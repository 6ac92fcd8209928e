/*
 * Shows one topic in detail. The factory stores the chosen list item as a serializable argument
 * under "publicNotice". initBinding inflates the layout, reads that item back and hands it with
 * the binding to LifeCultureDetailVM, which fills the views in its constructor. The toolbar title
 * is set afterwards, in onViewCreated.
 */
package com.garnotra.ehomeharbin.ui.mbutler.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.databinding.FragmentLifeCultureDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 获取通知详情
 */
public class LifeCultureDetailFragment extends BaseFragment {
    private LifeCultureDetailVM lifeCultureDetailVM;

    /**
     * Keeping the item in the arguments Bundle instead of a field lets the fragment read it back
     * under the same "publicNotice" key in initBinding, including after the fragment is recreated.
     */
    public static LifeCultureDetailFragment newInstance(PublicNotificationModeList publicNotificationModeList) {
        Bundle args = new Bundle();
        args.putSerializable("publicNotice", publicNotificationModeList);
        LifeCultureDetailFragment fragment = new LifeCultureDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLifeCultureDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_life_culture_detail, container, false);
        PublicNotificationModeList publicNotificationModeList = (PublicNotificationModeList) getArguments().getSerializable("publicNotice");
        // The view model fills the binding right away in its constructor, so the binding must be
        // inflated before this call.
        lifeCultureDetailVM = new LifeCultureDetailVM(LifeCultureDetailFragment.this, binding, publicNotificationModeList);
        binding.setLifeCultureDetailVM(lifeCultureDetailVM);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "详情");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
