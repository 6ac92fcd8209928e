/*
 * Hosts the contact picker used when creating a group. It inflates a data-bound layout and
 * attaches a CreateGroupChooseContactsVm built from this fragment and its binding. It also adds a
 * toolbar whose create menu item runs the view model's createGroupCommand.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCreateGroupChooseContactsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class CreateGroupChooseContactsFragment extends BaseFragment {

    private static final String TAG = "ChooseControlDeviceFragment";

    private CreateGroupChooseContactsVm mViewModel;

    /**
     * Factory that attaches an empty argument Bundle; none of the code here reads any arguments.
     */
    public static CreateGroupChooseContactsFragment newInstance() {
        Bundle args = new Bundle();
        CreateGroupChooseContactsFragment fragment = new CreateGroupChooseContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCreateGroupChooseContactsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_group_choose_contacts, container, false);
        // mViewModel is assigned here and read later by the menu listener, so this has to run
        // before any menu click.
        mViewModel = new CreateGroupChooseContactsVm(this, mBinding);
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
        getToolbar().inflateMenu(R.menu.menu_create_group);
        // Returns true for every item, so every click counts as handled, including ids other than
        // action_create.
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_create:
                    mViewModel.createGroupCommand.execute();
                    break;
            }
            return true;
        });
    }
}
