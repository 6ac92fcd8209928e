package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the "json" parameter of the home servers' requests: the parameters sorted by name, a
 * time stamp, and an MD5 signature over both. The user variants also carry the signed-in user's id.
 */
public class MapSort {

    private static final Gson GSON = new Gson();

    /** Parameters of a read (GET) request, signed. */
    public static String getMD5GetResult(Map<String, Object> map) {
        return sign(new TreeMap<>(map));
    }

    /** Parameters of a read of the user's own data: signed, with the user's id. */
    public static String getMD5GetUserResult(Map<String, Object> map) {
        return sign(withUser(map));
    }

    /** Parameters of a write (POST) request, signed. */
    public static String getMD5PostResultMap(Map<String, Object> map) {
        return sign(new TreeMap<>(map));
    }

    /** Parameters of a write on behalf of the signed-in user: signed, with the user's id. */
    public static String getLoginMD5PostMap(Map<String, Object> map) {
        return sign(withUser(map));
    }

    private static TreeMap<String, Object> withUser(Map<String, Object> map) {
        TreeMap<String, Object> sorted = new TreeMap<>(map);
        String uid = Hawk.get("hawk_userid", "");
        if (!sorted.containsKey("uid") && !TextUtils.isEmpty(uid)) {
            sorted.put("uid", uid);
        }
        return sorted;
    }

    private static String sign(TreeMap<String, Object> sorted) {
        sorted.put("time", System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            // org.json values (a mode's device list) go out as the JSON they hold
            if (entry.getValue() instanceof JSONArray || entry.getValue() instanceof JSONObject) {
                entry.setValue(new JsonParser().parse(entry.getValue().toString()));
            }
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sorted.put("sign", md5(text.toString()));
        return GSON.toJson(sorted);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
