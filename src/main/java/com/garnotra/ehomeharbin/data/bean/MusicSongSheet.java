/*
 * List item for a song sheet that reports taps by name through a listener.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MusicSongSheet {
    private String songSheetName;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public String getSongSheetName() {
        return songSheetName;
    }

    public void setSongSheetName(String songSheetName) {
        this.songSheetName = songSheetName;
    }

    public interface OnItemClickListener {
        void onItemClick(String sheetName);
    }

    /**
     * Passes only the current name, read when the command fires; setListener must have been called
     * first.
     */
    public ReplyCommand onItemClick =new ReplyCommand(()-> listener.onItemClick(songSheetName));
}
