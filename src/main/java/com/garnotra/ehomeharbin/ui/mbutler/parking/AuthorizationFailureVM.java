/*
 * Holds the authorization-failure fragment and its data binding for a layout bound to this view
 * model; it defines no observable fields or commands of its own.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import com.kelin.mvvmlight.base.ViewModel;
import com.garnotra.ehomeharbin.databinding.FragmentAuthorizationFailureBinding;

public class AuthorizationFailureVM implements ViewModel {
    private FragmentAuthorizationFailureBinding mBinding;
    private AuthotizationFailureFragment mFragment;

    public AuthorizationFailureVM(AuthotizationFailureFragment fragment, FragmentAuthorizationFailureBinding binding) {
        this.mBinding = binding;
        this.mFragment = fragment;
    }
}
