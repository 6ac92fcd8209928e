/*
 * Fragment for the ringing doorbell: it reads the bell id and user id from its arguments and
 * builds DoorBellTriggerVM from them and the binding. It relays permission results to that view
 * model. When the fragment stops, it writes false under "hawk_doorbell_is_exists" and stops the
 * ring audio, so leaving or backgrounding the screen silences it.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DoorBellTriggerFragment extends BaseFragment {

    /**
     * Null ids are stored unchanged, and the view model receives exactly what was put here.
     */
    public static DoorBellTriggerFragment newInstance(String bid, String userid) {
        Bundle args = new Bundle();
        args.putString("extra_doorbell_bid", bid);
        args.putString("extra_doorbell_userid", userid);
        DoorBellTriggerFragment fragment = new DoorBellTriggerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in initBinding. onStop and the permission callback dereference it, so both depend
     * on the view having been created first.
     */
    FragmentDoorbellPhoneBinding mBidning;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_phone, container, false);

        String bid = getArguments().getString("extra_doorbell_bid");
        String userId = getArguments().getString("extra_doorbell_userid");

        mBidning.setDoorBellTriggerVM(new DoorBellTriggerVM(this, bid, userId, mBidning));
        return mBidning.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view model asks for the record-audio permission through the activity, which hands the result here.
        mBidning.getDoorBellTriggerVM().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This overwrites the true value that the DoorBellTriggerVM constructor stores under the
        // same key.
        Hawk.put("hawk_doorbell_is_exists", false);
        mBidning.getDoorBellTriggerVM().stopAudioPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
