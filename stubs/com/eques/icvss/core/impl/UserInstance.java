/*
 * Stand-in for the doorbell SDK's session with the doorbell cloud (com.eques.icvss, not served by
 * a registry). The cloud and its doorbells are not reached: the doorbells each user has bound,
 * their settings, alarm messages and ring records are kept in memory, shared by all sessions of
 * the process, and each request is answered through ICVSSListener.onMeaasgeResponse, on the
 * calling thread, from that store. Replies: "login" (code 4000), "bdylist" (bdylist, onlines),
 * "deviceinfo_result", "rmbdy_result", "setnick", "upgrade_result", "almlist" (alarms),
 * "ringlist" (rings), "delalm", "delring", the settings results (result 1) and
 * "videoplay_status_playing"; code 4004 for a doorbell the user has not bound.
 *
 * Adding a doorbell: the QR code made by equesCreateQrcode holds the Wi-Fi and the user; when the
 * user holds the phone before the stand-in doorbell (scanShownCode, the start command's
 * raise=doorbellscan, raise=doorbellscan:SERIAL for a doorbell of that serial), it reads the code
 * shown last, joins the Wi-Fi only if that is the home's network with its password (as the home's
 * other Wi-Fi devices: WifiDeviceStandIn), and asks the cloud to be added
 * ("on_addbdy_req", with "extra" when another user had bound it). A doorbell without a serial given
 * has one derived from the QR content, so the same code is the same doorbell. equesAckAddResponse then binds it
 * ("on_addbdy_result": 4000, or 4407 when this user already has it). A doorbell rings when its
 * button is pressed (ring, the start command's raise=ring): the cloud keeps a ring record and sends
 * its owner's session the picture ("filetrans"). Its motion sensor sees someone (alarm, the start
 * command's raise=doorbellalarm): with its alarm on (alarmEnable, set by equesSetPirEnable) the cloud
 * keeps an alarm message (aid, name, time, picture URL), listed in "almlist"; no message is sent.
 * The stand-in doorbells have no camera: a call, a ring and an alarm show no picture. A request
 * sent while logged out gets no answer: the cloud drops the link (onDisconnect).
 */
package com.eques.icvss.core.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;
import android.view.View;

import com.eques.icvss.api.ICVSSListener;
import com.eques.icvss.api.ICVSSUserInstance;
import com.garnotra.ehomeharbin.server.WifiDeviceStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserInstance implements ICVSSUserInstance {
    public static final int CODE_OK = 4000;
    public static final int CODE_LOGIN_FAILED = 4001;
    public static final int CODE_NOT_LOGGED_IN = 4003;
    public static final int CODE_NO_DEVICE = 4004;
    public static final int CODE_UNKNOWN_REQUEST = 4005;
    public static final int CODE_ALREADY_BOUND = 4407;

    /** Doorbells by bid, each with its owner; shared by every session */
    private static final Map<String, Doorbell> DOORBELLS = new LinkedHashMap<>();
    /** Add requests waiting for the user's answer, by reqid */
    private static final Map<String, Doorbell> ADD_REQUESTS = new HashMap<>();
    /** The sessions made, the newest last */
    private static final List<UserInstance> SESSIONS = new ArrayList<>();
    private static int requestCount;
    private static int ringCount;
    private static int alarmCount;

    private final ICVSSListener listener;
    private final Map<String, boolean[]> calls = new HashMap<>();
    private String user;
    private int callCount;
    /** The QR code this session shows (its content and Wi-Fi), until a doorbell reads it */
    private String[] shownCode;

    public UserInstance(ICVSSListener listener) {
        this.listener = listener;
        synchronized (SESSIONS) {
            SESSIONS.add(this);
        }
    }

    static class Doorbell {
        String bid;
        String uid;
        String name;
        String nick;
        String owner;
        String wifiName;
        int ringtone = 1;
        int alarmEnable = 0;
        int lightEnable = 0;
        int senseTime = 5;
        int senseSensitivity = 1;
        int alarmRingtone = 1;
        int volume = 5;
        int captureNum = 1;
        int format = 0;
        final List<JSONObject> alarms = new ArrayList<>();
        final List<JSONObject> rings = new ArrayList<>();
    }

    @Override
    public void equesLogin(Context context, String distributeUrl, String userName, String appKey) {
        boolean ok = userName != null && !userName.isEmpty() && appKey != null && !appKey.isEmpty();
        user = ok ? userName : null;
        reply(message("login").put("code", ok ? CODE_OK : CODE_LOGIN_FAILED));
    }

    @Override
    public void equesUserLogOut() {
        user = null;
        calls.clear();
    }

    @Override
    public void equesGetDeviceList() {
        if (!loggedIn()) {
            return;
        }
        Reply reply = message("bdylist");
        JSONArray list = new JSONArray();
        JSONArray onlines = new JSONArray();
        synchronized (DOORBELLS) {
            for (Doorbell doorbell : DOORBELLS.values()) {
                if (user.equals(doorbell.owner)) {
                    list.put(new Reply().put("bid", doorbell.bid).put("name", doorbell.name).put("nick", doorbell.nick).json);
                    onlines.put(new Reply().put("bid", doorbell.bid).put("uid", doorbell.uid).put("nick", doorbell.nick).json);
                }
            }
        }
        reply(reply.put("bdylist", list).put("onlines", onlines));
    }

    @Override
    public void equesGetDeviceInfo(String uid) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = byUid(uid);
        if (doorbell == null) {
            reply(message("deviceinfo_result").put("code", CODE_NO_DEVICE).put("from", uid));
            return;
        }
        reply(message("deviceinfo_result").put("from", uid).put("to", user)
                .put("doorbell_ring", doorbell.ringtone).put("doorbell_ring_name", "ring" + doorbell.ringtone)
                .put("alarm_enable", doorbell.alarmEnable).put("db_light_enable", doorbell.lightEnable)
                .put("battery_level", 100).put("battery_status", 0).put("wifi_level", 4)
                .put("wifi_config", doorbell.wifiName).put("sw_version", "1.0.0").put("hw_version", "1.0")
                .put("storage_total_size", 0).put("storage_free_size", 0));
    }

    @Override
    public void equesDelDevice(String bid) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = own(bid);
        if (doorbell != null) {
            synchronized (DOORBELLS) {
                doorbell.owner = null;
            }
        }
        reply(message("rmbdy_result").put("code", doorbell != null ? CODE_OK : CODE_NO_DEVICE).put("bid", bid));
    }

    @Override
    public void equesSetDeviceNick(String bid, String nick) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = own(bid);
        if (doorbell != null) {
            doorbell.nick = nick;
        }
        reply(message("setnick").put("code", doorbell != null ? CODE_OK : CODE_NO_DEVICE).put("bid", bid));
    }

    /** The stand-in doorbells run the only firmware there is: result 0, up to date. */
    @Override
    public void equesUpgradeDevice(String uid) {
        if (!loggedIn()) {
            return;
        }
        reply(message("upgrade_result").put("result", byUid(uid) != null ? 0 : -1).put("from", uid));
    }

    /**
     * A picture of the QR content's bits (one square per bit, a row of size/width squares); the
     * stand-in doorbell reads the content itself.
     */
    @Override
    public Bitmap equesCreateQrcode(String wifiName, String wifiPassword, String keyId, String userName, int type, int size) {
        String content = wifiName + "\n" + wifiPassword + "\n" + keyId + "\n" + userName + "\n" + type;
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        int modules = (int) Math.ceil(Math.sqrt(bytes.length * 8));
        int cell = Math.max(1, size / modules);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int bit = 0; bit < bytes.length * 8; bit++) {
            if (((bytes[bit / 8] >> (7 - bit % 8)) & 1) == 1) {
                int x0 = (bit % modules) * cell;
                int y0 = (bit / modules) * cell;
                for (int y = y0; y < y0 + cell && y < size; y++) {
                    for (int x = x0; x < x0 + cell && x < size; x++) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        shownCode = userName != null && !userName.isEmpty() ? new String[]{content, wifiName} : null;
        return bitmap;
    }

    /**
     * The stand-in doorbell with this serial (null: one named by the code) reads the QR code a
     * session shows (the newest that shows one); false if none does.
     */
    public static boolean scanShownCode(String serial) {
        List<UserInstance> sessions;
        synchronized (SESSIONS) {
            sessions = new ArrayList<>(SESSIONS);
        }
        for (int i = sessions.size() - 1; i >= 0; i--) {
            UserInstance session = sessions.get(i);
            String[] code = session.shownCode;
            if (code != null && session.user != null) {
                session.shownCode = null;
                session.doorbellScanned(code[0], code[1], serial);
                return true;
            }
        }
        return false;
    }

    /** The stand-in doorbell has read the QR code and asks to be added to its user. */
    private void doorbellScanned(String content, String wifiName, String serial) {
        if (!WifiDeviceStandIn.joinsHome(wifiName, content.split("\n", -1)[1])) {
            System.out.println("[stand-in doorbell] cannot join " + wifiName + " with that password");
            return;
        }
        serial = serial != null ? serial : hex(content).substring(0, 8).toUpperCase();
        String bid = hex("bid" + serial).substring(0, 16);
        Reply reply = message("on_addbdy_req").put("bdyname", "eques-" + serial.toLowerCase());
        String reqid;
        synchronized (DOORBELLS) {
            Doorbell doorbell = DOORBELLS.get(bid);
            if (doorbell == null) {
                doorbell = new Doorbell();
                doorbell.bid = bid;
                doorbell.uid = hex("uid" + serial).substring(0, 16);
                doorbell.name = "eques-" + serial.toLowerCase();
                doorbell.nick = doorbell.name;
                DOORBELLS.put(bid, doorbell);
            } else if (doorbell.owner != null && !doorbell.owner.equals(user)) {
                reply.put("extra", new Reply().put("oldbdy", doorbell.bid).json);
            }
            doorbell.wifiName = wifiName;
            reqid = "req" + (++requestCount);
            ADD_REQUESTS.put(reqid, doorbell);
        }
        reply(reply.put("reqid", reqid));
    }

    @Override
    public void equesAckAddResponse(String reqid, int result) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell;
        synchronized (DOORBELLS) {
            doorbell = ADD_REQUESTS.remove(reqid);
        }
        if (result != 1) {
            return;
        }
        if (doorbell == null) {
            reply(message("on_addbdy_result").put("code", CODE_UNKNOWN_REQUEST).put("reqid", reqid));
            return;
        }
        int code;
        synchronized (DOORBELLS) {
            code = user.equals(doorbell.owner) ? CODE_ALREADY_BOUND : CODE_OK;
            doorbell.owner = user;
        }
        reply(message("on_addbdy_result").put("code", code).put("reqid", reqid).put("bdyname", doorbell.name)
                .put("added_bdy", new Reply().put("bid", doorbell.bid).put("name", doorbell.name).put("nick", doorbell.nick).json));
    }

    @Override
    public void equesGetAlarmMessageList(String bid, long startTime, long endTime, int max) {
        listRecords("almlist", "alarms", bid, startTime, endTime, max, true);
    }

    @Override
    public void equesDelAlarmMessage(String bid, String[] aids, int deleteType) {
        deleteRecords("delalm", bid, aids, "aid", true);
    }

    @Override
    public void equesGetRingRecordList(String bid, long startTime, long endTime, int max) {
        listRecords("ringlist", "rings", bid, startTime, endTime, max, false);
    }

    @Override
    public void equesDelRingRecord(String bid, String[] fids, int deleteType) {
        deleteRecords("delring", bid, fids, "fid", false);
    }

    /**
     * The button of the bound doorbell with this bid is pressed: a ring record, and its picture
     * sent to each logged-in session of the doorbell's owner. Returns the owner (the user the
     * doorbell is bound to), null when no one has bound it.
     */
    public static String ring(String bid) {
        Doorbell doorbell;
        String fid;
        synchronized (DOORBELLS) {
            doorbell = DOORBELLS.get(bid);
            if (doorbell == null || doorbell.owner == null) {
                return null;
            }
            fid = "ring" + (++ringCount);
            doorbell.rings.add(new Reply().put("fid", fid).put("bid", bid).put("ringtime", System.currentTimeMillis())
                    .put("url", ringPicture(fid, doorbell.uid).toString()).json);
        }
        List<UserInstance> sessions;
        synchronized (SESSIONS) {
            sessions = new ArrayList<>(SESSIONS);
        }
        for (UserInstance session : sessions) {
            if (doorbell.owner.equals(session.user)) {
                session.reply(message("filetrans").put("from", doorbell.uid).put("to", session.user).put("fid", fid).put("bid", bid));
            }
        }
        return doorbell.owner;
    }

    /**
     * The motion sensor of the bound doorbell with this bid sees someone: with its alarm on, an
     * alarm message named after the doorbell, with its picture, kept for the owner's alarm list.
     */
    public static void alarm(String bid) {
        synchronized (DOORBELLS) {
            Doorbell doorbell = DOORBELLS.get(bid);
            if (doorbell == null || doorbell.owner == null || doorbell.alarmEnable != 1) {
                return;
            }
            String aid = "alarm" + (++alarmCount);
            doorbell.alarms.add(new Reply().put("aid", aid).put("bid", bid).put("name", doorbell.nick)
                    .put("time", System.currentTimeMillis()).put("URL", ringPicture(aid, doorbell.uid).toString()).json);
        }
    }

    /** Where the picture of a ring or alarm record is kept: under the doorbell's folder. */
    @Override
    public URL equesGetRingPicture(String fid, String from) {
        return ringPicture(fid, from);
    }

    private static URL ringPicture(String fid, String from) {
        try {
            return new URL("file", "", "/doorbell/" + from + "/" + fid + ".jpg");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void equesSetDoorbellRingtone(String bid, int ringtone) {
        Doorbell doorbell = loggedIn() ? own(bid) : null;
        if (doorbell != null) {
            doorbell.ringtone = ringtone;
        }
        settingResult("set_doorbell_ring_result", bid, doorbell);
    }

    @Override
    public void equesSetPirEnable(String bid, int enable) {
        Doorbell doorbell = loggedIn() ? own(bid) : null;
        if (doorbell != null) {
            doorbell.alarmEnable = enable;
        }
        settingResult("alarm_enable_result", bid, doorbell);
    }

    @Override
    public void equesSetDoorbellLight(String bid, int enable) {
        Doorbell doorbell = loggedIn() ? own(bid) : null;
        if (doorbell != null) {
            doorbell.lightEnable = enable;
        }
        settingResult("db_light_enable_result", bid, doorbell);
    }

    @Override
    public void equesGetDevicePirInfo(String bid) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = own(bid);
        if (doorbell == null) {
            reply(message("alarm_get_result").put("code", CODE_NO_DEVICE).put("from", bid));
            return;
        }
        reply(message("alarm_get_result").put("from", doorbell.bid).put("to", user)
                .put("sense_time", doorbell.senseTime).put("sense_sensitivity", doorbell.senseSensitivity)
                .put("ringtone", doorbell.alarmRingtone).put("volume", doorbell.volume)
                .put("capture_num", doorbell.captureNum).put("format", doorbell.format));
    }

    @Override
    public void equesSetDevicePirInfo(String bid, int senseTime, int senseSensitivity, int ringtone, int volume, int captureNum, int format) {
        Doorbell doorbell = loggedIn() ? own(bid) : null;
        if (doorbell != null) {
            doorbell.senseTime = senseTime;
            doorbell.senseSensitivity = senseSensitivity;
            doorbell.alarmRingtone = ringtone;
            doorbell.volume = volume;
            doorbell.captureNum = captureNum;
            doorbell.format = format;
        }
        settingResult("alarm_set_result", bid, doorbell);
    }

    @Override
    public String equesOpenCall(String uid, Surface surface) {
        return openCall(uid);
    }

    @Override
    public String equesOpenCall(String uid, View view, Surface surface) {
        return openCall(uid);
    }

    /**
     * A call to one of the user's doorbells, named by its uid or its bid: its id, then
     * "videoplay_status_playing"; null for others.
     */
    private String openCall(String uid) {
        Doorbell doorbell = loggedIn() ? byUid(uid) : null;
        if (doorbell == null && user != null) {
            doorbell = own(uid);
        }
        if (doorbell == null) {
            return null;
        }
        String callId = "call" + (++callCount);
        calls.put(callId, new boolean[]{true, false});
        reply(message("videoplay_status_playing").put("from", doorbell.uid).put("callid", callId));
        return callId;
    }

    @Override
    public void equesCloseCall(String callId) {
        calls.remove(callId);
    }

    @Override
    public void equesAudioPlayEnable(boolean enable, String callId) {
        boolean[] audio = calls.get(callId);
        if (audio != null) {
            audio[0] = enable;
        }
    }

    @Override
    public void equesAudioRecordEnable(boolean enable, String callId) {
        boolean[] audio = calls.get(callId);
        if (audio != null) {
            audio[1] = enable;
        }
    }

    /** Saves the current picture of the open call as a JPEG; the stand-in doorbell's picture is black. */
    @Override
    public void equesSnapCapture(int type, String path) {
        if (calls.isEmpty() || path == null) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // Nothing is saved; the caller does not hear of it.
        }
    }

    private void listRecords(String method, String field, String bid, long startTime, long endTime, int max, boolean alarms) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = own(bid);
        if (doorbell == null) {
            reply(message(method).put("code", CODE_NO_DEVICE).put("bid", bid));
            return;
        }
        JSONArray array = new JSONArray();
        synchronized (DOORBELLS) {
            for (JSONObject record : alarms ? doorbell.alarms : doorbell.rings) {
                long time = record.optLong(alarms ? "time" : "ringtime");
                if (time >= startTime && time <= endTime && array.length() < max) {
                    array.put(record);
                }
            }
        }
        reply(message(method).put("code", CODE_OK).put("bid", bid).put(field, array));
    }

    private void deleteRecords(String method, String bid, String[] ids, String idField, boolean alarms) {
        if (!loggedIn()) {
            return;
        }
        Doorbell doorbell = own(bid);
        if (doorbell != null) {
            List<String> idList = Arrays.asList(ids);
            synchronized (DOORBELLS) {
                for (Iterator<JSONObject> it = (alarms ? doorbell.alarms : doorbell.rings).iterator(); it.hasNext(); ) {
                    if (idList.contains(it.next().optString(idField))) {
                        it.remove();
                    }
                }
            }
        }
        reply(message(method).put("code", doorbell != null ? CODE_OK : CODE_NO_DEVICE).put("bid", bid));
    }

    private void settingResult(String method, String bid, Doorbell doorbell) {
        if (user == null) {
            return;
        }
        reply(message(method).put("result", doorbell != null ? 1 : 0).put("from", doorbell != null ? doorbell.uid : bid));
    }

    private boolean loggedIn() {
        if (user == null) {
            listener.onDisconnect(CODE_NOT_LOGGED_IN);
            return false;
        }
        return true;
    }

    /** The user's doorbell with this bid, or null. */
    private Doorbell own(String bid) {
        synchronized (DOORBELLS) {
            Doorbell doorbell = DOORBELLS.get(bid);
            return doorbell != null && user.equals(doorbell.owner) ? doorbell : null;
        }
    }

    private Doorbell byUid(String uid) {
        synchronized (DOORBELLS) {
            for (Doorbell doorbell : DOORBELLS.values()) {
                if (doorbell.uid.equals(uid) && user.equals(doorbell.owner)) {
                    return doorbell;
                }
            }
            return null;
        }
    }

    private static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void reply(Reply reply) {
        listener.onMeaasgeResponse(reply.json);
    }

    private static Reply message(String method) {
        return new Reply().put("method", method);
    }

    /** A JSON object built without checked exceptions. */
    static class Reply {
        final JSONObject json = new JSONObject();

        Reply put(String name, Object value) {
            try {
                json.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
