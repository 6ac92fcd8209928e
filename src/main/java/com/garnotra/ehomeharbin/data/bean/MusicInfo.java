/*
 * Wraps a HopeMusic track for list binding, exposing its title, artist and image plus an
 * observable checked flag and click and long-click commands that hand this wrapper to a listener.
 * The listener and both commands are transient, so a wrapper restored through Java serialization
 * comes back without them, and setOnClickListener must be called before either command runs.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import cn.alrevan.smarthome.smartlib.bean.music.HopeMusic;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class MusicInfo extends BaseObservable implements Serializable {
    /**
     * Bound views follow changes made through setIsChecked, because it sets the value on this
     * observable rather than replacing it.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();
    @Ignore
    public transient ReplyCommand onItemClick = new ReplyCommand(() -> this.onClickListener.onItemClick(this));
    @Ignore
    public transient ReplyCommand onLongClick = new ReplyCommand(() -> this.onClickListener.onLongItemClick(this));
    private HopeMusic hopeMusic;
    private transient OnClickListener onClickListener;

    public MusicInfo(HopeMusic hopeMusic) {
        this.hopeMusic = hopeMusic;
    }

    public HopeMusic getHopeMusic() {
        return hopeMusic;
    }

    public String getTitle() {
        return hopeMusic.getTitle();
    }

    public String getArtist() {
        return hopeMusic.getArtist();
    }

    public String getImg() {
        return hopeMusic.getImg();
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked.set(isChecked);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(MusicInfo info);

        void onLongItemClick(MusicInfo info);
    }
}
