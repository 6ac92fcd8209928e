/*
 * Holds one share record: the shared user's id, a home name, an expiry time, a mobile number and a
 * token, plus the Id inherited from Entity. The fields have no access modifier, so code in the
 * same package can read and write them without the accessors.
 */
package cn.alrevan.smarthome.smartlib.bean.home;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;

public class ShareUser extends Entity{

    String ShareUserId;
    String HomeName;
    /**
     * Kept as a String. Nothing here parses or compares it as a time.
     */
    String ExpireTime;
    String MobileNo;
    String Token;

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String shareUserId) {
        ShareUserId = shareUserId;
    }

    public String getHomeName() {
        return HomeName;
    }

    public void setHomeName(String homeName) {
        HomeName = homeName;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Builds a single line naming every field, each value wrapped in single quotes. A null field
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "ShareUser{" +
                "Id='" + Id + '\'' +
                ", ShareUserId='" + ShareUserId + '\'' +
                ", HomeName='" + HomeName + '\'' +
                ", ExpireTime='" + ExpireTime + '\'' +
                ", MobileNo='" + MobileNo + '\'' +
                ", Token='" + Token + '\'' +
                '}';
    }
}
