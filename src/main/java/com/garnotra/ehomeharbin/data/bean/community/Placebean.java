/*
 * Parses JSON into Placebean objects or lists with Gson, reading either the whole string or the
 * value under one key of a top-level object. The keyed variants first parse with org.json, take
 * that key's value as text and hand it to Gson. On a JSONException they print the stack trace and
 * return null for a single object or an empty list for many.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Placebean {
    private String nick_id;
    private String username;
    private String groupid;
    private String nickname;

    public static Placebean objectFromData(String str) {

        return new Gson().fromJson(str, Placebean.class);
    }

    public static Placebean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when the key is missing, which sends control to the
            // catch below.
            return new Gson().fromJson(jsonObject.getString(key), Placebean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<Placebean> arrayPlacebeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic ArrayList<Placebean> type at runtime,
        // so Gson builds Placebean elements rather than maps.
        Type listType = new TypeToken<ArrayList<Placebean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<Placebean> arrayPlacebeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<Placebean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<Placebean>();
    }

    public String getNick_id() {
        return nick_id;
    }

    public void setNick_id(String nick_id) {
        this.nick_id = nick_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
