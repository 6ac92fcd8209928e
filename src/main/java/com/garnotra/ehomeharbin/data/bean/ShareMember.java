package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class ShareMember extends RealmObject {
    private String sid;
    private String ssoid;
    private String pssoid;
    private String stype;
    private String realname;
    private String username;
    private String nickname;
    private String faces;
    private String birthday;
    private int role;
    private int ismain;
    @Ignore
    public ObservableField<Boolean> isHasPermission;
    @Ignore
    public ObservableField<Boolean> isAdmin;

    public ShareMember() {
        isHasPermission = new ObservableField<>(false);
        isAdmin = new ObservableField<>(false);
        roleField = new ObservableField<>();
    }

    public ObservableField<Boolean> getIsHasPermission() {
        return isHasPermission;
    }

    public void setIsHasPermission(ObservableField<Boolean> isHasPermission) {
        this.isHasPermission = isHasPermission;
    }

    public ObservableField<Boolean> getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(ObservableField<Boolean> isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Both constructors create it empty, so get() returns null until a value is set; nothing here
     * derives it from role.
     */
    @Ignore
    public ObservableField<Integer> roleField;

    /**
     * Sets only the two ids and the role and ismain integers; sid, the names and the other strings
     * stay null.
     */
    public ShareMember(String ssoid, String pssoid, int role, int ismain) {
        isHasPermission = new ObservableField<>(false);
        isAdmin = new ObservableField<>(false);
        roleField = new ObservableField<>();
        this.ssoid = ssoid;
        this.pssoid = pssoid;
        this.role = role;
        this.ismain = ismain;
    }

    /**
     * The lambda reads nickname and mOnItemClickListener at click time; the listener must be set
     * first, because it is called without a null check.
     */
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        Logger.d("点击，%s", nickname);
        this.mOnItemClickListener.onItemClick(this);
    });

    @Ignore
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ShareMember member);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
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

    //ssoid 与 pssoid 相同即为拥有者
    public boolean isOwener() {
        // ssoid must be non-null or equals throws, while a null pssoid just gives false. For
        // example, ssoid "u1" with pssoid "u1" gives true, and with pssoid "u2" gives false.
        return ssoid.equals(pssoid);
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getPssoid() {
        return pssoid;
    }

    public void setPssoid(String pssoid) {
        this.pssoid = pssoid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIsmain() {
        return ismain;
    }

    public void setIsmain(int ismain) {
        this.ismain = ismain;
    }
}
