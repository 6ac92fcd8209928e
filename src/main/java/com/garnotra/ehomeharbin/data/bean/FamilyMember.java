/*
 * Represents one family member as a Realm-stored record that also acts as a list-item view model
 * and can travel through a Parcel. Realm persists only the fields without @Ignore, keyed by ssoid.
 * The public getters and setters for those fields all go through the realmGet$/realmSet$
 * accessors, which read and write the plain fields. Transient UI state such as role, isChecked,
 * ismain and the click command lives in @Ignore fields.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.FamilyMemberRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted data and observable UI flags share one object, so a row can bind straight to a stored
 * record; the UI flags are back at their initial values whenever an instance is rebuilt from a
 * Parcel.
 */
public class FamilyMember extends RealmObject implements ViewModel, Parcelable, FamilyMemberRealmProxyInterface {
    /**
     * Rebuilds members through the protected Parcel constructor, so the read order there must
     * match writeToParcel.
     */
    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel source) {
            return new FamilyMember(source);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };

    /**
     * Realm primary key: two records with the same ssoid refer to the same stored member.
     */
    @PrimaryKey
    private String ssoid;
    private String sid;
    private String pssoid;
    private String stype;
    private String realname;
    private String username;
    @Ignore
    private int snsid;
    @Ignore
    private String background;
    @Ignore
    public ObservableField<Integer> role = new ObservableField<>();
    @Ignore
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    @Ignore
    public ObservableField<Boolean> ismain = new ObservableField<>(false);
    private String nickname;
    @Ignore
    private String autograph;
    @Ignore
    public boolean isFromNet = false;
    @Ignore
    private int sex;
    @Ignore
    private int age;
    private String faces;
    private String birthday;
    @Ignore
    public CustomOnItemClickListener mOnItemClickListener;
    /**
     * Logs the nickname and hands this member to the listener; setOnItemClickListener must be
     * called first, because the listener is used without a null check.
     */
    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        Logger.d("点击，%s", realmGet$nickname());
        mOnItemClickListener.onItemClick(FamilyMember.this);
    });

    public FamilyMember() {
    }

    /**
     * Reads sid, ssoid, pssoid, stype, realname, username, nickname, faces and birthday in exactly
     * the order writeToParcel writes them; reordering either side shifts every value into the
     * wrong field.
     */
    protected FamilyMember(Parcel in) {
        this.realmSet$sid(in.readString());
        this.realmSet$ssoid(in.readString());
        this.realmSet$pssoid(in.readString());
        this.realmSet$stype(in.readString());
        this.realmSet$realname(in.readString());
        this.realmSet$username(in.readString());
        this.realmSet$nickname(in.readString());
        this.realmSet$faces(in.readString());
        this.realmSet$birthday(in.readString());
    }

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public String getSid() {
        return realmGet$sid();
    }

    public void setSid(String sid) {
        this.realmSet$sid(sid);
    }

    public String getSsoid() {
        return realmGet$ssoid();
    }

    public void setSsoid(String ssoid) {
        this.realmSet$ssoid(ssoid);
    }

    public String getPssoid() {
        return realmGet$pssoid();
    }

    public void setPssoid(String pssoid) {
        this.realmSet$pssoid(pssoid);
    }

    public String getStype() {
        return realmGet$stype();
    }

    public void setStype(String stype) {
        this.realmSet$stype(stype);
    }

    /**
     * Returns a fixed placeholder when realname is null or empty, so callers never get null here;
     * the stored value is not changed.
     */
    public String getRealname() {
        return TextUtils.isEmpty(realmGet$realname()) ? "无" : realmGet$realname();
    }

    public void setRealname(String realname) {
        this.realmSet$realname(realname);
    }


    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        this.realmSet$username(username);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * background, autograph, snsid, sex and age bypass the Realm accessors and are held only in
     * memory.
     */
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }


    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }


    public int getSnsid() {
        return snsid;
    }

    public void setSnsid(int snsid) {
        this.snsid = snsid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    public void setNickname(String nickname) {
        this.realmSet$nickname(nickname);
    }

    public String getFaces() {
        return realmGet$faces();
    }

    public void setFaces(String faces) {
        this.realmSet$faces(faces);
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        this.realmSet$birthday(birthday);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$sid());
        dest.writeString(realmGet$ssoid());
        dest.writeString(realmGet$pssoid());
        dest.writeString(realmGet$stype());
        dest.writeString(realmGet$realname());
        dest.writeString(realmGet$username());
        dest.writeString(realmGet$nickname());
        dest.writeString(realmGet$faces());
        dest.writeString(realmGet$birthday());
    }

    /**
     * These accessors touch the fields directly, and the public getters and setters above delegate
     * to them.
     */
    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public String realmGet$faces() {
        return faces;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$pssoid() {
        return pssoid;
    }

    @Override
    public String realmGet$realname() {
        return realname;
    }

    @Override
    public String realmGet$sid() {
        return sid;
    }

    @Override
    public String realmGet$ssoid() {
        return ssoid;
    }

    @Override
    public String realmGet$stype() {
        return stype;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$faces(String faces) {
        this.faces = faces;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$pssoid(String pssoid) {
        this.pssoid = pssoid;
    }

    @Override
    public void realmSet$realname(String realname) {
        this.realname = realname;
    }

    @Override
    public void realmSet$sid(String sid) {
        this.sid = sid;
    }

    @Override
    public void realmSet$ssoid(String ssoid) {
        this.ssoid = ssoid;
    }

    @Override
    public void realmSet$stype(String stype) {
        this.stype = stype;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
