package com.garnotra.ehomeharbin.ui.common.adapter;

import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;

import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.control.music.MusicChangeFragment;
import com.garnotra.ehomeharbin.ui.control.music.MusicPlayFragment;

/**
 * One MusicChangeFragment page per song of the device; a tap on a page opens the player screen.
 */
public class MusicChangeAdapter extends FragmentStatePagerAdapter {
    private final BaseFragment mFragment;
    private final ObservableList<MusicInfo> musics;
    private final ObservablePlayer musicPlayer;
    private final HopeDevice hopeDevice;

    public MusicChangeAdapter(BaseFragment fragment, ObservableList<MusicInfo> musics, ObservablePlayer musicPlayer, HopeDevice hopeDevice) {
        super(fragment.getChildFragmentManager());
        this.mFragment = fragment;
        this.musics = musics;
        this.musicPlayer = musicPlayer;
        this.hopeDevice = hopeDevice;
    }

    @Override
    public Fragment getItem(int position) {
        MusicInfo music = musics.get(position);
        MusicChangeFragment fragment = (MusicChangeFragment) MusicChangeFragment.newInstance(music.getTitle(), music.getImg(), hopeDevice);
        fragment.setCustomOnItemClick(object -> mFragment.addFragment(MusicPlayFragment.newInstance(hopeDevice, musicPlayer, false)));
        return fragment;
    }

    @Override
    public int getCount() {
        return musics.size();
    }
}
