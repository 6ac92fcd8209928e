// Stand-in for the home hub as the cloud relays it over socket.io (the devices themselves cannot
// be had): takes the commands the app emits on SocketIoChannel and answers them on the user's
// phones, computed from the command and from each device's state kept in DeviceEndpoints' store,
// so that the REST pages (control.html, countdown.html, energy.html, timer.html, index.html) read
// the same state back. Smart sockets (pubRemregTc: switch, USB, readings, count-downs, timers),
// devices behind a hub (pubState, pubStateCon), IR blasters (pubRemreg), settings, firmware, the
// hub's configuration, security, scene modes, Wi-Fi setup (with WifiDeviceStandIn; a device that
// joins the network is online: pubOnlineChange), the mini gateway's actuator search. What devices do by themselves (an alarm, the hub's readings, the load
// on a socket) comes through StandInServer.raise.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.text;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class DeviceHub {

    /** Mains voltage of the home, for a socket's energy from the current its load draws. */
    private static final double VOLTS = 220;
    /**
     * The IR firmware the hubs and IR blasters carry: 2 (SocketClient.FirmwareShop.TJ), whose codes
     * the app matches from its own IR code table.
     */
    private static final int IR_FIRMWARE = 2;
    private static final AtomicInteger NEXT_SN = new AtomicInteger(1);
    private static ScheduledExecutorService clock;

    private DeviceHub() {
    }

    /** One command the phone of uid emitted; the answers go to uid's phones. */
    static void command(String uid, String name, Map<String, Object> data) {
        synchronized (StandInServer.class) {
            startClock();
            String boxsn = text(data.get("boxsn"));
            switch (name) {
                case "pubRemregTc":
                    socket(uid, boxsn, number(data.get("ind")), text(data.get("val")), text(data.get("rem")), text(data.get("str")));
                    break;
                case "pubRemreg":
                    // an IR blaster's own light (ind 2): on 88, off 89
                    if (number(data.get("ind")) == 2) {
                        put(boxsn, "status", text(data.get("val")));
                        stateChange(uid, boxsn, boxsn, 1, text(data.get("val")));
                    }
                    break;
                case "pubState":
                    behindHub(uid, boxsn, text(data.get("eqmId")), text(data.get("state")));
                    break;
                case "pubStateCon":
                    put(text(data.get("eqmsn")), "status", text(data.get("state")));
                    stateChange(uid, boxsn, text(data.get("eqmsn")), number(data.get("channel")), text(data.get("state")));
                    break;
                case "pubSearchCon":
                    searchActuator(uid, boxsn, number(data.get("state")), number(data.get("channel")), text(data.get("eqmsn")));
                    break;
                case "pubSetting":
                    setting(uid, text(data.get("eqmsn")), number(data.get("state")), text(data.get("value")));
                    break;
                case "pubFirmware":
                    firmware(uid, boxsn, text(data.get("action")), number(data.get("key")));
                    break;
                case "pubInit":
                    configure(uid, boxsn);
                    break;
                case "pubSafe":
                    safe(uid, text(data.get("userid")), number(data.get("safe")));
                    break;
                case "pubMode":
                    mode(uid, number(data.get("modId")), number(data.get("Ind")), data.get("msgId"));
                    break;
                case "pubSmartConfig":
                    smartConfig(uid, text(data.get("eqmsn")));
                    break;
                case "queryApResult":
                    if (WifiDeviceStandIn.joined(text(data.get("eqmsn")))) {
                        SocketIoChannel.emit(uid, "apConfigResult", new LinkedHashMap<>());
                    }
                    break;
                default:
                    // infrared codes (pubIRMatch, pubIrMatchTjia, pubIrdCmd) go out as light: the
                    // hub keeps the last it sent
                    if (boxsn != null) {
                        put(boxsn, "irsent", name + " " + data);
                    }
                    break;
            }
        }
    }

    /**
     * A smart socket (its own serial is the boxsn): ind 2 switch, 3 USB, 4 energy since the last
     * reading, 9 current and temperature, 5/6 count-down of the switch / USB (str: minutes), 7/8 a
     * timer of the switch / USB on or off (rem: the timer's orderby).
     */
    private static void socket(String uid, String sn, int ind, String val, String rem, String str) {
        Map<String, Object> device = first(sn);
        if (device == null) {
            return;
        }
        switch (ind) {
            case 2:
            case 3:
                account(device);
                put(sn, ind == 2 ? "status" : "usbstate", val);
                if ("89".equals(val)) {
                    put(sn, ind == 2 ? "powerend" : "usbend", null);
                }
                remregChange(uid, sn, ind, val, "0");
                break;
            case 4:
                remregChange(uid, sn, 4, "88", String.valueOf(account(device)));
                break;
            case 9:
                remregChange(uid, sn, 9, String.valueOf(current(device, "status", "load")), String.valueOf(current(device, "usbstate", "usbload")));
                break;
            case 5:
            case 6: {
                Long end = "88".equals(val) ? System.currentTimeMillis() + (long) (Double.parseDouble(str) * 60000) : null;
                put(sn, ind == 5 ? "powerend" : "usbend", end);
                remregChange(uid, sn, ind, val, "0");
                break;
            }
            case 7:
            case 8:
                for (Map<String, Object> timer : DeviceEndpoints.timersOf(sn)) {
                    if (Objects.equals(String.valueOf(timer.get("orderby")), rem) && Objects.equals(timer.get("isusb"), ind == 7 ? 5 : 6)) {
                        timer.put("visible", "88".equals(val) ? 1 : 0);
                    }
                }
                remregChange(uid, sn, ind, val, rem);
                break;
            default:
                break;
        }
    }

    /** The current (tenths of an ampere) an output draws: its load while it is on. */
    private static int current(Map<String, Object> device, String output, String load) {
        return "88".equals(device.get(output)) ? number(device.get(load)) : 0;
    }

    /**
     * Brings a socket's energy up to now (the load drawn while on since the last account) and gives
     * the whole watt-hours since the last reading; today's total and each day's are kept.
     */
    private static int account(Map<String, Object> device) {
        long now = System.currentTimeMillis();
        Object since = device.get("accounted");
        double hours = since == null ? 0 : (now - (Long) since) / 3600000.0;
        double carry = device.get("carry") == null ? 0 : (Double) device.get("carry");
        carry += VOLTS * current(device, "status", "load") / 10.0 * hours;
        int whole = (int) carry;
        String sn = text(device.get("eqmsn"));
        put(sn, "accounted", now);
        put(sn, "carry", carry - whole);
        if (whole > 0) {
            DeviceEndpoints.addEnergy(sn, LocalDate.now(), whole);
        }
        return whole;
    }

    private static void remregChange(String uid, String sn, int ind, String val, String rem) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("boxsn", sn);
        change.put("ind", String.valueOf(ind));
        change.put("val", val);
        change.put("rem", rem);
        Map<String, Object> device = first(sn);
        // the socket warms with the current it carries
        change.put("temp", 25 + (device == null ? 0 : current(device, "status", "load") / 10));
        SocketIoChannel.emit(uid, "pubRemregChange", change);
    }

    /** A device behind the hub, named by its place on the hub (orderby): curtain, feeder, lock, ... */
    private static void behindHub(String uid, String boxsn, String orderby, String state) {
        for (Map<String, Object> device : DeviceEndpoints.devices()) {
            if (Objects.equals(device.get("boxsn"), boxsn) && Objects.equals(device.get("orderby"), orderby)) {
                device.put("status", state);
                stateChange(uid, boxsn, text(device.get("eqmsn")), number(device.get("channel")), state);
                return;
            }
        }
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("boxsn", boxsn);
        // 2: 指令错误, no such device on the hub
        error.put("state", 2);
        SocketIoChannel.emit(uid, "pubErrorChange", error);
    }

    private static void stateChange(String uid, String boxsn, String eqmsn, int channel, String state) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("boxsn", boxsn);
        change.put("eqmsn", eqmsn);
        change.put("channel", channel);
        change.put("state", number(state));
        SocketIoChannel.emit(uid, "pubStateChange", change);
    }

    /**
     * The mini gateway's actuator search (state 1): a new actuator in learning mode answers three
     * times, once for each press of its learn key; pairing (state 2) takes it onto the gateway.
     */
    private static void searchActuator(String uid, String boxsn, int state, int tipstype, String eqmsn) {
        if (state == 2) {
            put(boxsn, "paired", eqmsn);
            return;
        }
        Map<String, Object> found = new LinkedHashMap<>();
        found.put("msgid", NEXT_SN.get());
        found.put("boxsn", boxsn);
        found.put("eqmsn", boxsn + "-" + NEXT_SN.getAndIncrement());
        found.put("channel", tipstype == 132 ? 4 : 1);
        found.put("status", 1);
        for (int press = 1; press <= 3; press++) {
            clock.schedule(() -> SocketIoChannel.emit(uid, "pubSearchConChange", found), press * 500L, TimeUnit.MILLISECONDS);
        }
    }

    /** pubSetting's state: 5 the voice alarm, 8 the alarm sensitivity, 10 the light's colour. */
    private static void setting(String uid, String eqmsn, int state, String value) {
        String key = state == 5 ? "isvoice" : state == 8 ? "sensitivity" : state == 10 ? "color" : "setting" + state;
        put(eqmsn, key, key.equals("isvoice") || key.equals("sensitivity") ? (Object) number(value) : value);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("eqmsn", eqmsn);
        change.put("state", state);
        change.put("value", value);
        SocketIoChannel.emit(uid, "pubSettingChange", change);
    }

    /**
     * key 8 asks which IR firmware the controller carries (venderid); any other key upgrades the
     * firmware part: content "key|result|old version|new version".
     */
    private static void firmware(String uid, String boxsn, String action, int key) {
        Map<String, Object> device = first(boxsn);
        if (device == null) {
            return;
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("boxsn", boxsn);
        change.put("action", action);
        if (key == 8) {
            change.put("venderid", IR_FIRMWARE);
        } else {
            int version = device.get("version") == null ? 1 : number(device.get("version"));
            put(boxsn, "version", String.valueOf(version + 1));
            change.put("content", key + "|0|" + version + "|" + (version + 1));
        }
        SocketIoChannel.emit(uid, "pubFirmwareChange", change);
    }

    /**
     * The hub fetches its configuration (home/config/index2.html: the devices the server holds
     * behind it): state 1 done, -126 when the server holds no such hub.
     */
    private static void configure(String uid, String boxsn) {
        Map<String, Object> hub = first(boxsn);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("boxsn", boxsn);
        change.put("state", hub == null ? -126 : 1);
        if (hub != null) {
            int count = 0;
            for (Map<String, Object> device : DeviceEndpoints.devices()) {
                count += Objects.equals(device.get("boxsn"), boxsn) ? 1 : 0;
            }
            put(boxsn, "configured", count);
        }
        SocketIoChannel.emit(uid, "pubInitChange", change);
    }

    private static void safe(String uid, String userid, int safe) {
        DeviceEndpoints.setSafe(userid, safe);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("state", 1);
        change.put("safe", safe);
        SocketIoChannel.emit(uid, "pubSafeChange", change);
    }

    /** Ind 1 runs the mode: each of its devices is set to the state the mode holds for it. */
    private static void mode(String uid, int modeid, int ind, Object msgId) {
        if (ind == 1) {
            for (Object item : DeviceEndpoints.modeDevices(modeid)) {
                Map<?, ?> eqment = (Map<?, ?>) item;
                String state = text(eqment.get("status"));
                String eqmsn = text(eqment.get("eqmsn"));
                Map<String, Object> device = first(eqmsn);
                if (device != null && "TC".equals(device.get("ptype"))) {
                    socket(uid, eqmsn, 2, state, "0", "");
                } else if (device != null) {
                    put(eqmsn, "status", state);
                    stateChange(uid, text(eqment.get("boxsn")), eqmsn, number(eqment.get("channel")), state);
                }
            }
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("msgId", msgId);
        change.put("Ind", ind);
        change.put("modId", modeid);
        change.put("uid", uid);
        SocketIoChannel.emit(uid, "pubModeChange", change);
    }

    /** The device with this serial goes into smart-config mode, waiting for the phone's packets. */
    private static void smartConfig(String uid, String eqmsn) {
        boolean listening = eqmsn != null && !eqmsn.isEmpty() && WifiDeviceStandIn.expect(eqmsn);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("success", listening);
        SocketIoChannel.emit(uid, "pubSmartConfigChange", change);
    }

    /** A device raises an alarm: SocketClient's pubAlarmChange and a push, for each user holding the device. */
    static void alarm(Map<String, Object> device, String text) {
        Map<String, Object> alarm = new LinkedHashMap<>();
        alarm.put("eqmsn", device.get("eqmsn"));
        alarm.put("bid", device.get("boxsn"));
        alarm.put("type", number(device.get("typeid")));
        alarm.put("state", "1");
        alarm.put("text", text);
        StandInServer.alarm(text(device.get("userid")), alarm);
    }

    /** A device joined the network: the phones of the users holding it are told it is online. */
    static void online(String eqmsn) {
        synchronized (StandInServer.class) {
            for (Map<String, Object> device : DeviceEndpoints.withSn(eqmsn)) {
                device.put("online", "1");
                Map<String, Object> change = new LinkedHashMap<>();
                change.put("msgid", System.currentTimeMillis());
                change.put("eqmnumber", eqmsn);
                change.put("state", 1);
                change.put("portType", device.get("ptype"));
                SocketIoChannel.emit(text(device.get("userid")), "pubOnlineChange", change);
            }
        }
    }

    /** The hub reports its environment readings. */
    static void environment(Map<String, Object> hub, Map<String, Object> readings) {
        Map<String, Object> change = new LinkedHashMap<>(readings);
        change.put("boxsn", hub.get("eqmsn"));
        SocketIoChannel.emit(text(hub.get("userid")), "pubEvnChange", change);
    }

    /**
     * Every 20 s: a count-down that ran out switches its output off; a timer switches its output
     * on at its open time and off at its close time on the days it repeats.
     */
    private static void tick() {
        synchronized (StandInServer.class) {
            long now = System.currentTimeMillis();
            for (Map<String, Object> device : DeviceEndpoints.devices()) {
                String sn = text(device.get("eqmsn"));
                for (String[] output : new String[][]{{"powerend", "2", "5"}, {"usbend", "3", "6"}}) {
                    Object end = device.get(output[0]);
                    if (end instanceof Long && (Long) end <= now) {
                        socket(text(device.get("userid")), sn, Integer.parseInt(output[2]), "89", "0", "0");
                        socket(text(device.get("userid")), sn, Integer.parseInt(output[1]), "89", "0", "");
                    }
                }
            }
            LocalDateTime time = LocalDateTime.now();
            String minute = time.toLocalTime().withSecond(0).withNano(0).toString();
            for (Map<String, Object> timer : DeviceEndpoints.timersOf(null)) {
                if (Objects.equals(timer.get("visible"), 1) && !minute.equals(timer.get("ran")) && repeatsOn(timer, time.toLocalDate())
                        && (minute.equals(timer.get("open")) || minute.equals(timer.get("close")))) {
                    timer.put("ran", minute);
                    Map<String, Object> device = first(text(timer.get("eqmsn")));
                    int output = Objects.equals(timer.get("isusb"), 6) ? 3 : 2;
                    if (device != null) {
                        socket(text(device.get("userid")), text(device.get("eqmsn")), output, minute.equals(timer.get("open")) ? "88" : "89", "0", "");
                    }
                    if ("1".equals(timer.get("repeat")) && minute.equals(timer.get("close"))) {
                        timer.put("visible", 0);
                    }
                }
            }
        }
    }

    /** repeat 1 once, 2 every day, 3 working days, 4 weekends, 5 the days in works (1 Monday .. 7). */
    private static boolean repeatsOn(Map<String, Object> timer, LocalDate day) {
        int weekday = day.getDayOfWeek().getValue();
        switch (String.valueOf(timer.get("repeat"))) {
            case "3":
                return weekday <= 5;
            case "4":
                return weekday > 5;
            case "5":
                return String.valueOf(timer.get("works")).contains(String.valueOf(weekday));
            default:
                return true;
        }
    }

    private static void startClock() {
        if (clock == null) {
            clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "stand-in hub");
                thread.setDaemon(true);
                return thread;
            });
            clock.scheduleAtFixedRate(DeviceHub::tick, 20, 20, TimeUnit.SECONDS);
        }
    }

    private static Map<String, Object> first(String eqmsn) {
        List<Map<String, Object>> devices = DeviceEndpoints.withSn(eqmsn);
        return devices.isEmpty() ? null : devices.get(0);
    }

    /** Sets a field of the device with this serial, for each user holding it. */
    private static void put(String eqmsn, String key, Object value) {
        for (Map<String, Object> device : DeviceEndpoints.withSn(eqmsn)) {
            device.put(key, value);
        }
    }

    private static int number(Object value) {
        String text = text(value);
        return text == null || text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }
}
