/*
 * Opens the 分享设备 screen for one music device. newInstance stores the device id in the arguments,
 * initBinding reads it back to build MusicShareVM with the binding, and onViewCreated titles the
 * toolbar. The id is passed on untouched; MusicShareVM sends it with every share request.
 */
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
 * Shares a music device with a family member.
 */
public class MusicShareFragment extends BaseFragment {
    private static final String EXTRA_ID = "id";

    /**
     * Keeping the id in the arguments preserves it across fragment recreation; a null id is stored
     * and passed on as null.
     */
    public static MusicShareFragment newInstance(String deviceId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, deviceId);
        MusicShareFragment fragment = new MusicShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_share, container, false);
        binding.setViewModel(new MusicShareVM(this, binding, getArguments().getString(EXTRA_ID)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "分享设备");
    }
}
