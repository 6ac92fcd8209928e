/*
 * Lists topics of one type, which is passed in as a string argument. The factory stores the type
 * under "TYPE". initBinding reads it back and creates LifeCultureVM with this fragment and the
 * binding, and that view model starts loading at once. onViewCreated then maps the same type to a
 * toolbar title.
 */
package com.garnotra.ehomeharbin.ui.mbutler.news;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLifeculTureBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 文化生活、健康生活
 */
public class LifeCultureFragment extends BaseFragment {
    private LifeCultureVM lifeCultureVM;

    /**
     * topic_typeid is passed unchanged to the view model, which sends it to the data source as the
     * type of topics to fetch.
     */
    public static LifeCultureFragment newInstance(String topic_typeid) {
        Bundle args = new Bundle();
        args.putString("TYPE", topic_typeid);
        LifeCultureFragment fragment = new LifeCultureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLifeculTureBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lifecul_ture, container, false);
        lifeCultureVM = new LifeCultureVM(LifeCultureFragment.this, mBinding, getArguments().getString("TYPE"));
        mBinding.setViewModel(lifeCultureVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Types "1" to "4" each select a title string; any other value matches no case and
        // initToolbar is not called.
        switch (getArguments().getString("TYPE")) {
            case "4":
                initToolbar(getToolbar(), R.string.framework_headline);
                break;
            case "1":
                initToolbar(getToolbar(), R.string.fremework_culture);
                break;
            case "2":
                initToolbar(getToolbar(), R.string.fremework_health);
                break;
            case "3":
                initToolbar(getToolbar(), R.string.fremework_encyclopedia);
                break;
        }
    }
}
