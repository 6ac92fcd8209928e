/*
 * Shows a seven-day picker for a scene mode's repeat schedule, and all selection logic is in
 * ModeTimeRepVM. Arguments hold a type, an InfoMode and a day string ("works"). The view model
 * receives these along with the fragment, which it uses to show messages and to close the screen.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.InfoMode;
import com.garnotra.ehomeharbin.databinding.FragmentModeTimeRepBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class ModeTimeRepFragment extends BaseFragment {
    private static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_WORKS = "works";
    private static final String EXTRA_INFO = "infoMode";

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModeTimeRepBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_mode_time_rep, container, false);

        // The InfoMode comes back through getSerializable, so it is a deserialized object and not
        // necessarily the caller's instance.
        mBinding.setViewModel(new ModeTimeRepVM(this, getArguments().getInt(EXTRA_ETYPE),(InfoMode) getArguments().getSerializable(EXTRA_INFO),getArguments().getString(EXTRA_WORKS)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "选择时间参数");
    }

    /**
     * A null or empty works value leaves every day unchecked, because the view model skips parsing
     * when TextUtils.isEmpty holds.
     */
    public static BaseFragment newInstance(int type, InfoMode infoMode, String works) {
        ModeTimeRepFragment fragment = new ModeTimeRepFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ETYPE, type);
        bundle.putString(EXTRA_WORKS, works);
        bundle.putSerializable(EXTRA_INFO,infoMode);
        fragment.setArguments(bundle);
        return fragment;
    }
}
