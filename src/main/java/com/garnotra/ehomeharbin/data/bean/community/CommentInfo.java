/*
 * Models one comment on an event, with author, content, like and reply data, and offers static
 * helpers that build one comment or a list of comments from JSON text through Gson. The keyed
 * helpers first parse the outer text with org.json, take the value under key and hand it to Gson.
 * On a JSONException the keyed single-object helper returns null while the keyed list helper
 * returns an empty list, so callers handle the two results differently.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfo implements Serializable {

    /**
     * Every id and count here, including like_count and is_like, is kept as a string.
     */
    private String message_id;
    private String event_id;
    private String uid;
    private String content;
    private String createtime;
    private String nickname;
    private String faces;
    private String background;
    private String is_like;
    private String like_count;
    private ExerciseBean.ReplyEntity reply;

    /**
     * 从JSON解析对象
     */
    public static CommentInfo objectFromData(String str) {
        // Gson's parse errors are unchecked and not caught, so malformed text throws to the
        // caller.
        return new Gson().fromJson(str, CommentInfo.class);
    }

    /**
     * For input {"data":{...}} with key data, the inner object is parsed. A missing key or invalid
     * outer JSON raises JSONException, which is printed, and the method returns null.
     */
    public static CommentInfo objectFromData(String str, String key) {

        CommentInfo someBean = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            someBean = new Gson().fromJson(jsonObject.getString(key), CommentInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return someBean;
    }

    /**
     * 从JSON解析数组
     */
    public static List<CommentInfo> arrayListEntityFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type ArrayList<CommentInfo>, so Gson
        // builds CommentInfo elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<CommentInfo>>() {
        }.getType();

        // The cast is unchecked; the element type comes from listType.
        return (List<CommentInfo>) new Gson().fromJson(str, listType);
    }

    /**
     * Unlike objectFromData(str, key), a missing key or invalid outer JSON gives an empty list
     * here, not null; Gson parse errors still propagate.
     */
    public static List<CommentInfo> arrayListEntityFromData(String str, String key) {

        List<CommentInfo> list = null;
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CommentInfo>>() {
            }.getType();
            list = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public ExerciseBean.ReplyEntity getReply() {
        return reply;
    }

    public void setReply(ExerciseBean.ReplyEntity reply) {
        this.reply = reply;
    }
}
