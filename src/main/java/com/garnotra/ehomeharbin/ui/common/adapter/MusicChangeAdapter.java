package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;

import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.control.music.MusicChangeFragment;

import java.util.List;

/**
 * One page per song of the device's list (its cover and title), swiped to change the song.
 */
public class MusicChangeAdapter extends FragmentStatePagerAdapter {
    private final List<MusicInfo> musics;
    private final ObservablePlayer musicPlayer;
    private final HopeDevice hopeDevice;

    public MusicChangeAdapter(BaseFragment fragment, List<MusicInfo> musics, ObservablePlayer musicPlayer, HopeDevice hopeDevice) {
        super(fragment.getChildFragmentManager());
        this.musics = musics;
        this.musicPlayer = musicPlayer;
        this.hopeDevice = hopeDevice;
    }

    @Override
    public Fragment getItem(int position) {
        MusicInfo music = musics.get(position);
        return MusicChangeFragment.newInstance(music.getTitle(), music.getImg(), hopeDevice);
    }

    @Override
    public int getCount() {
        return musics.size();
    }
}
