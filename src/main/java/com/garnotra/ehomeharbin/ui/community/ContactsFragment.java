/*
 * Shows the contacts page: it binds fragment_contacts to a ContactsVm and sends the search box's
 * text to the view model's search command once typing pauses. The view model is made in
 * initBinding, and onViewCreated then uses it to wire the search stream.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentContactsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The contacts page of the community pager: new friends, my groups and the friends, searched by
 * nickname. The view model opens refreshing, so its refresh layout starts the first load.
 */
public class ContactsFragment extends BaseFragment {
    private FragmentContactsBinding mBinding;
    private ContactsVm viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);
        // The view model has to exist before setViewModel so the layout's bindings can read it. It
        // is kept in a field because the search subscription in onViewCreated calls its command.
        viewModel = new ContactsVm(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // skip(1) drops the value textChanges emits with the box's current text on subscribe, so
        // nothing is searched at start. The debounce then waits for 600 ms of quiet, so typing
        // "abc" quickly sends one search for "abc". bindToLifecycle ends the stream with the
        // fragment.
        RxTextView.textChanges(mBinding.searchEdittext)
                .skip(1)
                .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(s -> viewModel.onSearchInputCommand.execute(String.valueOf(s)));
    }
}
