// Stand-in for the home hub and its music cloud, which cannot be had: a loopback TCP server on the
// hub's port speaking HopeSocket's packet format ("HOPE", 0, length in two bytes high first, UTF-8
// body {"Cmd":..,"Data":{..}}), keeping per music device its player (song, play state, loop mode,
// source, effect, volume, position) and answering each command with the player's state as the
// app reads it; and the "api" path of the music HTTP API (APIService): the server time, the
// sign-in of a partner app's user by phone (VerifyExternalUser: a token, also set as the session
// cookie the later calls come back with), and per signed-in account the devices it added or was
// shared (added, renamed, shared, deleted, listed), and song searches in the hub's library, which
// holds what HubStandIn.addSong puts up.
package cn.alrevan.smarthome.smartlib.server;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class HubStandIn {

    public static final int HUB_PORT = 9898;

    /** The cookie that carries a signed-in account's token on the music API. */
    private static final String SESSION_COOKIE = "HopeToken";
    /** The partner apps whose users the music cloud signs in by phone: app key to secret. */
    private static final Map<String, String> PARTNERS = new HashMap<>();

    static {
        PARTNERS.put("YOUR_HOPE_APP_KEY", "YOUR_HOPE_SECRET_KEY");
    }

    /** A music device as added by an account (its owner), with the phones it is shared with. */
    private static final class Device {
        final String id;
        final String guid;
        final String owner;
        final Set<String> sharedWith = new LinkedHashSet<>();
        String name;
        String room = "默认房间";

        Device(String id, String guid, String owner) {
            this.id = id;
            this.guid = guid;
            this.owner = owner;
            this.name = guid;
        }

        boolean isSeenBy(String phone) {
            return owner.equals(phone) || sharedWith.contains(phone);
        }
    }

    /** What a device's player holds: the song at index in the library, and how it plays. */
    private static final class Player {
        int index;
        boolean playing;
        int mode = 1;
        int maxVolume = 100;
        int volume = 50;
        int source = 1;
        int effect;
        /** Seconds into the song when it last started or stopped, and since when it plays. */
        int position;
        long playingSince;

        int progress() {
            return position + (playing ? (int) ((System.currentTimeMillis() - playingSince) / 1000) : 0);
        }

        void play(boolean play) {
            position = progress();
            playing = play;
            playingSince = System.currentTimeMillis();
        }

        void playSong(int song) {
            index = song;
            position = 0;
            playing = false;
            play(true);
        }
    }

    private static final Gson GSON = new Gson();
    private static ServerSocket hub;
    private static int nextDeviceId = 1;

    /** Signed-in accounts: token to phone. */
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();
    private static final Map<String, Player> PLAYERS = new HashMap<>();
    /** The hub's song library: Id, Title, Artist, Album, Img; a song's Position is its place here. */
    private static final List<Map<String, Object>> SONGS = new ArrayList<>();

    private HubStandIn() {
    }

    /** Starts the hub's TCP server on 127.0.0.1, once. */
    public static synchronized void start() throws IOException {
        if (hub != null) {
            return;
        }
        try {
            hub = new ServerSocket(HUB_PORT, 10, InetAddress.getLoopbackAddress());
        } catch (BindException e) {
            // another stand-in on this machine holds the hub's port and answers in its place
            System.err.println("hub stand-in: port " + HUB_PORT + " in use");
            return;
        }
        Thread accept = new Thread(() -> {
            while (!hub.isClosed()) {
                try {
                    Socket client = hub.accept();
                    Thread reader = new Thread(() -> serve(client), "hub-client");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "hub-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Puts a song in the hub's library. */
    public static synchronized void addSong(String id, String title, String artist, String album) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("Id", id);
        song.put("Title", title);
        song.put("Artist", artist);
        song.put("Album", album);
        song.put("Img", "");
        song.put("Position", String.valueOf(SONGS.size()));
        SONGS.add(song);
    }

    public static synchronized String deviceName(String deviceId) {
        Device device = DEVICES.get(deviceId);
        return device == null ? null : device.name;
    }

    /** The id the hub gave the device added with this GUID, null if none. */
    public static synchronized String deviceId(String guid) {
        for (Device device : DEVICES.values()) {
            if (device.guid.equals(guid)) {
                return device.id;
            }
        }
        return null;
    }

    /** The phone of the account that added the device, null if there is no such device. */
    public static synchronized String owner(String deviceId) {
        Device device = DEVICES.get(deviceId);
        return device == null ? null : device.owner;
    }

    /** How many members the device is shared with. */
    public static synchronized int shareCount(String deviceId) {
        Device device = DEVICES.get(deviceId);
        return device == null ? 0 : device.sharedWith.size();
    }

    /** The device's player state as the app is answered it (State, Index, Mode, CurrentVol, title ...). */
    public static synchronized Object playerState(String deviceId, String key) {
        Player player = PLAYERS.get(deviceId);
        return player == null ? null : state(deviceId, player).get(key);
    }

    /** The phone a token was given to at its sign-in, null for none. */
    public static synchronized String accountOf(String token) {
        return TOKENS.get(token);
    }

    private static void serve(Socket client) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            byte[] head = new byte[7];
            while (true) {
                in.readFully(head);
                byte[] body = new byte[((head[5] & 0xFF) << 8) | (head[6] & 0xFF)];
                in.readFully(body);
                Map<String, Object> command = GSON.fromJson(new String(body, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                byte[] bytes = GSON.toJson(answerHub(command)).getBytes(StandardCharsets.UTF_8);
                byte[] packet = new byte[7 + bytes.length];
                packet[0] = 'H';
                packet[1] = 'O';
                packet[2] = 'P';
                packet[3] = 'E';
                packet[5] = (byte) (bytes.length >> 8);
                packet[6] = (byte) bytes.length;
                System.arraycopy(bytes, 0, packet, 7, bytes.length);
                out.write(packet);
                out.flush();
            }
        } catch (IOException e) {
            // the app closed its socket
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> answerHub(Map<String, Object> command) {
        String cmd = String.valueOf(command.get("Cmd"));
        Map<String, Object> data = command.get("Data") instanceof Map
                ? (Map<String, Object>) command.get("Data") : new HashMap<>();
        if (cmd.equals("HeartTick")) {
            return answer(cmd, "Success", new HashMap<>());
        }
        String phone = TOKENS.get(String.valueOf(data.get("Token")));
        String deviceId = String.valueOf(data.get("DeviceId"));
        Device device = DEVICES.get(deviceId);
        if (phone == null || device == null || !device.isSeenBy(phone)) {
            return answer(cmd, "Fail", message(phone == null ? "请先登录" : "设备不存在"));
        }
        Player player = PLAYERS.computeIfAbsent(deviceId, id -> new Player());
        String answered = cmd;
        switch (cmd) {
            case "InitState":
                break;
            case "MusicPlay":
                player.play(true);
                break;
            case "MusicPause":
                player.play(false);
                break;
            case "MusicNext":
            case "MusicPrev":
                // the device goes on to the song beside the current one and tells what it plays
                int songs = Math.max(SONGS.size(), 1);
                player.playSong((player.index + (cmd.equals("MusicNext") ? 1 : songs - 1)) % songs);
                answered = "MusicPlay";
                break;
            case "MusicPlayEx":
                int index = number(data.get("Index"));
                if (index < 0 || index >= SONGS.size()) {
                    return answer(cmd, "Fail", message("歌曲不存在"));
                }
                player.playSong(index);
                break;
            case "MusicLoopMode":
                player.mode = number(data.get("Mode"));
                break;
            case "MusicVolumeSet":
            case "MusicVolumeInc":
            case "MusicVolumeDec":
                int volume = cmd.equals("MusicVolumeSet") ? number(data.get("Volume"))
                        : player.volume + (cmd.equals("MusicVolumeInc") ? 1 : -1);
                player.volume = Math.max(0, Math.min(player.maxVolume, volume));
                answered = "MusicVolumeSet";
                break;
            case "MusicEffect":
                player.effect = number(data.get("Effect"));
                break;
            case "MusicProgress":
                player.position = Math.max(0, number(data.get("TimePos")));
                player.playingSince = System.currentTimeMillis();
                break;
            case "MusicChangedSource":
                player.source = number(data.get("SourceType"));
                break;
            default:
                return answer(cmd, "Fail", message("不支持的命令: " + cmd));
        }
        Map<String, Object> state = state(deviceId, player);
        if (!cmd.equals("InitState")) {
            System.out.println("hub stand-in: device " + deviceId + " " + cmd + " -> " + state);
        }
        return answer(answered, "Success", state);
    }

    /** The player's state with the keys the app reads (DevicePlayState, the device list, the volume). */
    private static Map<String, Object> state(String deviceId, Player player) {
        Map<String, Object> song = player.index < SONGS.size() ? SONGS.get(player.index) : new HashMap<>();
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("DeviceId", deviceId);
        state.put("Index", String.valueOf(player.index));
        state.put("State", player.playing ? "2" : "1");
        state.put("Mode", String.valueOf(player.mode));
        state.put("MaxVol", String.valueOf(player.maxVolume));
        state.put("CurrentVol", String.valueOf(player.volume));
        state.put("Volume", player.volume);
        state.put("Source", String.valueOf(player.source));
        state.put("Effect", String.valueOf(player.effect));
        state.put("Progress", player.progress());
        state.put("Duration", 0);
        state.put("title", text(song.get("Title")));
        state.put("album", text(song.get("Album")));
        state.put("artist", text(song.get("Artist")));
        state.put("img", text(song.get("Img")));
        state.put("IsPartitionDevice", false);
        return state;
    }

    /** The music HTTP API: POST "api" with {"Cmd":..,"Data":{..}}, the session in its cookie. */
    public static void handleApi(HttpExchange exchange) throws IOException {
        Map<String, Object> command = GSON.fromJson(new String(readAll(exchange.getRequestBody()),
                StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
        }.getType());
        String token = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            if (cookie.trim().startsWith(SESSION_COOKIE + "=")) {
                token = cookie.trim().substring(SESSION_COOKIE.length() + 1);
            }
        }
        Map<String, Object> answer = answerApi(command == null ? new HashMap<>() : command, token);
        Object session = ((Map<?, ?>) answer.get("Data")).get("Token");
        if (session != null) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> answerApi(Map<String, Object> command, String token) {
        String cmd = String.valueOf(command.get("Cmd"));
        Map<String, Object> data = command.get("Data") instanceof Map
                ? (Map<String, Object>) command.get("Data") : new HashMap<>();
        Map<String, Object> out = new LinkedHashMap<>();
        if (cmd.equals("GetServerTime")) {
            out.put("Time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()));
            return answer(cmd, "Success", out);
        }
        if (cmd.equals("VerifyExternalUser")) {
            return signIn(data);
        }
        String phone = TOKENS.get(token);
        if (phone == null) {
            return answer(cmd, "Fail", message("请先登录"));
        }
        if (cmd.equals("AddDevice")) {
            String guid = text(data.get("DeviceGuid"));
            if (guid.isEmpty() || deviceId(guid) != null) {
                return answer(cmd, "Fail", message(guid.isEmpty() ? "设备编码为空" : "设备已被添加"));
            }
            Device added = new Device(String.valueOf(nextDeviceId++), guid, phone);
            DEVICES.put(added.id, added);
            return answer(cmd, "Success", message("添加成功"));
        }
        if (cmd.equals("GetDevices")) {
            List<Map<String, Object>> listed = new ArrayList<>();
            for (Device device : DEVICES.values()) {
                if (device.isSeenBy(phone)) {
                    listed.add(listed(device, phone));
                }
            }
            out.put("DeviceList", page(listed, data));
            return answer(cmd, "Success", out);
        }
        Device device = DEVICES.get(text(data.get("DeviceId")));
        if (device == null || !device.isSeenBy(phone)) {
            return answer(cmd, "Fail", message("设备不存在"));
        }
        switch (cmd) {
            case "GetDeviceSongInfos":
            case "GetDeviceSongInfosByPY":
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> song : SONGS) {
                    if (matches(song.get("Title"), data.get("SongName"), data.get("SongNamePY"))
                            && matches(song.get("Artist"), data.get("ArtistName"), data.get("ArtistNamePY"))
                            && matches(song.get("Album"), data.get("AlbumName"), data.get("AlbumNamePY"))) {
                        found.add(song);
                    }
                }
                out.put("SongList", page(found, data));
                out.put("Total", String.valueOf(found.size()));
                out.put("DeviceId", device.id);
                return answer(cmd, "Success", out);
            default:
                break;
        }
        if (!device.owner.equals(phone)) {
            return answer(cmd, "Fail", message("无管理权限"));
        }
        switch (cmd) {
            case "EditDevice":
                device.name = text(data.get("DeviceName"));
                return answer(cmd, "Success", message("修改成功"));
            case "DeleteDevice":
                DEVICES.remove(device.id);
                PLAYERS.remove(device.id);
                return answer(cmd, "Success", message("删除成功"));
            case "ShareDevice":
                String member = text(data.get("MobileNo"));
                if (member.isEmpty() || member.equals(phone) || !device.sharedWith.add(member)) {
                    return answer(cmd, "Fail", message("不能分享给该用户"));
                }
                return answer(cmd, "Success", message("分享成功"));
            default:
                return answer(cmd, "Fail", message("不支持的命令: " + cmd));
        }
    }

    /** A partner app's user, by phone: the app's sign over phone, secret and time must hold. */
    private static Map<String, Object> signIn(Map<String, Object> data) {
        String phone = text(data.get("MobileNo"));
        String time = text(data.get("Time"));
        String secret = PARTNERS.get(text(data.get("AppKey")));
        if (phone.isEmpty() || secret == null
                || !md5(phone + "user|" + secret + "Secret#" + time + "Time").equals(data.get("Sign"))) {
            return answer("VerifyExternalUser", "Fail", message("验证失败"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, phone);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Token", token);
        out.put("MobileNo", phone);
        out.put("bHaveSimplePWD", false);
        return answer("VerifyExternalUser", "Success", out);
    }

    /** A device as one account sees it in its list. */
    private static Map<String, Object> listed(Device device, String phone) {
        Map<String, Object> listed = new LinkedHashMap<>();
        listed.put("Id", device.id);
        listed.put("DeviceGUID", device.guid);
        listed.put("Name", device.name);
        listed.put("Room", device.room);
        listed.put("Owner", device.owner);
        listed.put("ShareCount", device.sharedWith.size());
        listed.put("IsOwner", device.owner.equals(phone));
        listed.put("IsOnline", true);
        Player player = PLAYERS.get(device.id);
        Map<String, String> state = new LinkedHashMap<>();
        state.put("State", player != null && player.playing ? "2" : "1");
        listed.put("DeviceState", state);
        return listed;
    }

    /** The page the request asks for (PageIndex from 1, PageSize); all when it asks for none. */
    private static <T> List<T> page(List<T> all, Map<String, Object> data) {
        int size = data.get("PageSize") == null ? all.size() : number(data.get("PageSize"));
        int from = data.get("PageIndex") == null ? 0 : (number(data.get("PageIndex")) - 1) * size;
        return from < 0 || from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A song's field matches the word asked for, or its spelling in pinyin (whole or initials). */
    private static boolean matches(Object value, Object wanted, Object wantedSpell) {
        String key = text(wanted != null ? wanted : wantedSpell).toLowerCase(Locale.ROOT);
        String field = text(value);
        if (key.isEmpty() || field.toLowerCase(Locale.ROOT).contains(key)) {
            return true;
        }
        try {
            return wantedSpell != null && (PinyinHelper.convertToPinyinString(field, "", PinyinFormat.WITHOUT_TONE).contains(key)
                    || PinyinHelper.getShortPinyin(field).contains(key));
        } catch (PinyinException e) {
            return false;
        }
    }

    private static Map<String, Object> answer(String cmd, String result, Map<String, Object> data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Cmd", cmd);
        answer.put("Result", result);
        answer.put("Data", data);
        return answer;
    }

    private static Map<String, Object> message(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Message", message);
        return data;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** A number the app sent as a JSON number (read as a double) or as text. */
    private static int number(Object value) {
        try {
            return (int) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
