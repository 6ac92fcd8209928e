/*
 * Builds the add-or-edit house screen. newInstance packs type, title and house id into the
 * arguments, and initBinding reads them back to build HouseAddVM over the inflated binding.
 * onViewCreated titles the toolbar from the same type. Type 1 hides the delete button and titles
 * the page 添加房子; any other type shows delete, wired to HouseAddVM.deleteHouse, and titles it 编辑房子.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 添加房子 (type 1) 或编辑房子 (type 2)
 */
public class HouseAddFragment extends BaseFragment {
    private static final String TYPE = "type";
    private static final String TITLE = "title";
    private static final String HOUSE_ID = "houseId";

    /**
     * The values go into the arguments Bundle, so they survive fragment recreation.
     * HouseManageFragment calls this with type 1, an empty title and id 0 for a new house.
     */
    public static HouseAddFragment newInstance(int type, String title, int houseId) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(TITLE, title);
        args.putInt(HOUSE_ID, houseId);
        HouseAddFragment fragment = new HouseAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHouseAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_add, container, false);
        Bundle args = getArguments();
        // HouseAddVM also receives the binding, so it can only be built after the inflate and
        // before setViewModel.
        HouseAddVM viewModel = new HouseAddVM(this, args.getInt(TYPE), args.getString(TITLE), args.getInt(HOUSE_ID), mBinding);
        mBinding.setViewModel(viewModel);
        // a house being edited can be deleted instead
        View delete = mBinding.getRoot().findViewById(R.id.btn_delete_house);
        // Only type 1 hides the button, so any value other than 1, not just 2, shows delete.
        delete.setVisibility(args.getInt(TYPE) == 1 ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> viewModel.deleteHouse());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getInt(TYPE) == 1 ? "添加房子" : "编辑房子");
    }
}
