/*
 * View model for the care detail layout. LookDetailFragment builds it with the fragment and its
 * binding and sets it as the layout's viewModel variable.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import com.garnotra.ehomeharbin.databinding.FragmentLookDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;

public class LookDetailViewModel {
    private static final String TAG="LookDetailViewModel";
    private BaseFragment mFragment;
    private FragmentLookDetailBinding mBinding;
    private LookDetail mLookDetail;
    public LookDetailViewModel(BaseFragment fragment,FragmentLookDetailBinding mBinding) {
        this.mFragment=fragment;
        this.mBinding=mBinding;
    }

}
