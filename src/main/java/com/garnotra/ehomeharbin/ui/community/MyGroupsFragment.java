/*
 * Inflates the my-groups layout and attaches a MyGroupVm to it. It forwards debounced search-box
 * text to the view model's search command. It also adds a toolbar button that opens the contact
 * chooser for creating a group.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMyGroupsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGroupsFragment extends BaseFragment {

    private final static String TAG = "ChooseControlDeviceFragment";
    private FragmentMyGroupsBinding mBinding;
    private MyGroupVm viewModel;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static MyGroupsFragment newInstance() {
        Bundle args = new Bundle();
        MyGroupsFragment fragment = new MyGroupsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_groups, container, false);
        // The view model needs this fragment for lifecycle binding and for the activity that chats
        // open in, so it is created right after inflation.
        viewModel = new MyGroupVm(this, mBinding);
        mBinding.setViewModel(viewModel);
        return  mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // search groups
        RxTextView.textChanges(mBinding.searchEdittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(600, TimeUnit.MILLISECONDS,AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> viewModel.onSearchInputCommand.execute(String.valueOf(s)));
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "群组");
        getToolbar().inflateMenu(R.menu.menu_lock_add);
        // Returns true for every menu item, so each click counts as handled; only action_add does
        // anything.
        getToolbar().setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_add:
                    addFragment(CreateGroupChooseContactsFragment.newInstance());
                    break;
            }
            return true;
        });
    }
}
