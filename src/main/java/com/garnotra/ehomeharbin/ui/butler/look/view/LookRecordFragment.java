/*
 * Shows the records of one card as a page in the detail screen's record pager. The card id travels
 * in the arguments under CARD_ID, so instances need to come from newInstance. initBinding reads
 * the id back and passes it, together with the binding, to LookRecordListViewModel.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLookRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class LookRecordFragment extends BaseFragment {
    private static final String TAG="PupillusListFragment";
    public static final String CARD_ID="CARD_ID";
    private FragmentLookRecordBinding mBinding;
    private LookRecordListViewModel mViewModel;

    public static LookRecordFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        args.putString(CARD_ID,cardId);
        LookRecordFragment fragment = new LookRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_look_record, container, false);
        // getArguments() is null for an instance made with the plain constructor, and this line
        // then throws.
        mViewModel = new LookRecordListViewModel(this, mBinding,getArguments().getString(CARD_ID));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }


}
