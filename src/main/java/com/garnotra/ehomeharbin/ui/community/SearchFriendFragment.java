/*
 * Hosts the friend-search screen. It inflates the bound layout, hands the binding to
 * SearchFriendVm, and wires two view-side reactions to it. The view model can drop the phone
 * field's focus by clearing its isEditFocusable flag. Text typed into the field is passed to the
 * view model's search command after a pause.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentSearchFriendBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFriendFragment extends BaseFragment {

    private static final String TAG = "SearchFriendFragment";

    private SearchFriendVm mViewModel;
    private FragmentSearchFriendBinding mBinding;

    public static SearchFriendFragment newInstance() {
        Bundle args = new Bundle();
        SearchFriendFragment fragment = new SearchFriendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_friend, container, false);
        mViewModel = new SearchFriendVm(this, mBinding);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel.viewStyle.isEditFocusable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only a change to false acts; setting the flag to true does not request focus
                // back.
                if (!mViewModel.viewStyle.isEditFocusable.get()) {
                    mBinding.phoneEdittext.clearFocus();
                }
            }
        });

        // RxTextView emits the field's current text on subscription, so an initial search runs
        // with the starting text. Debounce collapses fast typing: keys pressed 100 ms apart for
        // "138" give one search for "138", 600 ms after the last key. Subscription and delivery
        // both happen on the main thread.
        RxTextView.textChanges(mBinding.phoneEdittext)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> mViewModel.onSearchInputCommand.execute(s.toString()));
    }
}
