/*
 * Realm-stored record of a played music name, keyed by that name, with two binding commands that
 * forward item and delete clicks to a listener. Only musicName is persisted; the listener and both
 * commands are ignored by Realm, so setOnItemClickListener must be called on each instance before
 * either command fires.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicHistory extends RealmObject {
    /**
     * The name is the primary key, so two records with one name cannot coexist as separate rows.
     */
    @PrimaryKey
    private String musicName;
    @Ignore
    private OnItemClickListener onItemClickListener;
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> onItemClickListener.onItemClick(this));

    @Ignore
    public ReplyCommand onDeleteClick = new ReplyCommand(() -> onItemClickListener.onDeleteClick(this));

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public interface OnItemClickListener {
        void onItemClick(MusicHistory history);

        void onDeleteClick(MusicHistory history);
    }

    public MusicHistory() {
    }

    public MusicHistory(String musicName) {
        this.musicName = musicName;
    }
}
