/*
 * Shows the parking authorization screen. newInstance packs the type, visitor name, car number,
 * phone and time range into the fragment arguments. initBinding reads the same keys back to build
 * AuthorizationReplytVM and bind it to the inflated layout, and onViewCreated then sets the
 * toolbar title. The arguments must come from newInstance, since initBinding reads them without a
 * null check.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentParkingAuthorizationBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class AuthorizationReplyFragment extends BaseFragment {
    private AuthorizationReplytVM authorizationReplytVM;

    /**
     * Key names must match those read in initBinding: carnumber is stored under "carcode", and the
     * start and end times under "btime" and "etime". A renamed key would reach the view model as
     * null, or as 0 for "TYPE".
     */
    public static AuthorizationReplyFragment newInstance(int type, String name, String carnumber, String phone, String timebegins, String timeends) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putString("name", name);
        args.putString("carcode", carnumber);
        args.putString("phone", phone);
        args.putString("btime", timebegins);
        args.putString("etime", timeends);
        AuthorizationReplyFragment fragment = new AuthorizationReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentParkingAuthorizationBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_authorization, container, false);
        // getInt gives 0 when "TYPE" is absent. The view model then takes its share branch rather
        // than the submit branch, which needs type 1.
        authorizationReplytVM = new AuthorizationReplytVM(this, mBinding, getArguments().getInt("TYPE"),
                getArguments().getString("name"),
                getArguments().getString("carcode"),
                getArguments().getString("phone"),
                getArguments().getString("btime"),
                getArguments().getString("etime"));
        mBinding.setAuthorization(authorizationReplytVM);
        return mBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base fragment's toolbar exists before its title is
        // set.
        initToolbar(getToolbar(), R.string.visitor_new);
    }

}
