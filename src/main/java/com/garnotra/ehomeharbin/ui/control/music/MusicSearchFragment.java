/*
 * Hosts the music search screen for one device passed in by newInstance. The device is serialized
 * into the fragment arguments, read back when the binding is built, and handed to a MusicSearchVM
 * that drives the layout. When the fragment is destroyed, any search still in flight is cancelled.
 */
package com.garnotra.ehomeharbin.ui.control.music;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMusicSearchBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class MusicSearchFragment extends BaseFragment {
    public static final String EXTRA_DEVICE_INFO = "hopeDevice";
    private HopeDevice hopeDevice;
    private MusicSearchVM musicSearchVM;


    /**
     * Use this factory to create the fragment. initBinding reads the device from the arguments, so
     * an instance without them fails there.
     */
    public static BaseFragment newInstance(HopeDevice hopeDevice) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DEVICE_INFO, hopeDevice);
        BaseFragment fragment = new MusicSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMusicSearchBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_search, container, false);
        hopeDevice = (HopeDevice) getArguments().getSerializable(EXTRA_DEVICE_INFO);
        musicSearchVM = new MusicSearchVM(hopeDevice, MusicSearchFragment.this);
        mBinding.setViewModel(musicSearchVM);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late search reply from filling the list or opening a play fragment
        // after this fragment is gone.
        musicSearchVM.unScription();
    }
}
