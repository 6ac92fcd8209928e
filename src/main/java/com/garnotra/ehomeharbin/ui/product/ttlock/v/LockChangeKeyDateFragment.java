/*
 * Opens the screen for changing an electronic key's validity period. newInstance packs the chosen
 * UserKey.ListBean into the arguments. initBinding unpacks it, inflates the data-bound layout and
 * hands the fragment, binding and key to LockChangeKeyDateVm, which the layout binds to as its
 * viewModel. onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockChangeKeyDateBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockChangeKeyDateVm;

public class LockChangeKeyDateFragment extends BaseFragment {

    public static BaseFragment newInstance(UserKey.ListBean mUserKey) {

        Bundle args = new Bundle();
        // The key is stored under the literal "EXTRA_USER_KEY", the same string initBinding reads
        // back, so the two must change together.
        args.putParcelable("EXTRA_USER_KEY", mUserKey);
        LockChangeKeyDateFragment fragment = new LockChangeKeyDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Relies on the fragment having been built by newInstance; otherwise getArguments()
        // returns null and this line throws.
        UserKey.ListBean mUserKey = getArguments().getParcelable("EXTRA_USER_KEY");
        FragmentLockChangeKeyDateBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_lock_change_key_date, container,
                        false);
        LockChangeKeyDateVm viewModel = new LockChangeKeyDateVm(this, mBinding, mUserKey);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改有效期");
    }
}
