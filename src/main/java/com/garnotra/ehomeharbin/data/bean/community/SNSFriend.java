/*
 * Holds one user entry of a social list: names, age, sex, the faces and autograph strings, a group
 * number, several string ids, a remark, his_content, a search keyword and an isMore flag. Every
 * accessor stores or returns its field unchanged, with no checks, so null strings and zero ints
 * pass straight through. Serializable lets whole entries go through Java serialization, and
 * toString prints every field for logging.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;

public class SNSFriend implements Serializable {

    /**
     * Filled only by setSortLetters; this class never derives it from the names, so it stays null
     * until a caller sets it.
     */
    private String sortLetters;

    private String username;
    private String nickname;
    private int age;
    private String faces;
    private String autograph;
    private int sex;
    /**
     * Group number as an int, while fid, ssoid and snsid are kept as strings.
     */
    private int groupid;
    private String fid;
    //备注信息
    private String remark;
    private String ssoid;
    private String snsid;
    private String his_content;

    // 搜索关键词
    private String search_text;

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public String getHis_content() {
        return his_content;
    }

    /**
     * Named in the is-prefix boolean style, so JavaBeans tools see a property called more rather
     * than isMore.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setHis_content(String his_content) {
        this.his_content = his_content;
    }

    /**
     * An ordinary instance field even though it sits below its accessors; it starts as false.
     */
    private boolean isMore;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getSnsid() {
        return snsid;
    }

    public void setSnsid(String snsid) {
        this.snsid = snsid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // String concatenation writes any null field as the text null, so unset values stay
        // visible in the output.
        return "SNSFriend{" +
                "sortLetters='" + sortLetters + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", age=" + age +
                ", faces='" + faces + '\'' +
                ", autograph='" + autograph + '\'' +
                ", sex=" + sex +
                ", groupid=" + groupid +
                ", fid='" + fid + '\'' +
                ", remark='" + remark + '\'' +
                ", ssoid='" + ssoid + '\'' +
                ", snsid='" + snsid + '\'' +
                ", his_content='" + his_content + '\'' +
                ", search_text='" + search_text + '\'' +
                ", isMore=" + isMore +
                '}';
    }
}
