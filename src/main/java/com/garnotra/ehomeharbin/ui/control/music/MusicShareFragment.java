package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMusicShareBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Shares one music device with a family member; the device id arrives as a fragment argument.
 */
public class MusicShareFragment extends BaseFragment {
    public static final String EXTRA_ID = "device_id";

    public static BaseFragment newInstance(String deviceId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, deviceId);
        MusicShareFragment fragment = new MusicShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicShareBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_share, container, false);
        mBinding.setViewModel(new MusicShareVM(this, mBinding, getArguments().getString(EXTRA_ID)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "分享设备");
    }
}
