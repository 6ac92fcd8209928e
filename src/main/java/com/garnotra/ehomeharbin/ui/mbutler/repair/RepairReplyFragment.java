/*
 * Shows the reply editor. newInstance packs a title, hint and integer type into the arguments,
 * initBinding builds RepairReplyVM from the hint and type, and onViewCreated uses the title for
 * the toolbar.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentRepairReplyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 描述:   答复页面
 */

public class RepairReplyFragment extends BaseFragment {
    /**
     * These argument keys are shared by newInstance and both lifecycle callbacks, so renaming one
     * means changing both the put side and the get side.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HINT = "hintStr";
    private static final String EXTRA_TYPE = "type";


    /**
     * Returns the BaseFragment type; for example, RepairDetailsVM calls it with a title, a hint
     * and type 1.
     */
    public static BaseFragment newInstance(String title, String hintStr, int type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_HINT, hintStr);
        args.putInt(EXTRA_TYPE, type);
        RepairReplyFragment fragment = new RepairReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRepairReplyBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair_reply, container, false);
        mBinding.setViewModel(new RepairReplyVM(getArguments().getString(EXTRA_HINT),getArguments().getInt(EXTRA_TYPE)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getString(EXTRA_TITLE));
    }
}
