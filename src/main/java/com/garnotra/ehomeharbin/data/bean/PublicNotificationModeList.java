package com.garnotra.ehomeharbin.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * Carries one public notification topic as a plain Serializable bean, not a Realm object. Two
 * getters derive their result instead of returning the field: getImg_url prefers the first entry
 * of topic_images, and getTopic_times passes the stored value through TimeUtil.times. Reading back
 * what a setter wrote can therefore give a different value. The onItemClick command hands the bean
 * to the listener set by setOnItemClickListener.
 */
public class PublicNotificationModeList implements Serializable {

    private String topic_content;
    private String topic_id;
    private String topic_isdelete;
    private String topic_send_nick;
    private String topic_send_uid;
    private String topic_title;
    private String topic_typeid;
    private String type_icon;
    @Ignore
    private List<String> topic_images;
    private String topic_times;
    private String img_url;
    private String village_id;
    /**
     * Held as an int, unlike the string flags above such as topic_isdelete.
     */
    private int isread;

    // 有图片时优先取第一张
    public String getImg_url() {
        // With topic_images ["a.jpg","b.jpg"] this returns "a.jpg"; with a null or empty list it
        // falls back to img_url, which may itself be null.
        return topic_images != null && topic_images.size() > 0 ? topic_images.get(0) : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public List<String> getTopic_images() {
        return topic_images;
    }

    public void setTopic_images(List<String> topic_images) {
        this.topic_images = topic_images;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getTopic_send_uid() {
        return topic_send_uid;
    }

    public void setTopic_send_uid(String topic_send_uid) {
        this.topic_send_uid = topic_send_uid;
    }

    public String getTopic_send_nick() {
        return topic_send_nick;
    }

    public void setTopic_send_nick(String topic_send_nick) {
        this.topic_send_nick = topic_send_nick;
    }

    public String getTopic_typeid() {
        return topic_typeid;
    }

    public void setTopic_typeid(String topic_typeid) {
        this.topic_typeid = topic_typeid;
    }

    public String getTopic_isdelete() {
        return topic_isdelete;
    }

    public void setTopic_isdelete(String topic_isdelete) {
        this.topic_isdelete = topic_isdelete;
    }

    public String getTopic_times() {
        // The setter stores the raw value and only this getter converts it, so the field always
        // keeps the unconverted text.
        return TimeUtil.times(topic_times);
    }

    public void setTopic_times(String topic_times) {
        this.topic_times = topic_times;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    /**
     * Java serialization skips transient fields and does not run their initializers on
     * deserialization, so after a round trip both onItemClick and mOnItemClickListener are null
     * and must be rebuilt or reassigned.
     */
    @Ignore
    public transient ReplyCommand onItemClick = new ReplyCommand(() -> {
        // Reads the listener at click time; it must be set through setOnItemClickListener first,
        // since it is called without a null check.
        this.mOnItemClickListener.onItemClick(this);
    });

    @Ignore
    public transient CustomOnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
