/*
 * Hosts the screen for picking contacts to add to an existing group. It inflates the data-binding
 * layout and hands the group id from its arguments to a JoinGroupChooseContactsVm. It also wires a
 * toolbar menu action to that view model's createGroupCommand.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentJoinGroupChooseContactsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class JoinGroupChooseContactsFragment extends BaseFragment{
    private JoinGroupChooseContactsVm mViewModel;

    /**
     * The group id travels in the arguments bundle under "group_id", which initBinding reads back,
     * so the fragment is meant to be built through this factory.
     */
    public static JoinGroupChooseContactsFragment newInstance(String group_id){
        Bundle args = new Bundle();
        args.putString("group_id",group_id);
        JoinGroupChooseContactsFragment fragment = new JoinGroupChooseContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJoinGroupChooseContactsBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_join_group_choose_contacts, container, false);
        // The view model is created here, so the toolbar listener below relies on initBinding
        // having run before any menu click.
        mViewModel = new JoinGroupChooseContactsVm(this,mBinding,getArguments().getString("group_id"));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "选择联系人");
        getToolbar().inflateMenu(R.menu.menu_join_group);
        getToolbar().setOnMenuItemClickListener( (MenuItem item) -> {

            switch (item.getItemId()) {
                case R.id.action_create:
                    mViewModel.createGroupCommand.execute();
                    break;

            }

            // Returning true marks every menu click as handled, including ids other than
            // action_create.
            return true;
        });
    }


}
