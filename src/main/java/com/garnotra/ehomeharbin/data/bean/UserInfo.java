/*
 * Models the signed-in user's profile as a Realm record keyed by uid, filled from JSON through
 * Gson and passed between Android components as a Parcelable. Gson maps alternate JSON keys onto
 * username and housename, and Realm skips the @Ignore fields. The three service URL getters append
 * a trailing slash when it is missing. Parceling writes and reads a fixed subset of fields in one
 * shared order, so writeToParcel and the Parcel constructor must change together.
 */
package com.garnotra.ehomeharbin.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class UserInfo extends RealmObject implements Parcelable {

    @PrimaryKey
    private String uid;
    private String nickname;
    /**
     * Gson fills this from either the username key or the owner_telephone key, and writes it back
     * as username.
     */
    @SerializedName(value="username", alternate = {"owner_telephone"})
    private String username;

    @Ignore
    private String qq;
    private int sex;
    private int age;
    private String faces;
    private String snsid;
    @Ignore
    private String btcid;
    private String otoid;
    private String wuyeid;
    private String wuyeurl;
    private String centerurl;
    private String resturl;
    private String socketurl;
    private String village;
    private String villageid;
    private String city;
    private String autograph;
    private String house_create_userid;
    private String roomid;
    private int serverid;
    private String is_create;
    private String voiceprint;
    private String houseid;
    /**
     * Gson reads this from either the housename key or the house key.
     */
    @SerializedName(value="housename", alternate = {"house"})
    private String housename;
    private String houseNumber;
    /**
     * Stored village list, separate from the ignored villagelist below despite the near-identical
     * name; the parcel code carries only villagelist.
     */
    public RealmList<VillagelistEntity> villageList;

    private String token;
    @Ignore
    private int visible;
    @Ignore
    private List<VillagelistEntity> villagelist;
    private String background;
    private String birthday;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Starts villageList as an empty list, so getVillageList does not return null right after
     * construction; the class has no setter for it.
     */
    public UserInfo() {
        villageList = new RealmList<>();
    }

    public String getHouse_create_userid() {
        return house_create_userid;
    }

    public void setHouse_create_userid(String house_create_userid) {
        this.house_create_userid = house_create_userid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getIs_create() {
        return is_create;
    }

    public void setIs_create(String is_create) {
        this.is_create = is_create;
    }

    public String getVoiceprint() {
        return voiceprint;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public void setVoiceprint(String voiceprint) {
        this.voiceprint = voiceprint;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getSnsid() {
        return snsid;
    }

    public void setSnsid(String snsid) {
        this.snsid = snsid;
    }

    public String getBtcid() {
        return btcid;
    }

    public void setBtcid(String btcid) {
        this.btcid = btcid;
    }

    public String getOtoid() {
        return otoid;
    }

    public void setOtoid(String otoid) {
        this.otoid = otoid;
    }

    public String getWuyeid() {
        return wuyeid;
    }

    public void setWuyeid(String wuyeid) {
        this.wuyeid = wuyeid;
    }

    /**
     * Adds a slash only when one is missing, so abc becomes abc/ and abc/ is returned unchanged. A
     * null field throws NullPointerException, so the URL must be set before this is called.
     */
    public String getWuyeurl() {
        return wuyeurl.endsWith("/") ? wuyeurl : wuyeurl + "/";
    }

    public void setWuyeurl(String wuyeurl) {
        this.wuyeurl = wuyeurl;
    }

    /**
     * Follows the same trailing-slash rule as getWuyeurl and also needs a non-null value.
     */
    public String getCenterurl() {
        return centerurl.endsWith("/") ? centerurl : centerurl + "/";
    }

    public void setCenterurl(String centerurl) {
        this.centerurl = centerurl;
    }

    /**
     * Follows the same trailing-slash rule and also needs a non-null value.
     */
    public String getResturl() {
        return resturl.endsWith("/") ? resturl : resturl + "/";
    }

    public void setResturl(String resturl) {
        this.resturl = resturl;
    }

    /**
     * Returned exactly as stored, with no trailing slash added.
     */
    public String getSocketurl() {
        return socketurl;
    }

    public void setSocketurl(String socketurl) {
        this.socketurl = socketurl;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    /**
     * Returns the persisted Realm list, not the ignored villagelist.
     */
    public RealmList<VillagelistEntity> getVillageList() {
        return villageList;
    }

    public List<VillagelistEntity> getVillagelist() {
        return villagelist;
    }

    public void setVillagelist(List<VillagelistEntity> villagelist) {
        this.villagelist = villagelist;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because any mismatch shifts
     * every later value. Fields outside that order, such as token, houseid, housename, roomid,
     * serverid and voiceprint, stay at their defaults of null or 0.
     */
    protected UserInfo(Parcel in) {
        // Set to an empty list here as well, because this constructor does not call the
        // no-argument one.
        villageList = new RealmList<>();
        uid = in.readString();
        nickname = in.readString();
        username = in.readString();
        qq = in.readString();
        sex = in.readInt();
        age = in.readInt();
        faces = in.readString();
        snsid = in.readString();
        btcid = in.readString();
        otoid = in.readString();
        wuyeid = in.readString();
        wuyeurl = in.readString();
        centerurl = in.readString();
        resturl = in.readString();
        socketurl = in.readString();
        village = in.readString();
        villageid = in.readString();
        city = in.readString();
        autograph = in.readString();
        houseNumber = in.readString();
        background = in.readString();
        birthday = in.readString();
        visible = in.readInt();
        // readList appends into an existing list, so the list is created first; the class loader
        // lets the parcel rebuild the VillagelistEntity elements.
        villagelist = new ArrayList<VillagelistEntity>();
        in.readList(villagelist, VillagelistEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(username);
        dest.writeString(qq);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(faces);
        dest.writeString(snsid);
        dest.writeString(btcid);
        dest.writeString(otoid);
        dest.writeString(wuyeid);
        dest.writeString(wuyeurl);
        dest.writeString(centerurl);
        dest.writeString(resturl);
        dest.writeString(socketurl);
        dest.writeString(village);
        dest.writeString(villageid);
        dest.writeString(city);
        dest.writeString(autograph);
        dest.writeString(houseNumber);
        dest.writeString(background);
        dest.writeString(birthday);
        dest.writeInt(visible);
        // Writes the ignored villagelist, not villageList; each element goes through the parcel's
        // generic value writing.
        dest.writeList(villagelist);
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel; newArray returns an array of nulls
     * for the platform to fill.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
