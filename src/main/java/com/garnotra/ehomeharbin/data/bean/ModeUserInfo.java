/*
 * Observable list-item model for one user, holding profile strings and a bindable role. A user
 * counts as the main one when stype is "1" and ssoid equals pssoid; isMain and onItemClick both
 * apply this same test, and a tap goes to the listener only for users who are not main. The
 * listener must be set through setListener before any non-main item is tapped.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

public class ModeUserInfo extends BaseObservable implements ViewModel {
    private String username;
    private String nickname;
    private String realname;
    private String sid;
    private String ssoid;
    private String pssoid;
    private String stype;
    private String faces;
    private String birthday;
    private int role;
    @Ignore
    public CustomOnItemClickListener listener;
    /**
     * The command is built when the field is initialized, but it reads stype, ssoid, pssoid and
     * listener only when it runs. With stype "1", ssoid "a" and pssoid "a" the tap is dropped;
     * with stype "2" it reaches the listener. stype and ssoid must be non-null by then, because
     * equals is called on them.
     */
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        // the main user is not clickable
        if (!(this.stype.equals("1") && this.ssoid.equals(this.pssoid))) {
        listener.onItemClick(this);
        }
    });

    /**
     * pssoid may be null, since equals(null) returns false and the user is then not main. A null
     * stype or ssoid makes the call fail with a NullPointerException.
     */
    public boolean isMain() {
       return this.stype.equals("1") && this.ssoid.equals(this.pssoid);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Bindable
    public int getRole() {
        return role;
    }

    /**
     * Only role notifies its binding, through BR.role, so views bound to it refresh when it
     * changes; the other setters raise no events.
     */
    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPssoid() {
        return pssoid;
    }

    public void setPssoid(String pssoid) {
        this.pssoid = pssoid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    /**
     * Needed before a non-main item is tapped, because the command calls the listener without
     * checking it for null.
     */
    public void setListener(CustomOnItemClickListener listener) {
        this.listener = listener;
    }
}
