/*
 * Holds one device type's message total for a bar list. The count arrives as a string, while
 * maxCount is an int the bar is measured against, so each item needs the list-wide largest count
 * set on it. A tap runs onItemClick, which passes this object to the listener stored by
 * setItemClickListener.
 */
package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

/**
 * The number of messages of one device type, drawn as a bar against the largest count.
 */
public class MessageRecordInfo {
    private String typeid;
    private String title;
    /**
     * Kept as a String, unlike maxCount, so comparing it with maxCount means parsing it first.
     */
    private String count;
    private int icon;
    private int maxCount;
    private int progressColor;
    private int color;
    /**
     * Read only when onItemClick runs; if it is still null then, the command's lambda throws a
     * NullPointerException.
     */
    private CustomOnItemClickListener itemClickListener;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public CustomOnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(CustomOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Passes this item to the listener set with setItemClickListener.
     */
    public final ReplyCommand onItemClick = new ReplyCommand(() -> itemClickListener.onItemClick(MessageRecordInfo.this));
}
