/*
 * Holds the click commands for the binding-mode choice screen; the phone-verification path pushes
 * BindAddHouseFragment through the owning fragment.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.databinding.FragmentBindRoomBinding;

public class BindHouseVM implements ViewModel {
    private FragmentBindRoomBinding mBinding;
    private BindHouseFragment mFragment;

    public BindHouseVM(BindHouseFragment fragment, FragmentBindRoomBinding binding) {
        this.mBinding = binding;
        mFragment = fragment;
    }

    /**
     * Uses mFragment, which the constructor sets before any click can fire.
     */
    public final ReplyCommand onVerifyPhoneClick = new ReplyCommand<>(() -> mFragment.addFragment(BindAddHouseFragment.newInstance()));

    // QR code binding does nothing yet
    public final ReplyCommand onQRCodeClick = new ReplyCommand<>(() -> {
    });
}
