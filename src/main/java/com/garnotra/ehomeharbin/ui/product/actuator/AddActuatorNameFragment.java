/*
 * Shows the naming step for a found actuator. newInstance stores the SearchActuatorEvent as a
 * Parcelable, together with the tips type, in the arguments. initBinding builds AddActuatorNameVm
 * from them and binds it, and onViewCreated sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchActuatorEvent;

public class AddActuatorNameFragment extends BaseFragment {
    private static final String TAG = "AddActuatorNameFragment";

    public static final String SEARCH_EVENT = "SEARCH_EVENT";

    public static AddActuatorNameFragment newInstance(SearchActuatorEvent rxEvent, int tipstype) {

        Bundle args = new Bundle();
        args.putParcelable(SEARCH_EVENT, rxEvent);
        // initBinding reads back this same lowercase key, so the two must change together.
        args.putInt("tipstype", tipstype);
        AddActuatorNameFragment fragment = new AddActuatorNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddActuatorNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_actuator_name, container, false);
        // Only the binding holds the view model. Building it sends the search command right away,
        // so every fresh view binding sends that command again.
        AddActuatorNameVm viewModel = new AddActuatorNameVm(this,
                mBinding,
                (SearchActuatorEvent) getArguments().getParcelable(SEARCH_EVENT), getArguments().getInt("tipstype"));
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }


    private void initToolbar() {
        initToolbar(getToolbar(), "设备配置");
    }
}
