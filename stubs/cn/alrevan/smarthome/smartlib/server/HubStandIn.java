// Stand-in for the home hub and its music cloud, which cannot be had: a loopback TCP server on the
// hub's port speaking HopeSocket's packet format ("HOPE", 0, length in two bytes high first, UTF-8
// body {"Cmd":..,"Data":{..}}), keeping per device the play state, loop mode, source and volume it
// is sent and answering from that; and the "api" path of the music HTTP API (APIService): the
// devices added, renamed, shared and deleted are kept and listed, and song searches are answered
// from the small song store the stand-in keeps.
package cn.alrevan.smarthome.smartlib.server;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HubStandIn {

    public static final int HUB_PORT = 9898;

    private static final Gson GSON = new Gson();
    private static ServerSocket hub;

    /** Per device id: the player state the hub was last sent. */
    private static final Map<String, Map<String, Object>> PLAYERS = new HashMap<>();
    /** The hub's devices by id, as added (by their GUID) and renamed; plus who they are shared with. */
    private static final Map<String, Map<String, Object>> DEVICES = new LinkedHashMap<>();
    /** The hub's songs: Id, Title, Artist, Album, Img. */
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

    /** Puts a song in the hub's store (what the hub's own library holds). */
    public static synchronized void addSong(String id, String title, String artist, String album) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("Id", id);
        song.put("Title", title);
        song.put("Artist", artist);
        song.put("Album", album);
        SONGS.add(song);
    }

    public static synchronized String deviceName(String deviceId) {
        Map<String, Object> device = DEVICES.get(deviceId);
        return device == null ? null : (String) device.get("Name");
    }

    /** The id the hub gave the device added with this GUID, null if none. */
    public static synchronized String deviceId(String guid) {
        for (Map<String, Object> device : DEVICES.values()) {
            if (guid.equals(device.get("DeviceGUID"))) {
                return (String) device.get("Id");
            }
        }
        return null;
    }

    /** How many times the device was shared. */
    public static synchronized int shareCount(String deviceId) {
        Map<String, Object> device = DEVICES.get(deviceId);
        return device == null ? 0 : ((Number) device.getOrDefault("ShareCount", 0)).intValue();
    }

    public static synchronized Object playerState(String deviceId, String key) {
        Map<String, Object> player = PLAYERS.get(deviceId);
        return player == null ? null : player.get(key);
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
                String answer = GSON.toJson(answerHub(command));
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                byte[] packet = new byte[7 + bytes.length];
                packet[0] = 'H';
                packet[1] = 'O';
                packet[2] = 'P';
                packet[3] = 'E';
                packet[5] = (byte) (bytes.length >> 8);
                packet[6] = (byte) bytes.length;
                System.arraycopy(bytes, 0, packet, 7, bytes.length);
                synchronized (out) {
                    out.write(packet);
                    out.flush();
                }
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
        Map<String, Object> player = null;
        if (data.get("DeviceId") != null) {
            player = PLAYERS.computeIfAbsent(String.valueOf(data.get("DeviceId")), id -> {
                Map<String, Object> fresh = new LinkedHashMap<>();
                fresh.put("DeviceId", id);
                fresh.put("PlayState", "Pause");
                return fresh;
            });
        }
        if (player != null) {
            switch (cmd) {
                case "MusicPlay":
                    player.put("PlayState", "Play");
                    break;
                case "MusicPause":
                    player.put("PlayState", "Pause");
                    break;
                case "MusicLoopMode":
                    player.put("Mode", data.get("Mode"));
                    break;
                case "MusicChangedSource":
                    player.put("SourceType", data.get("SourceType"));
                    break;
                default:
                    for (Map.Entry<String, Object> entry : data.entrySet()) {
                        if (!entry.getKey().equals("Token")) {
                            player.put(entry.getKey(), entry.getValue());
                        }
                    }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Cmd", cmd);
        answer.put("Result", "Success");
        answer.put("Data", player == null ? new HashMap<>() : new LinkedHashMap<>(player));
        return answer;
    }

    /** The music HTTP API: POST "api" with {"Cmd":..,"Data":{..}}. */
    public static void handleApi(HttpExchange exchange) throws IOException {
        Map<String, Object> command = GSON.fromJson(new String(readAll(exchange.getRequestBody()),
                StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
        }.getType());
        Map<String, Object> answer = answerApi(command == null ? new HashMap<>() : command);
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, Object> answerApi(Map<String, Object> command) {
        String cmd = String.valueOf(command.get("Cmd"));
        Map<String, Object> data = command.get("Data") instanceof Map
                ? (Map<String, Object>) command.get("Data") : new HashMap<>();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Cmd", cmd);
        Map<String, Object> out = new LinkedHashMap<>();
        switch (cmd) {
            case "AddDevice":
                Map<String, Object> added = new LinkedHashMap<>();
                String newId = String.valueOf(DEVICES.size() + 1);
                while (DEVICES.containsKey(newId)) {
                    newId = String.valueOf(Integer.parseInt(newId) + 1);
                }
                added.put("Id", newId);
                added.put("DeviceGUID", data.get("DeviceGuid"));
                added.put("Name", data.get("DeviceGuid"));
                added.put("IsOwner", true);
                added.put("IsOnline", true);
                DEVICES.put((String) added.get("Id"), added);
                answer.put("Result", "Success");
                out.put("Message", "添加成功");
                break;
            case "EditDevice":
                DEVICES.computeIfAbsent(String.valueOf(data.get("DeviceId")), id -> {
                    Map<String, Object> device = new LinkedHashMap<>();
                    device.put("Id", id);
                    return device;
                }).put("Name", String.valueOf(data.get("DeviceName")));
                answer.put("Result", "Success");
                out.put("Message", "修改成功");
                break;
            case "DeleteDevice":
                boolean removed = DEVICES.remove(String.valueOf(data.get("DeviceId"))) != null;
                answer.put("Result", removed ? "Success" : "Fail");
                out.put("Message", removed ? "删除成功" : "设备不存在");
                break;
            case "ShareDevice":
                Map<String, Object> shared = DEVICES.get(String.valueOf(data.get("DeviceId")));
                if (shared != null) {
                    shared.put("ShareCount", ((Number) shared.getOrDefault("ShareCount", 0)).intValue() + 1);
                }
                answer.put("Result", shared != null ? "Success" : "Fail");
                out.put("Message", shared != null ? "分享成功" : "设备不存在");
                break;
            case "GetDevices":
                answer.put("Result", "Success");
                List<Map<String, Object>> listed = new ArrayList<>();
                for (Map<String, Object> device : DEVICES.values()) {
                    Map<String, Object> copy = new LinkedHashMap<>(device);
                    // the player's state as the hub last had it: "2" playing, "1" not
                    Map<String, Object> player = PLAYERS.get(String.valueOf(device.get("Id")));
                    Map<String, String> state = new LinkedHashMap<>();
                    state.put("State", player != null && "Play".equals(player.get("PlayState")) ? "2" : "1");
                    copy.put("DeviceState", state);
                    listed.add(copy);
                }
                out.put("DeviceList", listed);
                break;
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
                answer.put("Result", "Success");
                out.put("SongList", found);
                out.put("Total", String.valueOf(found.size()));
                out.put("DeviceId", data.get("DeviceId"));
                break;
            default:
                answer.put("Result", "Fail");
                out.put("Message", "不支持的命令: " + cmd);
        }
        answer.put("Data", out);
        return answer;
    }

    private static boolean matches(Object value, Object wanted, Object wantedSpell) {
        Object key = wanted != null ? wanted : wantedSpell;
        return key == null || String.valueOf(key).isEmpty()
                || (value != null && String.valueOf(value).contains(String.valueOf(key)));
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
