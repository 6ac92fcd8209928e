/*
 * Shows the first screen of the house-binding flow: it inflates fragment_bind_room, attaches a
 * BindHouseVM that handles the screen's commands, titles the toolbar and adds a menu entry leading
 * to AboutBindHouseFragment. Later screens are reached through addFragment from the base class.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentBindRoomBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class BindHouseFragment extends BaseFragment {
    public static BindHouseFragment newInstance() {
        // The Bundle stays empty; nothing in this fragment reads arguments.
        Bundle args = new Bundle();
        BindHouseFragment fragment = new BindHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private BindHouseVM bindHouseVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBindRoomBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_room, container, false);
        // The view model gets this fragment so its commands can call addFragment.
        bindHouseVM = new BindHouseVM(this, mBinding);
        mBinding.setViewModel(bindHouseVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.butler_ui_select_mode);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_about_bind_house);
        // Only menu_about is consumed; returning false for any other item leaves it unhandled by
        // this listener.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_about) {
                addFragment(AboutBindHouseFragment.newInstance());
                return true;
            }
            return false;
        });
    }
}
