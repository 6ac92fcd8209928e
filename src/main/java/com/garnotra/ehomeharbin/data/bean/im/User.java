/*
 * Describes a chat user or contact for display and data binding. Whenever its getter or setter
 * runs, is_friendship is mirrored into the observable isAgree. Gson fills face from either of two
 * JSON keys, and onItemClickComman forwards a bound click to the listener set by
 * setOnItemClickListener. The object is Parcelable, but letters, isAgree and the listener are not
 * in the parcel.
 */
package com.garnotra.ehomeharbin.data.bean.im;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.command.ReplyCommand;

public class User implements Parcelable {

    private String fid;
    private String nickname;
    private String realname;
    /**
     * Bound flag that follows is_friendship; both constructors start it at false, and only
     * getIs_friendship and setIs_friendship update it.
     */
    public ObservableField<Boolean> isAgree;

    private String userid;
    private String f_userid;
    private String groupid;
    private String villageid;
    private String remark;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * Not written to the parcel, so a copy made through Parcel has letters null.
     */
    private String letters;

    private String telephone;

    private String is_request;

    public String getPersonalized_signature() {
        return personalized_signature;
    }

    public void setPersonalized_signature(String personalized_signature) {
        this.personalized_signature = personalized_signature;
    }

    private String personalized_signature;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    private int age;

    /**
     * Gson accepts either JSON key when reading, and output uses face.
     */
    @SerializedName(value = "face", alternate = {"owner_face"})
    private String face;

    /**
     * A value of 1 means a friendship, and any other number counts as false.
     */
    private int is_friendship;


    public User() {
        isAgree = new ObservableField<>(false);

    }

    /**
     * Reads twelve strings and then is_friendship and age, mirroring writeToParcel. isAgree stays
     * false here until getIs_friendship or setIs_friendship runs, even when is_friendship is 1.
     */
    protected User(Parcel in) {
        isAgree = new ObservableField<>(false);
        fid = in.readString();
        nickname = in.readString();
        realname = in.readString();
        userid = in.readString();
        f_userid = in.readString();
        groupid = in.readString();
        villageid = in.readString();
        remark = in.readString();
        telephone = in.readString();
        is_request = in.readString();
        face = in.readString();
        personalized_signature = in.readString();
        is_friendship = in.readInt();
        age = in.readInt();
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Prefixes the id, so userid 42 gives YZ_42, and a null userid yields YZ_null through string
     * concatenation.
     */
    public String getYZUserid() {
        return "YZ_" + userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getF_userid() {
        return f_userid;
    }

    public void setF_userid(String f_userid) {
        this.f_userid = f_userid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIs_request() {
        return is_request;
    }

    public void setIs_request(String is_request) {
        this.is_request = is_request;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * Also re-syncs isAgree, so a value placed in the field without the setter, for example by
     * reflection, reaches the bound view on the next call.
     */
    public Boolean getIs_friendship() {
        isAgree.set(is_friendship == 1);
        return is_friendship == 1;
    }

    /**
     * Updates isAgree first, so 1 shows true while 0 or 2 shows false.
     */
    public void setIs_friendship(int is_friendship) {
        isAgree.set(is_friendship == 1);
        this.is_friendship = is_friendship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fid);
        dest.writeString(nickname);
        dest.writeString(realname);
        dest.writeString(userid);
        dest.writeString(f_userid);
        dest.writeString(groupid);
        dest.writeString(villageid);
        dest.writeString(remark);
        dest.writeString(telephone);
        dest.writeString(is_request);
        dest.writeString(face);
        dest.writeString(personalized_signature);
        dest.writeInt(is_friendship);
        dest.writeInt(age);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Held only in memory and not parcelled.
     */
    private OnClickListener onItemClickListener;

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This field initializer runs for both constructors. The listener must be set before the
     * command fires, since the command calls it without a null check.
     */
    public ReplyCommand onItemClickComman = new ReplyCommand(() -> {
        onItemClickListener.onItemClick(this);
    });

    /**
     * Callback that receives the clicked User itself.
     */
    public interface OnClickListener {
        public void onItemClick(User user);
    }
}
