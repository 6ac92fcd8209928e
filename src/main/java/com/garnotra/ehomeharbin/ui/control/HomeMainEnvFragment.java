/*
 * Shows one home environment reading card whose title, value, unit and description come from
 * fragment arguments set by the newIntance factories and are passed into a HomeMainEnvVM for data
 * binding.
 */
package com.garnotra.ehomeharbin.ui.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.ItemHomeDataBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class HomeMainEnvFragment extends BaseFragment {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_FLAG = "extra_flag";
    private static final String EXTRA_UNIT = "extra_unit";
    private static final String EXTRA_DESC = "extra_desc";

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemHomeDataBinding mbinding = DataBindingUtil.inflate(inflater, R.layout.item_home_data, container, false);
        // getArguments is expected to be non-null, which holds when the fragment is built through
        // a newIntance factory.
        String descStr = getArguments().getString(EXTRA_DESC);
        String title = getArguments().getString(EXTRA_TITLE);
        String flag = getArguments().getString(EXTRA_FLAG);
        String unit = getArguments().getString(EXTRA_UNIT);
        // A null or empty description becomes "" so the view model never holds null for it; title,
        // flag and unit are passed on as given.
        if (TextUtils.isEmpty(descStr)) {
            descStr = "";
        }
        mbinding.setViewModel(new HomeMainEnvVM(title, flag, unit, descStr));
        return mbinding.getRoot();
    }

    /**
     * Leaves EXTRA_DESC unset, so initBinding reads null and shows an empty description.
     */
    public static Fragment newIntance(String title, String flag, String unit) {
        HomeMainEnvFragment fragment = new HomeMainEnvFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_FLAG, flag);
        bundle.putString(EXTRA_UNIT, unit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument form but also stores a description for the card.
     */
    public static Fragment newIntance(String title, String flag, String unit, String desc) {
        HomeMainEnvFragment fragment = new HomeMainEnvFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_FLAG, flag);
        bundle.putString(EXTRA_UNIT, unit);
        bundle.putString(EXTRA_DESC, desc);
        fragment.setArguments(bundle);
        return fragment;
    }
}
