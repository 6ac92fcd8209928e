// Stand-in for the home REST server's device, house and mode endpoints (part of the makers' cloud,
// which cannot be had): keeps what the app sends (devices added, renamed, moved or deleted; houses;
// scene modes) per user and answers from that store, in the servers' envelope; the device list
// holds the user's cameras and doorbells (CameraEndpoints) too; the hubs' readings and a city's
// weather as put up (put=weather) too. StandInServer hands every request to route() first.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.ok;
import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.text;
import static com.garnotra.ehomeharbin.server.StandInServer.listPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

final class DeviceEndpoints {

    /** Devices by eqmid, in the fields of the app's DeviceManage / DeviceControl. */
    private static final Map<String, Map<String, Object>> DEVICES = new LinkedHashMap<>();
    /** Houses by houseid, in the fields of HouseInfo. */
    private static final Map<Integer, Map<String, Object>> HOUSES = new LinkedHashMap<>();
    /** Scene modes by modeid, in the fields of ModeInfo. */
    private static final Map<Integer, Map<String, Object>> MODES = new LinkedHashMap<>();
    /** The house each user switched to. */
    private static final Map<String, Integer> CURRENT_HOUSE = new LinkedHashMap<>();
    /** The hub (box) each user shows on the home page. */
    private static final Map<String, String> HOME_BOX = new LinkedHashMap<>();
    /** Socket timers by timerid, in the fields of EqmentTimeData. */
    private static final Map<Integer, Map<String, Object>> TIMERS = new LinkedHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final AtomicInteger NEXT_SN = new AtomicInteger(1);
    /** The server's product catalogue: the port type (ptype) of each device type, typeid:ptype. */
    private static final Map<String, String> PORT_TYPES = new LinkedHashMap<>();

    static {
        for (String pair : "1:SC,2:TC,3:CB,4:DC,5:BC,6:IR,7:AC,8:IR,9:AB,10:IR,11:WB,13:FB,14:EB,15:HB,16:IR,17:IR,18:IR,19:LB,20:IR,21:IR,22:IC,23:PB,24:GB,25:OB,26:YB,27:RB,28:UB,29:VB,30:NB,31:KB,32:QB,33:CC,34:MB,35:JB,36:XB,37:ZB,38:ZY,39:LP,40:LPZ,41:LPD,42:QJ".split(",")) {
            PORT_TYPES.put(pair.split(":")[0], pair.split(":")[1]);
        }
    }

    /** The server's catalogue of what can be added: its own (dudu) devices, then infrared kinds (hw); etype:name. */
    private static final String DUDU_TYPES = "5:星星智能盒子,4:星星智能门磁,1:星星智能开关,2:星星智能插座,22:IR单品,28:电子门铃,39:星星mini网关,40:星星执行器,19:智能门锁";
    private static final String HW_TYPES = "6:电视,7:空调,8:机顶盒,10:投影仪,16:扫地机器人,17:多媒体,18:DVD,20:风扇,21:IPTV(网络机顶盒)";
    /** The port types that can control others, by the kind asked for: 1 the hubs, 2 the infrared senders, 3 the mini gateways. */
    private static final Map<String, List<String>> CONTROLLER_TYPES = new LinkedHashMap<>();

    static {
        CONTROLLER_TYPES.put("1", java.util.Arrays.asList("BC", "BB"));
        CONTROLLER_TYPES.put("2", java.util.Arrays.asList("BC", "IC"));
        CONTROLLER_TYPES.put("3", java.util.Arrays.asList("LP"));
    }

    private DeviceEndpoints() {
    }

    /** The answer for a device, house or mode request; null for any other path. */
    static Map<String, Object> route(String method, String path, Map<String, Object> params) {
        Map<String, Object> homeAnswer = homeRoute(path, params);
        if (homeAnswer != null) {
            return homeAnswer;
        }
        if (path.endsWith("home/eqment/manage.html")) {
            switch (method) {
                case "POST":
                    return addDevice(params);
                case "DELETE":
                    return deleteDevice(params);
                default:
                    return deviceGroups(text(params.get("userid")));
            }
        }
        if (path.endsWith("home/eqment/control.html")) {
            return ok(listPoint(devicesOf(text(params.get("userid")))));
        }
        if (path.endsWith("home/eqment/eqminfo.html")) {
            return method.equals("PUT") ? editDevice(params) : deviceDetail(params);
        }
        if (path.endsWith("home/eqment/ercontrol.html")) {
            return controlDetail(params);
        }
        if (path.endsWith("center/hw/intype.html")) {
            Map<String, Object> cate = new LinkedHashMap<>();
            cate.put("dudu", deviceTypes(DUDU_TYPES));
            cate.put("hw", deviceTypes(HW_TYPES));
            return ok(cate);
        }
        if (path.endsWith("home/eqment/controlllist.html")) {
            return ok(listPoint(controllers(text(params.get("uid")), text(params.get("type")))));
        }
        if (path.endsWith("home/eqment/setfield.html")) {
            return setField(params);
        }
        if (path.endsWith("home/timer.html")) {
            return timers(method, params);
        }
        if (path.endsWith("home/eqment/countdown.html")) {
            return ok(countdownLeft(text(params.get("eqmsn")), text(params.get("isusb"))));
        }
        Map<String, Object> hubAnswer = hubRoute(path, params);
        if (hubAnswer != null) {
            return hubAnswer;
        }
        if (path.endsWith("home/index.html")) {
            return method.equals("PUT") ? setHomeBox(params) : homePage(text(params.get("userid")));
        }
        if (path.endsWith("center/house.html")) {
            switch (method) {
                case "POST":
                    return addHouse(params);
                case "PUT":
                    return editHouse(params);
                default:
                    return ok(listPoint(housesOf(text(params.get("uid")))));
            }
        }
        if (path.endsWith("center/house/change.html")) {
            return changeHouse(params);
        }
        if (path.endsWith("home/index/house.html") && method.equals("DELETE")) {
            return HOUSES.remove(number(params.get("houseid"))) == null ? fail("房子不存在") : ok(null);
        }
        if (path.endsWith("home/mode/glist.html")) {
            return ok(listPoint(modesOf(text(params.get("userid")))));
        }
        if (path.endsWith("home/mode/setmode.html")) {
            return method.equals("PUT") ? editMode(params) : addMode(params);
        }
        if (path.endsWith("home/mode.html") && method.equals("DELETE")) {
            return MODES.remove(number(params.get("modeid"))) == null ? fail("模式不存在") : ok(null);
        }
        if (path.endsWith("home/mode/modeinfo.html")) {
            Map<String, Object> mode = MODES.get(number(params.get("modeid")));
            if (mode == null) {
                return fail("模式不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", mode.get("modeid"));
            info.put("info", mode);
            info.put("eqmlist", mode.get("elist"));
            info.put("share", modeShare(mode));
            return ok(info);
        }
        return null;
    }

    private static Map<String, Object> addDevice(Map<String, Object> params) {
        // a device's serial is the one on its QR code unless the app names another
        String eqmsn = text(params.get("eqmsn")) == null || text(params.get("eqmsn")).isEmpty()
                ? SCANNED.getOrDefault(text(params.get("barcode")), text(params.get("barcode"))) : text(params.get("eqmsn"));
        String boxsn = text(params.get("boxsn"));
        if ((eqmsn == null || eqmsn.isEmpty()) && boxsn != null && !boxsn.isEmpty()) {
            // an IR appliance under a blaster has no serial: the server gives it one of its own
            eqmsn = boxsn + "-" + NEXT_SN.getAndIncrement();
        }
        String userid = text(params.get("userid"));
        for (Map<String, Object> device : DEVICES.values()) {
            if (Objects.equals(userid, device.get("userid")) && eqmsn != null && eqmsn.equals(device.get("eqmsn"))) {
                return fail("设备已添加");
            }
        }
        Map<String, Object> device = new LinkedHashMap<>();
        String eqmid = String.valueOf(NEXT_ID.getAndIncrement());
        device.put("eqmid", eqmid);
        for (String key : new String[]{"userid", "title", "controlid", "boxsn", "typeid", "barcode", "roomid",
                "roomname", "hbrandid", "intypeid", "rowcount", "venderid"}) {
            device.put(key, text(params.get(key)));
        }
        device.put("eqmsn", eqmsn);
        device.put("hbrandname", text(params.get("brandname")));
        device.put("wifi", text(params.get("wifi")));
        device.put("ptype", PORT_TYPES.getOrDefault(device.get("typeid"), ""));
        device.put("channel", params.containsKey("channel") ? text(params.get("channel")) : "1");
        placeOnHub(device);
        // a new device: alarms off, told by push (noticeid 1), a full battery
        device.put("isalarm", "0");
        device.put("noticeid", "1");
        device.put("power", "100");
        device.put("status", "0");
        device.put("online", "1");
        device.put("share", "0");
        DEVICES.put(eqmid, device);
        return ok(eqmid);
    }

    private static Map<String, Object> deleteDevice(Map<String, Object> params) {
        String eqmsn = text(params.get("eqmsn"));
        String channel = text(params.get("channel"));
        for (Map.Entry<String, Map<String, Object>> entry : DEVICES.entrySet()) {
            Map<String, Object> device = entry.getValue();
            if (Objects.equals(device.get("userid"), text(params.get("userid"))) && Objects.equals(device.get("eqmsn"), eqmsn)
                    && (channel == null || channel.equals(device.get("channel")))) {
                DEVICES.remove(entry.getKey());
                return ok(null);
            }
        }
        return fail("设备不存在");
    }

    /** key/val change one field (title, roomid, …); a room change carries its name as roomname. */
    private static Map<String, Object> editDevice(Map<String, Object> params) {
        Map<String, Object> device = DEVICES.get(text(params.get("eqmid")));
        if (device == null) {
            return fail("设备不存在");
        }
        if (params.containsKey("key")) {
            device.put(text(params.get("key")), text(params.get("val")));
        }
        if (params.containsKey("roomid")) {
            device.put("roomid", text(params.get("roomid")));
            device.put("roomname", text(params.get("roomname")));
        }
        return ok(null);
    }

    /** One device's detail page, as DeviceManageDetail reads it: the device, nothing under it. */
    private static Map<String, Object> deviceDetail(Map<String, Object> params) {
        Map<String, Object> device = DEVICES.get(text(params.get("eqmid")));
        if (device == null) {
            return fail("设备不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>(device);
        // isShare 1: the user manages the device (it is not one shared with them)
        info.put("isShare", "1".equals(device.get("share")) ? 0 : 1);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("info", info);
        detail.put("zlist", new ArrayList<>());
        // the infrared senders that can send the device's codes; isbound marks the one it uses (boxid)
        List<Map<String, Object>> control = new ArrayList<>();
        for (Map<String, Object> controller : controllers(text(device.get("userid")), "2")) {
            if (!Objects.equals(text(controller.get("eqmid")), device.get("eqmid"))) {
                controller.put("isbound", Objects.equals(text(controller.get("eqmid")), device.get("boxid")) ? 1 : 0);
                control.add(controller);
            }
        }
        detail.put("control", control);
        detail.put("share", new ArrayList<>());
        detail.put("scene", scenes(device));
        return ok(detail);
    }

    /** One device's control page, as DeviceControlDetail reads it, from the device's stored state. */
    private static Map<String, Object> controlDetail(Map<String, Object> params) {
        Map<String, Object> device = DEVICES.get(text(params.get("eqmid")));
        if (device == null) {
            return fail("设备不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"status", "online", "power", "wifi", "electricity", "usbstate"}) {
            info.put(key, device.containsKey(key) ? device.get(key) : "0");
        }
        info.put("electricity", String.valueOf(energyOn(text(device.get("eqmsn")), java.time.LocalDate.now())));
        Map<String, Object> countdown = new LinkedHashMap<>();
        countdown.put("usb", secondsLeft(device.get("usbend")));
        countdown.put("power", secondsLeft(device.get("powerend")));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("info", info);
        detail.put("countdown", countdown);
        detail.put("zlist", new ArrayList<>());
        return ok(detail);
    }

    private static List<Map<String, Object>> deviceTypes(String catalogue) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (String entry : catalogue.split(",")) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("etype", Integer.valueOf(entry.split(":")[0]));
            type.put("intypeid", Integer.valueOf(entry.split(":")[0]));
            type.put("intypename", entry.split(":")[1]);
            type.put("imageurl", "");
            types.add(type);
        }
        return types;
    }

    /** The user's devices that can control others of the kind asked for, as ControllerDevice reads them. */
    private static List<Map<String, Object>> controllers(String userid, String type) {
        List<Map<String, Object>> controllers = new ArrayList<>();
        for (Map<String, Object> device : devicesOf(userid)) {
            if (CONTROLLER_TYPES.getOrDefault(type, new ArrayList<>()).contains(device.get("ptype"))) {
                Map<String, Object> controller = new LinkedHashMap<>();
                controller.put("eqmid", number(device.get("eqmid")));
                controller.put("eqmsn", device.get("eqmsn"));
                controller.put("title", device.get("title"));
                controller.put("share", number(device.get("share")));
                controller.put("isbound", 0);
                controllers.add(controller);
            }
        }
        return controllers;
    }

    /** One setting (key/val: isalarm, noticeid, …) of the user's device with this eqmsn. */
    private static Map<String, Object> setField(Map<String, Object> params) {
        for (Map<String, Object> device : devicesOf(text(params.get("userid")))) {
            if (Objects.equals(device.get("eqmsn"), text(params.get("eqmsn")))) {
                // the notice way is sent as isnotice and read back as the device's noticeid
                device.put("isnotice".equals(text(params.get("key"))) ? "noticeid" : text(params.get("key")), text(params.get("val")));
                return ok(null);
            }
        }
        return fail("设备不存在");
    }

    /** A socket's timers: listed by eqmsn and channel, added, changed and deleted by timerid. */
    private static Map<String, Object> timers(String method, Map<String, Object> params) {
        switch (method) {
            case "POST": {
                Map<String, Object> timer = new LinkedHashMap<>();
                int timerid = NEXT_ID.getAndIncrement();
                String eqmsn = text(params.get("eqmsn"));
                int orderby = 1;
                for (Map<String, Object> other : TIMERS.values()) {
                    if (Objects.equals(eqmsn, other.get("eqmsn"))) {
                        orderby++;
                    }
                }
                timer.put("timerid", timerid);
                timer.put("eqmsn", eqmsn);
                timer.put("channel", text(params.get("channel")));
                timer.put("orderby", orderby);
                timer.put("visible", 1);
                putTimer(timer, params);
                TIMERS.put(timerid, timer);
                return ok(null);
            }
            case "PUT": {
                Map<String, Object> timer = TIMERS.get(number(params.get("timer")));
                if (timer == null) {
                    return fail("定时不存在");
                }
                putTimer(timer, params);
                return ok(null);
            }
            case "DELETE":
                return TIMERS.remove(number(params.get("timer"))) == null ? fail("定时不存在") : ok(null);
            default: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> timer : TIMERS.values()) {
                    if (Objects.equals(timer.get("eqmsn"), text(params.get("eqmsn")))
                            && Objects.equals(timer.get("channel"), text(params.get("channel")))) {
                        list.add(timer);
                    }
                }
                return ok(listPoint(list));
            }
        }
    }

    private static void putTimer(Map<String, Object> timer, Map<String, Object> params) {
        timer.put("repeat", text(params.get("repeat")));
        timer.put("works", text(params.get("works")));
        timer.put("open", text(params.get("open")));
        timer.put("close", text(params.get("close")));
        timer.put("type", number(params.get("type")));
        timer.put("isusb", number(params.get("isusb")));
    }

    /**
     * The home page of a user with a hub (a device of port type BC): the hub chosen with setHomeBox,
     * else the first; null without a hub, so StandInServer's own answer applies. The readings and
     * the two notices are those the hub reported last (none before its first report), safe the
     * user's security switch, modelist the mode the user ran last.
     */
    private static Map<String, Object> homePage(String userid) {
        Map<String, Object> hub = null;
        for (Map<String, Object> device : devicesOf(userid)) {
            if ("BC".equals(device.get("ptype")) && (hub == null || Objects.equals(device.get("eqmsn"), HOME_BOX.get(userid)))) {
                hub = device;
            }
        }
        if (hub == null) {
            return null;
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("boxsn", hub.get("eqmsn"));
        home.put("online", number(hub.get("online")));
        home.put("safe", String.valueOf(SAFE.getOrDefault(userid, 0)));
        home.put("evninfo", environment(hub));
        home.put("modelist", LAST_MODE.containsKey(userid) ? java.util.Collections.singletonList(LAST_MODE.get(userid)) : new ArrayList<>());
        List<Map<String, Object>> notices = new ArrayList<>();
        for (String[] line : new String[][]{{"室内空气质量", "show1"}, {"室内舒适度", "show2"}}) {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("title", line[0]);
            notice.put("message", Objects.toString(environment(hub).get(line[1]), ""));
            notices.add(notice);
        }
        home.put("showmsg", notices);
        return ok(home);
    }

    private static Map<String, Object> setHomeBox(Map<String, Object> params) {
        HOME_BOX.put(text(params.get("userid")), text(params.get("eqmsn")));
        return ok(null);
    }

    /** The user's devices grouped by room, as DeviceManageGroup reads them, with the cameras and doorbells CameraEndpoints keeps. */
    private static Map<String, Object> deviceGroups(String userid) {
        Map<String, List<Map<String, Object>>> byRoom = new LinkedHashMap<>();
        List<Map<String, Object>> devices = devicesOf(userid);
        devices.addAll(CameraEndpoints.devicesOf(userid));
        for (Map<String, Object> device : devices) {
            byRoom.computeIfAbsent(Objects.toString(device.get("roomname"), ""), room -> new ArrayList<>()).add(device);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> room : byRoom.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupname", room.getKey());
            group.put("list", room.getValue());
            groups.add(group);
        }
        return ok(listPoint(groups));
    }

    private static List<Map<String, Object>> devicesOf(String userid) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map<String, Object> device : DEVICES.values()) {
            if (Objects.equals(device.get("userid"), userid)) {
                devices.add(device);
            }
        }
        return devices;
    }

    private static Map<String, Object> addHouse(Map<String, Object> params) {
        String name = text(params.get("housename"));
        if (name == null || name.isEmpty()) {
            return fail("房子名称不能为空");
        }
        Map<String, Object> house = new LinkedHashMap<>();
        int houseid = NEXT_ID.getAndIncrement();
        house.put("house_id", houseid);
        house.put("house_name", name);
        house.put("userid", text(params.get("uid")));
        house.put("is_share", "0");
        house.put("is_delete", "0");
        house.put("slist", houseServers(houseid));
        HOUSES.put(houseid, house);
        return ok(String.valueOf(houseid));
    }

    private static Map<String, Object> editHouse(Map<String, Object> params) {
        Map<String, Object> house = HOUSES.get(number(params.get("houseid")));
        if (house == null) {
            return fail("房子不存在");
        }
        house.put("house_name", text(params.get("housename")));
        return ok(null);
    }

    private static Map<String, Object> changeHouse(Map<String, Object> params) {
        Integer houseid = number(params.get("houseid"));
        if (!HOUSES.containsKey(houseid)) {
            return fail("房子不存在");
        }
        CURRENT_HOUSE.put(text(params.get("uid")), houseid);
        return ok(null);
    }

    /** Who made the user's current house; the user when none is chosen (each account manages its own home). */
    static String houseCreatorOf(String uid) {
        Map<String, Object> house = HOUSES.get(CURRENT_HOUSE.get(uid));
        return house == null ? uid : text(house.get("userid"));
    }

    private static List<Map<String, Object>> housesOf(String uid) {
        List<Map<String, Object>> houses = new ArrayList<>();
        for (Map<String, Object> house : HOUSES.values()) {
            if (Objects.equals(house.get("userid"), uid)) {
                house.put("is_default", house.get("house_id").equals(CURRENT_HOUSE.get(uid)) ? "1" : "0");
                houses.add(house);
            }
        }
        return houses;
    }

    private static Map<String, Object> addMode(Map<String, Object> params) {
        Map<String, Object> mode = new LinkedHashMap<>();
        int modeid = NEXT_ID.getAndIncrement();
        mode.put("modeid", modeid);
        // what the app sends back with the mode to run it (pubMode's Ind: 1 runs the mode)
        mode.put("orderby", 1);
        putMode(mode, params);
        MODES.put(modeid, mode);
        return ok(null);
    }

    private static Map<String, Object> editMode(Map<String, Object> params) {
        Map<String, Object> mode = MODES.get(number(params.get("modeid")));
        if (mode == null) {
            return fail("模式不存在");
        }
        putMode(mode, params);
        return ok(null);
    }

    private static void putMode(Map<String, Object> mode, Map<String, Object> params) {
        mode.put("userid", text(params.get("userid")));
        mode.put("title", text(params.get("title")));
        mode.put("imageid", text(params.get("image")));
        mode.put("works", text(params.get("works")));
        mode.put("runtime", text(params.get("runtime")));
        mode.put("istime", number(params.get("istime")));
        mode.put("isevn", number(params.get("isevn")));
        mode.put("elist", array(params.get("list")));
        mode.put("role", text(params.get("role")));
        mode.put("desc", array(params.get("evn")));
    }

    /**
     * An org.json JSONArray the app put in its parameters arrives as Gson wrote the object, its
     * items under "values" (or "myArrayList"); a plain JSON array arrives as a list.
     */
    private static Object array(Object value) {
        if (value instanceof Map) {
            Map<?, ?> wrapped = (Map<?, ?>) value;
            Object items = wrapped.containsKey("values") ? wrapped.get("values") : wrapped.get("myArrayList");
            return items == null ? new ArrayList<>() : items;
        }
        return value == null ? new ArrayList<>() : value;
    }

    private static List<Map<String, Object>> modesOf(String userid) {
        List<Map<String, Object>> modes = new ArrayList<>();
        for (Map<String, Object> mode : MODES.values()) {
            if (String.valueOf(mode.get("userid")).equals(userid)) {
                modes.add(mode);
            }
        }
        return modes;
    }

    private static Integer number(Object value) {
        String text = text(value);
        return text == null || text.isEmpty() ? null : Integer.valueOf(text);
    }

    // ---- Home screens (house servers, messages, scene-mode members, hub configuration, hub environments, weather) ----

    /** Alarm and record messages by user, in the fields of MessageNewCount.ListBean plus typeid, eqmsn and isalarm. */
    private static final Map<String, List<Map<String, Object>>> MESSAGES = new LinkedHashMap<>();

    /** Each city's weather (CityWeather: aqi, zs.des, wd.pic), as put up (put=weather). */
    private static final Map<String, Map<String, Object>> WEATHER = new LinkedHashMap<>();
    /** The picture of each kind of weather (a plain colour of its own), by the kind. */
    private static final Map<String, String> WEATHER_PICTURES = new LinkedHashMap<>();

    /** The weather service tells the city's air quality index, its weather (shown by its picture) and advice on dress. */
    static void putWeather(String city, String aqi, String kind, String advice) {
        if (!WEATHER_PICTURES.containsKey(kind)) {
            WEATHER_PICTURES.put(kind, StandInServer.picture("weather" + (WEATHER_PICTURES.size() + 1), WEATHER_PICTURES.size()));
        }
        Map<String, Object> zs = new LinkedHashMap<>();
        zs.put("des", advice);
        Map<String, Object> wd = new LinkedHashMap<>();
        wd.put("pic", WEATHER_PICTURES.get(kind));
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("aqi", aqi);
        weather.put("zs", zs);
        weather.put("wd", wd);
        WEATHER.put(city, weather);
    }

    /** The answer for a home-screen request; null for any other path. */
    private static Map<String, Object> homeRoute(String path, Map<String, Object> params) {
        if (path.endsWith("home/alarm/newalarmlist.html") || path.endsWith("home/alarm/newalarminfo.html")) {
            return messages(params);
        }
        if (path.endsWith("center/weather.html")) {
            // the weather service is not had: a city's weather as put up, none (no fields) until then
            return ok(WEATHER.getOrDefault(text(params.get("city")), new LinkedHashMap<>()));
        }
        if (path.endsWith("home/env/envlist.html")) {
            return environments(text(params.get("uid")));
        }
        if (path.endsWith("home/eqment/setrole.html")) {
            return modeMembers(text(params.get("userid")));
        }
        if (path.endsWith("home/config/index2.html")) {
            // the hub's configuration file is built from the devices the server holds for it
            return devicesOf(text(params.get("userid"))).stream().anyMatch(device -> Objects.equals(device.get("eqmsn"), text(params.get("boxsn"))))
                    ? ok(null) : fail("中控不存在");
        }
        return null;
    }

    /**
     * The environment of each of the user's hubs (Env), the home page's hub marked is_set: its last
     * readings with the grades and score the home page reckons from them (level the air by PM2.5,
     * SSD the comfort, stain the VOC, levelDesc the score's word), and its log of readings; a hub
     * that has reported nothing has a score of 0 and an empty log.
     */
    private static Map<String, Object> environments(String uid) {
        List<Map<String, Object>> hubs = new ArrayList<>();
        for (Map<String, Object> device : devicesOf(uid)) {
            if ("BC".equals(device.get("ptype"))) {
                Map<String, Object> reckoned = environment(device);
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("eqmsn", device.get("eqmsn"));
                env.put("title", device.get("title"));
                env.put("bg", 0);
                env.put("score", String.valueOf(reckoned.getOrDefault("score", 0)));
                if (!reckoned.isEmpty()) {
                    for (String[] field : new String[][]{{"pm25", "pm"}, {"temp", "temp"}, {"humi", "humi"}, {"voc", "voc"}}) {
                        env.put(field[0], new java.math.BigDecimal(String.valueOf(reckoned.get(field[1]))).stripTrailingZeros().toPlainString());
                    }
                    int score = (Integer) reckoned.get("score");
                    env.put("level", reckoned.get("show1"));
                    env.put("levelDesc", score >= 100 ? "环境优秀" : score >= 75 ? "环境良好" : score >= 50 ? "环境一般" : "环境较差");
                    env.put("SSD", reckoned.get("show2"));
                    env.put("stain", "VOC" + reckoned.get("vocdesc"));
                }
                env.put("loglist", new ArrayList<>(ENV_LOG.getOrDefault(text(device.get("eqmsn")), new ArrayList<>())));
                hubs.add(env);
            }
        }
        for (Map<String, Object> env : hubs) {
            boolean chosen = HOME_BOX.containsKey(uid) ? Objects.equals(env.get("eqmsn"), HOME_BOX.get(uid)) : env == hubs.get(0);
            env.put("is_set", chosen ? "1" : "0");
        }
        if (hubs.isEmpty()) {
            return fail("暂无数据");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("envlist", hubs);
        return ok(result);
    }

    /** The servers a house is served from (HouseResInfo): this stand-in, as the server setting names it. */
    private static Map<String, Object> houseServers(int houseid) {
        String server = System.getProperty("ehome.server", "http://127.0.0.1") + "/";
        Map<String, Object> servers = new LinkedHashMap<>();
        servers.put("house_id", String.valueOf(houseid));
        for (String key : new String[]{"centerurl", "restfullurl", "socketurl", "wuyeurl"}) {
            servers.put(key, server);
        }
        return servers;
    }

    /**
     * The messages asked for, alarms (isalarm 1) or records (0), of one type if typeid is given: a
     * week of their counts up to the asked day (or today), and those of that day, after lastid when
     * paging ("0": from the first).
     */
    private static Map<String, Object> messages(Map<String, Object> params) {
        String times = text(params.get("times"));
        java.time.LocalDate day = times == null || times.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(times);
        String isalarm = text(params.get("isalarm"));
        String typeid = text(params.get("typeid"));
        String lastid = text(params.get("lastid"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> message : MESSAGES.getOrDefault(text(params.get("userid")), new ArrayList<>())) {
            if ((isalarm == null || isalarm.equals(message.get("isalarm"))) && (typeid == null || typeid.equals(message.get("typeid")))) {
                mine.add(message);
            }
        }
        List<Map<String, Object>> total = new ArrayList<>();
        for (int back = 6; back >= 0; back--) {
            String date = day.minusDays(back).toString();
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("times", date);
            count.put("days", date.substring(5));
            count.put("counts", mine.stream().filter(message -> String.valueOf(message.get("times")).startsWith(date)).count());
            total.add(count);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        // the first page is asked for with lastid "0" (no message has that id)
        boolean afterLast = lastid == null || lastid.isEmpty() || "0".equals(lastid);
        for (Map<String, Object> message : mine) {
            if (afterLast && String.valueOf(message.get("times")).startsWith(day.toString())) {
                list.add(message);
            }
            afterLast = afterLast || Objects.equals(lastid, message.get("alarmid"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("total", total);
        return ok(answer);
    }

    /**
     * Who may run a user's scene modes (ModeUserInfo): the user's family as CommunityEndpoints keeps
     * it (the app reads its family list, FamilyMember, from this same address, so no role is sent:
     * FamilyMember's role is its own screen state; a new mode selects every member itself).
     */
    private static Map<String, Object> modeMembers(String userid) {
        if (StandInServer.nicknameOf(userid) == null) {
            return fail("用户不存在");
        }
        return ok(listPoint(CommunityEndpoints.family(userid)));
    }

    /** The mode owner's family, role 1 for those the mode's "role" (uids joined by "-") names. */
    private static List<Map<String, Object>> modeShare(Map<String, Object> mode) {
        List<String> roles = java.util.Arrays.asList(String.valueOf(mode.get("role")).split("-"));
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> member : CommunityEndpoints.family(String.valueOf(mode.get("userid")))) {
            Map<String, Object> shared = new LinkedHashMap<>(member);
            shared.put("role", roles.contains(member.get("ssoid")) ? 1 : 0);
            members.add(shared);
        }
        return members;
    }

    // ---- The hub's side (DeviceHub and StandInServer.raise read and write it): QR lookup, energy, scene keys, alarms, readings ----

    /** The serial of each scanned code, by barcode (the QR lookup): a device added by that code takes it. */
    private static final Map<String, String> SCANNED = new LinkedHashMap<>();
    /** Each socket's energy in watt-hours, by serial, then by day. */
    private static final Map<String, Map<java.time.LocalDate, Integer>> ENERGY = new LinkedHashMap<>();
    /** Each user's security switch (pubSafe), 1 armed. */
    private static final Map<String, Integer> SAFE = new LinkedHashMap<>();
    /** The mode each user ran last, as HomeMode reads it. */
    private static final Map<String, Map<String, Object>> LAST_MODE = new LinkedHashMap<>();
    /** A scene switch (port type QJ) has four keys, each running the mode set on it. */
    private static final int SCENE_KEYS = 4;

    private static Map<String, Object> hubRoute(String path, Map<String, Object> params) {
        if (path.endsWith("home/eqment/getercode.html")) {
            return qrLookup(text(params.get("barcode")), text(params.get("eqmsn")));
        }
        if (path.endsWith("home/energy.html")) {
            return ok(listPoint(energy(text(params.get("eqmsn")), number(params.get("id")))));
        }
        if (path.endsWith("home/eqment/setscene.html")) {
            return setScene(params);
        }
        if (path.endsWith("home/alarm/alarminfo.html")) {
            return ok(listPoint(recordsByType(text(params.get("userid")), text(params.get("times")))));
        }
        if (path.endsWith("home/alarm/getalarmbysn.html")) {
            return ok(listPoint(alarmsOf(text(params.get("eqmsn")))));
        }
        return null;
    }

    /**
     * A device's QR code names its serial (SN) and its code (BarCode); the code starts with the port
     * type of the product, which the catalogue (PORT_TYPES) turns into its type.
     */
    private static Map<String, Object> qrLookup(String barcode, String eqmsn) {
        String ptype = barcode == null ? "" : barcode.replaceAll("[^A-Z].*$", "");
        for (Map.Entry<String, String> type : PORT_TYPES.entrySet()) {
            if (type.getValue().equals(ptype)) {
                SCANNED.put(barcode, eqmsn);
                Map<String, Object> qr = new LinkedHashMap<>();
                qr.put("eqmsn", eqmsn);
                qr.put("barcode", barcode);
                qr.put("protocolid", "1");
                qr.put("ptype", ptype);
                qr.put("etype", Integer.valueOf(type.getKey()));
                qr.put("isap", 0);
                qr.put("is_config", 0);
                return ok(qr);
            }
        }
        return fail("非标准设备二维码");
    }

    /** A device behind a hub takes the next place on it (orderby); its energy counter starts at 0. */
    private static void placeOnHub(Map<String, Object> device) {
        String boxsn = text(device.get("boxsn"));
        if (boxsn == null || boxsn.isEmpty()) {
            return;
        }
        int orderby = 1;
        for (Map<String, Object> other : DEVICES.values()) {
            if (boxsn.equals(other.get("boxsn")) && other.get("orderby") != null) {
                orderby = Math.max(orderby, number(other.get("orderby")) + 1);
            }
        }
        device.put("orderby", String.valueOf(orderby));
        device.put("energy", "0");
    }

    /** Every device entry, for DeviceHub. */
    static List<Map<String, Object>> devices() {
        return new ArrayList<>(DEVICES.values());
    }

    /** The entries of the device with this serial (one for each user holding it). */
    static List<Map<String, Object>> withSn(String eqmsn) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map<String, Object> device : DEVICES.values()) {
            if (eqmsn != null && eqmsn.equals(device.get("eqmsn"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** The timers of the socket with this serial, every socket's when null. */
    static List<Map<String, Object>> timersOf(String eqmsn) {
        List<Map<String, Object>> timers = new ArrayList<>();
        for (Map<String, Object> timer : TIMERS.values()) {
            if (eqmsn == null || eqmsn.equals(timer.get("eqmsn"))) {
                timers.add(timer);
            }
        }
        return timers;
    }

    /** The devices a mode holds (ModeEqment: eqmsn, boxsn, channel, status), for a mode's run. */
    static List<?> modeDevices(int modeid) {
        Map<String, Object> mode = MODES.get(modeid);
        if (mode == null) {
            return new ArrayList<>();
        }
        Map<String, Object> ran = new LinkedHashMap<>();
        ran.put("title", mode.get("title"));
        LAST_MODE.put(text(mode.get("userid")), ran);
        return (List<?>) mode.get("elist");
    }

    static void setSafe(String userid, int safe) {
        SAFE.put(userid, safe);
    }

    static void addEnergy(String eqmsn, java.time.LocalDate day, int wattHours) {
        ENERGY.computeIfAbsent(eqmsn, sn -> new LinkedHashMap<>()).merge(day, wattHours, Integer::sum);
    }

    static int energyOn(String eqmsn, java.time.LocalDate day) {
        return ENERGY.getOrDefault(eqmsn, new LinkedHashMap<>()).getOrDefault(day, 0);
    }

    /** Seconds left of a count-down ending at end (a time in millis), 0 when none runs. */
    private static int secondsLeft(Object end) {
        return end instanceof Long ? (int) Math.max(0, ((Long) end - System.currentTimeMillis()) / 1000) : 0;
    }

    /** isusb 5: the socket's count-down, 6: the USB one. */
    private static int countdownLeft(String eqmsn, String isusb) {
        List<Map<String, Object>> devices = withSn(eqmsn);
        return devices.isEmpty() ? 0 : secondsLeft(devices.get(0).get("6".equals(isusb) ? "usbend" : "powerend"));
    }

    /** id 1: the last 7 days, 2: the days of this month, 3: the months of this year (Energy). */
    private static List<Map<String, Object>> energy(String eqmsn, int id) {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<Map<String, Object>> points = new ArrayList<>();
        if (id == 3) {
            for (int month = 1; month <= today.getMonthValue(); month++) {
                int total = 0;
                for (java.time.LocalDate day = today.withMonth(month).withDayOfMonth(1); day.getMonthValue() == month && !day.isAfter(today); day = day.plusDays(1)) {
                    total += energyOn(eqmsn, day);
                }
                points.add(energyPoint(total, today.withMonth(month).withDayOfMonth(1)));
            }
            return points;
        }
        java.time.LocalDate from = id == 2 ? today.withDayOfMonth(1) : today.minusDays(6);
        for (java.time.LocalDate day = from; !day.isAfter(today); day = day.plusDays(1)) {
            points.add(energyPoint(energyOn(eqmsn, day), day));
        }
        return points;
    }

    private static Map<String, Object> energyPoint(int wattHours, java.time.LocalDate day) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("electricity", String.valueOf(wattHours));
        point.put("day", String.valueOf(day.getDayOfMonth()));
        point.put("month", String.valueOf(day.getMonthValue()));
        return point;
    }

    /** A scene switch's key (channel) runs the mode set on it; modeid 0 clears the key. */
    private static Map<String, Object> setScene(Map<String, Object> params) {
        Map<String, Object> device = DEVICES.get(text(params.get("eqmid")));
        if (device == null) {
            return fail("设备不存在");
        }
        device.put("scene" + text(params.get("channel")), number(params.get("modeid")));
        return ok(null);
    }

    /** The keys of a scene switch (ModeSwitchInfo) with the mode set on each; none for other devices. */
    private static List<Map<String, Object>> scenes(Map<String, Object> device) {
        List<Map<String, Object>> keys = new ArrayList<>();
        if (!"QJ".equals(device.get("ptype"))) {
            return keys;
        }
        for (int channel = 1; channel <= SCENE_KEYS; channel++) {
            Integer modeid = (Integer) device.get("scene" + channel);
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("eqmid", number(device.get("eqmid")));
            key.put("eqmsn", device.get("eqmsn"));
            key.put("channel", channel);
            key.put("modeid", modeid == null ? 0 : modeid);
            key.put("keyname", "按键" + channel);
            key.put("title", modeid == null || !MODES.containsKey(modeid) ? "未设置" : MODES.get(modeid).get("title"));
            keys.add(key);
        }
        return keys;
    }

    /**
     * A device raises an alarm: the message is kept for each user holding it (the message centre,
     * the device's alarm records) and the hub tells their phones (pubAlarmChange, and a push). text: what
     * happened, by default the device's name and 报警.
     */
    static void raiseAlarm(String eqmsn, String text) {
        if (withSn(eqmsn).isEmpty()) {
            throw new IllegalArgumentException("no device " + eqmsn);
        }
        for (Map<String, Object> device : withSn(eqmsn)) {
            String content = text == null ? device.get("title") + "报警" : text;
            keepMessage(device, content, "1");
            DeviceHub.alarm(device, content);
        }
    }

    /**
     * A device reports an event that is no alarm (text: what happened): kept as a record (isalarm 0)
     * of the device's type for each user holding it, the message centre's 记录; no phone is alarmed.
     */
    static void raiseRecord(String eqmsn, String text) {
        if (withSn(eqmsn).isEmpty()) {
            throw new IllegalArgumentException("no device " + eqmsn);
        }
        for (Map<String, Object> device : withSn(eqmsn)) {
            keepMessage(device, text, "0");
        }
    }

    /** A message of the device, now, kept for the user holding it (isalarm 1 an alarm, 0 a record). */
    private static void keepMessage(Map<String, Object> device, String content, String isalarm) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("alarmid", String.valueOf(NEXT_ID.getAndIncrement()));
        message.put("times", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        message.put("housename", Objects.toString(device.get("roomname"), ""));
        message.put("content", content);
        message.put("typeid", device.get("typeid"));
        message.put("isalarm", isalarm);
        message.put("eqmsn", device.get("eqmsn"));
        message.put("title", device.get("title"));
        MESSAGES.computeIfAbsent(text(device.get("userid")), user -> new ArrayList<>()).add(message);
    }

    /** The user's messages of a day counted by device type (MessageRecordInfo). */
    private static List<Map<String, Object>> recordsByType(String userid, String times) {
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> message : MESSAGES.getOrDefault(userid, new ArrayList<>())) {
            if (times == null || String.valueOf(message.get("times")).startsWith(times)) {
                Map<String, Object> record = byType.computeIfAbsent(text(message.get("typeid")), typeid -> {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("typeid", typeid);
                    entry.put("title", typeName(typeid));
                    entry.put("count", "0");
                    return entry;
                });
                record.put("count", String.valueOf(number(record.get("count")) + 1));
            }
        }
        return new ArrayList<>(byType.values());
    }

    /** A device's alarms, newest first (MessageDetails). */
    private static List<Map<String, Object>> alarmsOf(String eqmsn) {
        List<Map<String, Object>> alarms = new ArrayList<>();
        for (List<Map<String, Object>> messages : MESSAGES.values()) {
            for (Map<String, Object> message : messages) {
                if (Objects.equals(eqmsn, message.get("eqmsn")) && "1".equals(message.get("isalarm"))) {
                    Map<String, Object> alarm = new LinkedHashMap<>();
                    alarm.put("typeid", message.get("typeid"));
                    alarm.put("title", message.get("content"));
                    alarm.put("times", message.get("times"));
                    alarms.add(0, alarm);
                }
            }
        }
        return alarms;
    }

    private static String typeName(String typeid) {
        for (String entry : (DUDU_TYPES + "," + HW_TYPES).split(",")) {
            if (entry.split(":")[0].equals(typeid)) {
                return entry.split(":")[1];
            }
        }
        return "设备";
    }

    /** Each hub's log of readings by serial (Env.LoglistEntity: the time, PM2.5 and score of each report). */
    private static final Map<String, List<Map<String, Object>>> ENV_LOG = new LinkedHashMap<>();

    /**
     * The hub reports its readings (PM2.5 in μg/m3, temperature, humidity in %, VOC in mg/m3): they
     * are kept on the hub and in its log, and its phones are told (pubEvnChange).
     */
    static void report(String boxsn, String pm, String temp, String humi, String voc) {
        List<Map<String, Object>> hubs = withSn(boxsn);
        if (hubs.isEmpty()) {
            throw new IllegalArgumentException("no hub " + boxsn);
        }
        Map<String, Object> readings = new LinkedHashMap<>();
        readings.put("pm", pm);
        readings.put("temp", Float.valueOf(temp));
        readings.put("humi", Float.valueOf(humi));
        readings.put("voc", voc);
        for (Map<String, Object> hub : hubs) {
            hub.put("readings", readings);
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("year", String.valueOf(now.getYear()));
        log.put("mouth", String.valueOf(now.getMonthValue()));
        log.put("day", String.valueOf(now.getDayOfMonth()));
        log.put("hours", String.valueOf(now.getHour()));
        log.put("pm25", pm);
        log.put("uploadtime", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> environment = environment(hubs.get(0));
        log.put("score", String.valueOf(environment.get("score")));
        ENV_LOG.computeIfAbsent(boxsn, sn -> new ArrayList<>()).add(log);
        DeviceHub.environment(hubs.get(0), environment);
    }

    /**
     * What the home page shows of the hub's last readings (HomeEnvInfo, plus the two notices as
     * show1 and show2): the air quality by PM2.5, the comfort by temperature and humidity, a score
     * of 100 less a share for each reading out of its range. Empty before the first report.
     */
    private static Map<String, Object> environment(Map<String, Object> hub) {
        @SuppressWarnings("unchecked")
        Map<String, Object> readings = (Map<String, Object>) hub.get("readings");
        Map<String, Object> env = new LinkedHashMap<>();
        if (readings == null) {
            return env;
        }
        float pm = Float.parseFloat(String.valueOf(readings.get("pm")));
        float temp = (Float) readings.get("temp");
        float humi = (Float) readings.get("humi");
        float voc = Float.parseFloat(String.valueOf(readings.get("voc")));
        env.putAll(readings);
        env.put("pm25", pm);
        env.put("vocdesc", voc <= 0.6f ? "正常" : "超标");
        env.put("show1", pm <= 35 ? "优" : pm <= 75 ? "良" : pm <= 115 ? "轻度污染" : pm <= 150 ? "中度污染" : "重度污染");
        env.put("show2", temp > 26 ? "偏热" : temp < 18 ? "偏冷" : humi < 40 ? "干燥" : humi > 70 ? "潮湿" : "舒适");
        int score = 100 - (pm > 75 ? 25 : 0) - (voc > 0.6f ? 25 : 0) - ("舒适".equals(env.get("show2")) ? 0 : 25);
        env.put("score", score);
        return env;
    }

    /** The load plugged into a socket draws this current (in tenths of an ampere) while it is on. */
    static void plugIn(String eqmsn, String tenthsOfAmpere, String usbTenths) {
        if (withSn(eqmsn).isEmpty()) {
            throw new IllegalArgumentException("no socket " + eqmsn);
        }
        for (Map<String, Object> socket : withSn(eqmsn)) {
            socket.put("load", tenthsOfAmpere);
            socket.put("usbload", usbTenths == null ? "0" : usbTenths);
        }
    }

    // ---- Devices the user adds through another service (a TTLock lock, LockCloudEndpoints; an F300 lock, F300Endpoints) ----

    /** Puts such a device on the user's device and control lists, with its port type; returns its eqmid. */
    static String putDevice(String userid, String title, String typeid, String ptype, String eqmsn) {
        Map<String, Object> device = new LinkedHashMap<>();
        String eqmid = String.valueOf(NEXT_ID.getAndIncrement());
        device.put("eqmid", eqmid);
        device.put("userid", userid);
        device.put("title", title);
        device.put("typeid", typeid);
        device.put("ptype", ptype);
        device.put("eqmsn", eqmsn);
        device.put("roomid", "0");
        device.put("roomname", "");
        device.put("channel", "1");
        device.put("status", "0");
        device.put("online", "1");
        device.put("share", "0");
        DEVICES.put(eqmid, device);
        return eqmid;
    }

    static Map<String, Object> device(String eqmid) {
        return DEVICES.get(eqmid);
    }

    static void removeDevice(String eqmid) {
        DEVICES.remove(eqmid);
    }
}
