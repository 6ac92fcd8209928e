/*
 * Holds one countdown choice: its label, a selected flag, and a listener that receives the label
 * when onItemClick runs.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * One countdown choice of the socket ("15分钟后", …, "自定义").
 */
public class SocketCountDown {
    private String time;
    /**
     * Nothing here clears the other entries, so keeping a single selection is up to the caller.
     */
    private boolean selected;
    /**
     * Must be set before the command runs. The lambda reads time at run time, so a later setTime
     * changes what is passed.
     */
    private OnItemClickListener listener;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hands this entry's time to the listener set with setListener.
     */
    public final ReplyCommand onItemClick = new ReplyCommand(() -> listener.onItemClick(time));

    public interface OnItemClickListener {
        void onItemClick(String time);
    }
}
