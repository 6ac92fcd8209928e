/*
 * Row model pairing a ShareUser with an avatar string and an observable check flag for a
 * selectable list of share users.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableBoolean;

import cn.alrevan.smarthome.smartlib.bean.home.ShareUser;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MusicShareUser {
    public ObservableBoolean isCheck =new ObservableBoolean();
    public ReplyCommand onItemClick=new ReplyCommand(()->{

    });
    private String avatar;
    private ShareUser shareUser;

    public ObservableBoolean getIsCheck() {
        return isCheck;
    }

    /**
     * Replaces the observable itself, so views already bound to the previous instance keep
     * watching that one; isCheck.set changes the value in place.
     */
    public void setIsCheck(ObservableBoolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ShareUser getShareUser() {
        return shareUser;
    }

    public void setShareUser(ShareUser shareUser) {
        this.shareUser = shareUser;
    }
}
