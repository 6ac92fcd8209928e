// Stand-in for the home REST server's camera endpoints (part of the makers' cloud, which cannot be
// had): hands out the camera cloud's access token and keeps the cameras each user adds, renames
// or deletes, answering the camera list, a camera's detail and its members from that store, in the servers'
// envelope; and the doorbells each user adds, answering the doorbell list, a doorbell's detail
// (home/eqment/eqminfo.html) and its settings (home/eqment/setfield.html); both are on the user's
// device list too (DeviceEndpoints' home/eqment/manage.html), where a doorbell is deleted; a ring of a doorbell
// goes to the users who added it as an alarm (pubAlarmChange on the socket.io channel and a JPush
// notification, type 15). StandInServer
// hands every request to route() first.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.text;

import com.eques.icvss.core.impl.UserInstance;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraEndpoints {

    /** Cameras by "userid/deviceSerial", in the fields of the app's Camera. */
    private static final Map<String, Map<String, Object>> CAMERAS = new LinkedHashMap<>();
    /** Cameras are devices of the home server too: their ids lie apart from the other devices' and the doorbells'. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(80001);
    /** The camera cloud's access token this server hands out */
    private static String accessToken;

    /** Doorbells by userid, in the fields of the app's DoorManage. */
    private static final Map<String, List<Map<String, Object>>> DOORBELLS = new LinkedHashMap<>();
    /** Doorbells are devices of the home server too: their eqmids lie apart from the other devices' (DeviceEndpoints). */
    private static final AtomicInteger NEXT_DOORBELL_ID = new AtomicInteger(90001);

    private CameraEndpoints() {
    }

    /** The answer for a camera request; null for any other path. */
    static Map<String, Object> route(String method, String path, Map<String, Object> params) {
        if (path.endsWith("home/video/acctoken.html")) {
            if (accessToken == null) {
                accessToken = "at." + UUID.randomUUID().toString().replace("-", "");
            }
            return ok(accessToken);
        }
        if (path.endsWith("home/video/eqment.html")) {
            switch (method) {
                case "POST":
                    return addCamera(params);
                case "PUT":
                    return renameCamera(params);
                case "DELETE":
                    return deleteCamera(params);
                default:
                    return params.containsKey("deviceSerial") ? cameraDetail(params) : cameraList(params);
            }
        }
        if (path.endsWith("home/eqment/doorbell.html")) {
            return method.equals("POST") ? addDoorBell(params) : doorBellList(params);
        }
        if (path.endsWith("home/video/roleinfo.html")) {
            return cameraRoles(params);
        }
        if (path.endsWith("home/eqment/eqminfo.html") && method.equals("GET")) {
            Map<String, Object> doorbell = doorbell(text(params.get("userid")), "eqmid", text(params.get("eqmid")));
            return doorbell == null ? null : doorBellDetail(doorbell);
        }
        if (path.endsWith("home/eqment/manage.html") && method.equals("DELETE")) {
            List<Map<String, Object>> doorbells = DOORBELLS.getOrDefault(text(params.get("userid")), new ArrayList<>());
            return doorbells.removeIf(doorbell -> doorbell.get("eqmsn").equals(text(params.get("eqmsn")))) ? ok(null) : null;
        }
        if (path.endsWith("home/eqment/setfield.html")) {
            Map<String, Object> doorbell = doorbell(text(params.get("userid")), "eqmsn", text(params.get("eqmsn")));
            if (doorbell == null) {
                return null;
            }
            doorbell.put(text(params.get("key")), text(params.get("val")));
            return ok(null);
        }
        return null;
    }

    private static Map<String, Object> addCamera(Map<String, Object> params) {
        String userid = text(params.get("userid"));
        String serial = text(params.get("deviceSerial"));
        String code = text(params.get("validateCode"));
        if (serial == null || serial.isEmpty() || code == null || code.isEmpty()) {
            return fail("序列号或验证码为空");
        }
        if (CAMERAS.containsKey(userid + "/" + serial)) {
            return fail("该摄像头已添加");
        }
        Map<String, Object> camera = new LinkedHashMap<>();
        camera.put("video_id", String.valueOf(NEXT_ID.getAndIncrement()));
        camera.put("videosn", serial);
        String name = text(params.get("videoname"));
        camera.put("videoname", name == null || name.isEmpty() ? serial : name);
        camera.put("videocode", code);
        camera.put("videoimage", "");
        camera.put("villageid", text(params.get("villageid")));
        CAMERAS.put(userid + "/" + serial, camera);
        return ok(null);
    }

    /** The rename carries no userid: every user's entry of that camera takes the name. */
    private static Map<String, Object> renameCamera(Map<String, Object> params) {
        String serial = text(params.get("deviceSerial"));
        boolean found = false;
        for (Map<String, Object> camera : CAMERAS.values()) {
            if (camera.get("videosn").equals(serial)) {
                camera.put("videoname", text(params.get("videoname")));
                found = true;
            }
        }
        return found ? ok(null) : fail("设备不存在");
    }

    private static Map<String, Object> deleteCamera(Map<String, Object> params) {
        Map<String, Object> removed = CAMERAS.remove(text(params.get("userid")) + "/" + text(params.get("deviceSerial")));
        return removed != null ? ok(null) : fail("设备不存在");
    }

    private static Map<String, Object> cameraList(Map<String, Object> params) {
        String prefix = text(params.get("userid")) + "/";
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : CAMERAS.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                list.add(entry.getValue());
            }
        }
        return ok(list);
    }

    /** In the fields of the app's CameraDetail; the user who added the camera may share it. */
    private static Map<String, Object> cameraDetail(Map<String, Object> params) {
        String serial = text(params.get("deviceSerial"));
        if (!CAMERAS.containsKey(text(params.get("userid")) + "/" + serial)) {
            return fail("设备不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("deviceSerial", serial);
        detail.put("channelNo", 1);
        detail.put("status", 1);
        detail.put("isShared", 1);
        detail.put("defence", 0);
        detail.put("isEncrypt", 0);
        detail.put("supportTalk", 0);
        return ok(detail);
    }

    /** In the fields of the app's CameraShareMenber: the user who added the camera, its main member. */
    private static Map<String, Object> cameraRoles(Map<String, Object> params) {
        String userid = text(params.get("userid"));
        if (!CAMERAS.containsKey(userid + "/" + text(params.get("deviceSerial")))) {
            return fail("设备不存在");
        }
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("ssoid", userid);
        owner.put("pssoid", userid);
        owner.put("nickname", StandInServer.nicknameOf(userid));
        owner.put("role", 1);
        owner.put("ismain", 1);
        List<Map<String, Object>> share = new ArrayList<>();
        share.add(owner);
        Map<String, Object> roles = new LinkedHashMap<>();
        roles.put("share", share);
        return ok(roles);
    }

    /**
     * The user's cameras (type 33) and doorbells (type 28) as rows of the device list, in the
     * fields of the app's DeviceManage.
     */
    static List<Map<String, Object>> devicesOf(String userid) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : CAMERAS.entrySet()) {
            if (entry.getKey().startsWith(userid + "/")) {
                Map<String, Object> camera = entry.getValue();
                devices.add(device(camera.get("video_id"), userid, "33", "CC", camera.get("videosn"), camera.get("videoname"), "", ""));
            }
        }
        for (Map<String, Object> doorbell : DOORBELLS.getOrDefault(userid, new ArrayList<>())) {
            Map<String, Object> device = device(doorbell.get("eqmid"), userid, doorbell.get("typeid"), "UB", doorbell.get("eqmsn"),
                    doorbell.get("title"), doorbell.get("roomname"), doorbell.get("barcode"));
            device.put("isalarm", doorbell.get("isalarm"));
            devices.add(device);
        }
        return devices;
    }

    private static Map<String, Object> device(Object eqmid, String userid, Object typeid, String ptype, Object eqmsn, Object title,
                                              Object roomname, Object barcode) {
        String[] keys = {"eqmid", "userid", "typeid", "ptype", "eqmsn", "title", "roomname", "barcode", "channel", "boxsn", "share", "online"};
        Object[] values = {eqmid, userid, typeid, ptype, eqmsn, title, roomname, barcode, "1", "", "0", "1"};
        Map<String, Object> device = new LinkedHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            device.put(keys[i], values[i]);
        }
        return device;
    }

    /** The added camera with this serial raises an alarm in the camera cloud, under the name the user gave it. */
    static void raiseCameraAlarm(String serial) {
        synchronized (StandInServer.class) {
            for (Map<String, Object> camera : CAMERAS.values()) {
                if (camera.get("videosn").equals(serial)) {
                    EZOpenSDK.getInstance().raiseAlarm(serial, text(camera.get("videoname")));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no camera " + serial + " has been added");
    }

    private static Map<String, Object> addDoorBell(Map<String, Object> params) {
        String eqmsn = text(params.get("eqmsn"));
        List<Map<String, Object>> doorbells = DOORBELLS.computeIfAbsent(text(params.get("userid")), id -> new ArrayList<>());
        for (Map<String, Object> doorbell : doorbells) {
            if (doorbell.get("eqmsn").equals(eqmsn)) {
                return fail("该门铃已添加");
            }
        }
        Map<String, Object> doorbell = new LinkedHashMap<>();
        doorbell.put("eqmid", String.valueOf(NEXT_DOORBELL_ID.getAndIncrement()));
        for (String key : new String[]{"userid", "title", "typeid", "roomid", "roomname", "barcode", "wifi", "eqmsn"}) {
            doorbell.put(key, text(params.get(key)));
        }
        doorbell.put("houseid", params.get("houseid"));
        doorbell.put("online", "1");
        doorbell.put("isalarm", "0");
        doorbells.add(doorbell);
        return ok(null);
    }

    /** The user's doorbell whose field key holds value, null if none. */
    private static Map<String, Object> doorbell(String userid, String key, String value) {
        for (Map<String, Object> doorbell : DOORBELLS.getOrDefault(userid, new ArrayList<>())) {
            if (Objects.equals(doorbell.get(key), value)) {
                return doorbell;
            }
        }
        return null;
    }

    /** A doorbell's detail page, as DeviceManageDetail reads it: the doorbell, which its user manages. */
    private static Map<String, Object> doorBellDetail(Map<String, Object> doorbell) {
        Map<String, Object> info = new LinkedHashMap<>(doorbell);
        info.put("isShare", 1);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("info", info);
        for (String list : new String[]{"zlist", "control", "share", "scene"}) {
            detail.put(list, new ArrayList<>());
        }
        return ok(detail);
    }

    /**
     * The button of the doorbell the user named so is pressed: the doorbell cloud keeps the ring
     * and, for a doorbell bound there, this server tells each user who added it (an alarm: the
     * socket's pubAlarmChange and a push).
     */
    static void ringDoorBell(String title) {
        synchronized (StandInServer.class) {
            ring(doorBellNamed(title));
        }
    }

    /**
     * The motion sensor of the doorbell the user named so sees someone: the doorbell cloud keeps
     * an alarm when the doorbell's alarm is on.
     */
    static void raiseDoorBellAlarm(String title) {
        synchronized (StandInServer.class) {
            UserInstance.alarm(text(doorBellNamed(title).get("barcode")));
        }
    }

    private static Map<String, Object> doorBellNamed(String title) {
        for (List<Map<String, Object>> doorbells : DOORBELLS.values()) {
            for (Map<String, Object> doorbell : doorbells) {
                if (doorbell.get("title").equals(title)) {
                    return doorbell;
                }
            }
        }
        throw new IllegalArgumentException("no doorbell named " + title + " has been added");
    }

    private static void ring(Map<String, Object> doorbell) {
        String owner = UserInstance.ring(text(doorbell.get("barcode")));
        if (owner == null) {
            return;
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", 15);
        event.put("state", "2");
        event.put("dbcode", owner);
        event.put("bid", doorbell.get("barcode"));
        event.put("eqmsn", doorbell.get("eqmsn"));
        event.put("text", doorbell.get("title") + "有人按门铃");
        for (List<Map<String, Object>> doorbells : DOORBELLS.values()) {
            for (Map<String, Object> added : doorbells) {
                if (added.get("barcode").equals(doorbell.get("barcode"))) {
                    StandInServer.alarm(text(added.get("userid")), event);
                }
            }
        }
    }

    /** The user's doorbells as one group, in the fields of the app's DoorGroup. */
    private static Map<String, Object> doorBellList(Map<String, Object> params) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("list", DOORBELLS.getOrDefault(text(params.get("userid")), new ArrayList<>()));
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group);
        return ok(StandInServer.listPoint(groups));
    }
}
