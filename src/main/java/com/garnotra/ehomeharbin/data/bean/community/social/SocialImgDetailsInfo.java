/*
 * Describes one image in a list tied to a weiboId: its img string, the whole imgList, its position
 * in it and a row height. It also holds a ReplyCommand that hands this very object to a
 * CustomOnItemClick listener when run. Both constructors build that command, and the full
 * constructor chains to the no-argument one before it fills the fields.
 */
package com.garnotra.ehomeharbin.data.bean.community.social;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.widget.impl.CustomOnItemClick;

import java.util.ArrayList;

public class SocialImgDetailsInfo {
    private String img;
    public ReplyCommand onItemClick;
    private int itemHeight;
    private int weiboId;
    private int position;
    private ArrayList<String> imgList;
    private CustomOnItemClick customOnItemClick;

    public int getItemHeight() {
        return itemHeight;
    }

    public SocialImgDetailsInfo() {
        // The lambda reads customOnItemClick when the command runs, not when it is built, so the
        // listener that setCustomOnItemClick last stored is the one called.
        onItemClick = new ReplyCommand(() -> {
            customOnItemClick.onItemClick(this);
        });
    }

    public SocialImgDetailsInfo(int weiboId, String img, ArrayList<String> images, int position,
                                int itemHeight, final CustomOnItemClick customOnItemClick) {
        // Chaining first creates onItemClick; the listener field is filled afterwards, which works
        // because the command only looks it up when invoked.
        this();
        this.img = img;
        this.itemHeight = itemHeight;
        this.weiboId = weiboId;
        this.position = position;
        this.imgList = images;
        this.customOnItemClick = customOnItemClick;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(int weiboId) {
        this.weiboId = weiboId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void setCustomOnItemClick(CustomOnItemClick customOnItemClick) {
        this.customOnItemClick = customOnItemClick;
    }

    public int getPosition() {
        return position;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {

        this.img = img;
    }
}
