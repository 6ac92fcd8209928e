package com.garnotra.ehomeharbin.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.alrevan.smarthome.smartlib.bean.home.HopeDevice;
import cn.alrevan.smarthome.smartlib.bean.music.ObservablePlayer;

import com.garnotra.ehomeharbin.data.bean.MusicInfo;
import com.garnotra.ehomeharbin.ui.control.music.MusicChangeFragment;
import com.garnotra.ehomeharbin.ui.control.music.MusicMainPagerFragment;

import java.util.List;

/**
 * One page per song of the device's list (its cover and title), swiped to change the song; a tap
 * on a page opens the player of the music screen that holds the pager.
 */
public class MusicChangeAdapter extends FragmentStatePagerAdapter {
    private final List<MusicInfo> musics;
    private final ObservablePlayer musicPlayer;
    private final HopeDevice hopeDevice;
    private final MusicMainPagerFragment pagerFragment;

    public MusicChangeAdapter(MusicMainPagerFragment fragment, List<MusicInfo> musics, ObservablePlayer musicPlayer, HopeDevice hopeDevice) {
        super(fragment.getChildFragmentManager());
        this.musics = musics;
        this.musicPlayer = musicPlayer;
        this.hopeDevice = hopeDevice;
        this.pagerFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        MusicInfo music = musics.get(position);
        MusicChangeFragment page = (MusicChangeFragment) MusicChangeFragment.newInstance(music.getTitle(), music.getImg(), hopeDevice);
        page.setCustomOnItemClick(tap -> pagerFragment.toMusiPlay());
        return page;
    }

    @Override
    public int getCount() {
        return musics.size();
    }
}
