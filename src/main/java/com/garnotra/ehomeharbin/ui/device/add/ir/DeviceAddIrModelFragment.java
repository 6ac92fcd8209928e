/*
 * Shows the IR models available for a brand. newInstance stores the model list in the fragment
 * arguments, initBinding hands that list to a DeviceAddIrModelVM bound to the layout, and
 * onViewCreated sets the toolbar title from the arguments.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.databinding.FragmentAddIrModelBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class DeviceAddIrModelFragment extends BaseFragment {

    /**
     * Argument keys shared by the writer in newInstance and the reads in initBinding and
     * onViewCreated.
     */
    private static final String IR_MODELS = "ir_models";
    private static final String EXTRA_BRAND_NAME = "brand_name";

    public static DeviceAddIrModelFragment newInstance(ArrayList<NewBrand> models) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(IR_MODELS, models);
        DeviceAddIrModelFragment fragment = new DeviceAddIrModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddIrModelBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ir_model, container, false);
        // The view model gets this fragment and the parcelled model list, read back under the same
        // key that newInstance wrote.
        mBinding.setViewModel(new DeviceAddIrModelVM(this, getArguments().getParcelableArrayList(IR_MODELS)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getString(EXTRA_BRAND_NAME));
    }

}
