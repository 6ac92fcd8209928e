// Stand-in for the app's cloud servers (the user centre and the home REST server), which cannot be
// had: a plain HTTP server on loopback that keeps in memory what the app sends (accounts, SMS
// codes, profiles) and answers from that store, in the servers' envelope
// {"status":1|0,"message":...,"result":...}. Its login answer gives its own address as resturl,
// centerurl and socketurl (its socket.io channel: SocketIoChannel; an alarm also goes through
// JPush's cloud, PushCloud, to the user's alias). It answers the lock cloud's
// sign-in, register and key list too, and serves the release of the app and the system pictures
// (and the weather's pictures) the cloud holds. The app
// reaches it through the server setting (system property
// "ehome.server", read by RetrofitClient).
package com.garnotra.ehomeharbin.server;

import cn.alrevan.smarthome.smartlib.server.HubStandIn;
import cn.jpush.android.api.PushCloud;
import com.eques.icvss.core.impl.UserInstance;
import com.melsatra.jnisdk.MobClientSDK;
import com.ttlock.bl.sdk.api.TTLockAPI;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.inuker.bluetooth.library.BluetoothDoor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvora.smartlocksdk.standin.F300Lock;

import io.rong.imlib.ChatCloud;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class StandInServer {

    /** An account of the user centre. */
    private static final class Account {
        final String uid;
        final String username;
        String password;
        String nickname;
        String token;
        String imToken;
        String lockToken;
        final Map<String, Object> profile = new LinkedHashMap<>();

        Account(String uid, String username, String password) {
            this.uid = uid;
            this.username = username;
            this.password = password;
            this.nickname = username;
        }
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    /** Accounts of the lock cloud: user name to password. */
    private static final Map<String, String> LOCK_ACCOUNTS = new HashMap<>();
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static final AtomicInteger NEXT_UID = new AtomicInteger(10001);
    /** The release of the app the cloud offers (VersionInfo: version, desc, url); none until one is put up. */
    private static Map<String, Object> release;
    /** The system pictures, as PhotoEntity, in the order put up; each placeholder image served, by name (a system picture's photoid). */
    private static final List<Map<String, Object>> SYSTEM_PICTURES = new ArrayList<>();
    private static final Map<String, byte[]> SYSTEM_PICTURE_IMAGES = new HashMap<>();
    /** The solid colours of the placeholder pictures, in turn. */
    private static final int[] PICTURE_COLOURS = {0x4A90D9, 0x7BB662, 0xE0A040, 0xB06AB3};

    private StandInServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one), once; returns its base URL, e.g.
     * "http://127.0.0.1:8090/".
     */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::handle);
            // the socket.io channel's long polls wait on threads of their own
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            HubStandIn.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        WifiDeviceStandIn.phoneJoinsHome();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The cloud tells a user of an alarm (a doorbell's ring, a device's alarm): on the socket.io channel of the user's
     * phones (pubAlarmChange), and pushed through JPush to the alias the app set for the user (the
     * uid), its text the notification's and the event its extras.
     */
    static void alarm(String uid, Map<String, Object> event) {
        SocketIoChannel.emit(uid, "pubAlarmChange", event);
        PushCloud.pushToAlias(uid, null, text(event.get("text")), GSON.toJson(event));
    }

    /** The code in the last text message a stand-in sent to any phone (SMS code, room-binding code). */
    private static volatile String lastTextedCode;

    public static String lastTextedCode() {
        return lastTextedCode;
    }

    static void texted(String code) {
        lastTextedCode = code;
    }

    /** The last SMS code "sent" to the phone (the stand-in's SMS goes to its log and here). */
    public static synchronized String lastSmsCode(String phone) {
        for (int type = 1; type <= 2; type++) {
            String code = SMS_CODES.get(phone + "#" + type);
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    /**
     * What the property or the cloud puts up, named by the start command's put=what:a,b,... (README
     * "Start"): vote (title, options...), phone (name, number), topic (type id, title, content,
     * sender), repairtype (type, title), room (house, room, owner, owner's phone), doormachine (name,
     * serial: on the property's list and, as a door station, in the intercom cloud), bluetoothdoor (name, its address as serial, position: the door is installed too),
     * menu (group, type id, title, link), bill (user's phone, room, then cost type and amount in
     * turn), song (id, title, artist, album), carecard (room id, wearer, sex 1/2, started
     * true/false), emergency (card id, content, position), release (version, what is new, download
     * address), systempicture (group, title), event (title, address, begin and end as
     * yyyy-MM-ddTHH:mm, places with 0 for no limit, description), product (name, title, price, shop
     * link), f300lock (an F300 lock near the phone, nothing; answers the name the phone lists it by),
     * weather (city, air quality index, weather, advice on dress: the weather service's answer for the city).
     */
    public static String put(String what, String... args) {
        switch (what) {
            case "vote":
                return ButlerEndpoints.putVote(args[0], Arrays.copyOfRange(args, 1, args.length));
            case "phone":
                ButlerEndpoints.putPhone(args[0], args[1]);
                return null;
            case "topic":
                return ButlerEndpoints.putTopic(args[0], args[1], args[2], args[3]);
            case "repairtype":
                return ButlerEndpoints.putRepairType(args[0], args[1]);
            case "room":
                return ButlerEndpoints.putRoom(args[0], args[1], args[2], args[3]);
            case "doormachine":
                ButlerEndpoints.putDoorMachine(args[0], args[1]);
                MobClientSDK.putDoorStation(args[0], args[1]);
                return null;
            case "bluetoothdoor":
                ButlerEndpoints.putBluetoothDoor(args[0], args[1], args[2]);
                BluetoothDoor.install(args[1]);
                return null;
            case "carecard":
                return ButlerEndpoints.putCareCard(args[0], args[1], args[2], Boolean.parseBoolean(args[3]));
            case "emergency":
                ButlerEndpoints.putEmergency(args[0], args[1], args[2]);
                return null;
            case "release":
                putRelease(args[0], args[1], args[2]);
                return null;
            case "systempicture":
                return putSystemPicture(args[0], args[1]);
            case "menu":
                ButlerEndpoints.putMenuEntry(args[0], args[1], args[2], args[3]);
                return null;
            case "bill":
                return ButlerEndpoints.putBill(uidOf(args[0]), args[1], Arrays.copyOfRange(args, 2, args.length));
            case "event":
                return CommunityEndpoints.putEvent(args[0], args[1], args[2].replace('T', ' '), args[3].replace('T', ' '),
                        Integer.parseInt(args[4]), args[5]);
            case "song":
                HubStandIn.addSong(args[0], args[1], args[2], args[3]);
                return null;
            case "product":
                return ProductEndpoints.putProduct(args[0], args[1], args[2], args[3]);
            case "f300lock":
                return F300Lock.install();
            case "weather":
                synchronized (StandInServer.class) {
                    DeviceEndpoints.putWeather(args[0], args[1], args[2], args[3]);
                }
                return null;
            default:
                throw new IllegalArgumentException("nothing to put up as " + what);
        }
    }

    /**
     * What a device raises by itself, named by the start command's raise=what:a,b,...
     * (README "Start"): doormachine (serial, online or offline), cameraalarm (an added camera's serial), doorbellscan (the stand-in doorbell,
     * optionally of this serial, reads the QR code the phone shows), ring (the name a user gave a doorbell), doorbellalarm
     * (likewise: its motion sensor sees someone), doorcall (a door machine's serial), ttlock (address, name: a TTLock lock touched near the phone wakes),
     * f300key (the setting key pressed on an F300 lock: its listed name, or the last one put up),
     * f300finger (a finger on an F300 lock's reader, likewise),
     * alarm (device serial, optionally what happened), record (device serial, what happened: an
     * event that is no alarm), env (hub serial, PM2.5, temperature,
     * humidity, VOC), load (socket serial, tenths of an ampere drawn, optionally on USB), wifi (the
     * home's Wi-Fi comes back and the phone joins it again), smartconfig (serial of a device whose
     * smart-config key is pressed), signin (phone of an account another phone signs in to).
     */
    public static void raise(String what, String... args) {
        switch (what) {
            case "doormachine":
                // serial, then online or offline
                ButlerEndpoints.raiseDoorMachine(args[0], "online".equals(args[1]));
                return;
            case "cameraalarm":
                CameraEndpoints.raiseCameraAlarm(args[0]);
                return;
            case "doorbellscan":
                if (!UserInstance.scanShownCode(args.length > 0 ? args[0] : null)) {
                    throw new IllegalArgumentException("no doorbell QR code is shown");
                }
                return;
            case "ring":
                CameraEndpoints.ringDoorBell(args[0]);
                return;
            case "doorbellalarm":
                CameraEndpoints.raiseDoorBellAlarm(args[0]);
                return;
            case "doorcall":
                if (!MobClientSDK.callFrom(args[0])) {
                    throw new IllegalArgumentException("no one signed in to the intercom has door station " + args[0]);
                }
                return;
            case "ttlock":
                TTLockAPI.wake(args[0], args[1]);
                return;
            case "f300key":
                F300Lock.named(args.length > 0 ? args[0] : null).pressSettingKey();
                return;
            case "f300finger":
                F300Lock.named(args.length > 0 ? args[0] : null).pressFinger();
                return;
            case "alarm":
                synchronized (StandInServer.class) {
                    DeviceEndpoints.raiseAlarm(args[0], args.length > 1 ? args[1] : null);
                }
                break;
            case "record":
                synchronized (StandInServer.class) {
                    DeviceEndpoints.raiseRecord(args[0], args[1]);
                }
                break;
            case "env":
                synchronized (StandInServer.class) {
                    DeviceEndpoints.report(args[0], args[1], args[2], args[3], args[4]);
                }
                break;
            case "load":
                synchronized (StandInServer.class) {
                    DeviceEndpoints.plugIn(args[0], args[1], args.length > 2 ? args[2] : null);
                }
                break;
            case "wifi":
                WifiDeviceStandIn.phoneJoinsHome();
                break;
            case "smartconfig":
                WifiDeviceStandIn.expect(args[0]);
                break;
            case "apbox":
                try {
                    ApBoxStandIn.putUp(args[0]);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                break;
            case "signin":
                SocketIoChannel.open(uidOf(args[0]), "another-phone");
                break;
            default:
                throw new IllegalArgumentException("nothing raises " + what);
        }
    }

    /** The cloud offers a release of the app: its version name, what is new, where to download it. */
    public static synchronized void putRelease(String version, String desc, String url) {
        release = new LinkedHashMap<>();
        release.put("version", version);
        release.put("desc", desc);
        release.put("url", url);
    }

    /** A plain placeholder image in the n-th colour, served under system/ by its name; returns its address. */
    static synchronized String picture(String name, int n) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, PICTURE_COLOURS[n % PICTURE_COLOURS.length]);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        SYSTEM_PICTURE_IMAGES.put(name, png.toByteArray());
        return baseUrl + "system/" + name + ".png";
    }

    /**
     * The cloud adds a system picture (a plain placeholder image of one colour) to the group;
     * returns the address it is served at.
     */
    public static synchronized String putSystemPicture(String group, String title) {
        String photoId = String.valueOf(SYSTEM_PICTURES.size() + 1);
        String url = picture(photoId, SYSTEM_PICTURES.size());
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("photoid", photoId);
        picture.put("title", title);
        picture.put("thumbimg", url);
        picture.put("originalimg", url);
        picture.put("groupid", group);
        picture.put("groupname", group);
        picture.put("visible", "1");
        SYSTEM_PICTURES.add(picture);
        return url;
    }

    /** The system pictures by group, as SystemImg (groupname, photo). */
    private static Map<String, Object> systemPictures() {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> picture : SYSTEM_PICTURES) {
            Map<String, Object> group = groups.computeIfAbsent(text(picture.get("groupname")), name -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("groupname", name);
                g.put("photo", new ArrayList<Map<String, Object>>());
                return g;
            });
            @SuppressWarnings("unchecked") List<Map<String, Object>> photos = (List<Map<String, Object>>) group.get("photo");
            photos.add(picture);
        }
        return ok(listPoint(new ArrayList<>(groups.values())));
    }

    private static void serveSystemPicture(HttpExchange exchange, String name) throws IOException {
        byte[] image;
        synchronized (StandInServer.class) {
            image = SYSTEM_PICTURE_IMAGES.get(name.replace(".png", ""));
        }
        if (image == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        if (path.startsWith("/socket.io/1/")) {
            SocketIoChannel.handle(exchange);
            return;
        }
        if (path.equals("/api")) {
            // the hub's music API (APIService) posts JSON to "api"
            HubStandIn.handleApi(exchange);
            return;
        }
        if (path.startsWith("/system/")) {
            serveSystemPicture(exchange, path.substring("/system/".length()));
            return;
        }
        if (path.endsWith("upload.html") || path.startsWith("/files/")) {
            // pictures the app uploads (posts, avatars) and the addresses they are served at
            CommunityEndpoints.handleFile(exchange, method, path, baseUrl);
            return;
        }
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        if (method.equals("POST") || method.equals("PUT")) {
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        }
        // The home servers take one "json" field; the lock cloud takes plain form fields.
        Map<String, Object> params = form.containsKey("json")
                ? GSON.fromJson(form.get("json"), new TypeToken<Map<String, Object>>() {
        }.getType())
                : new HashMap<>(form);
        Map<String, Object> answer;
        synchronized (StandInServer.class) {
            answer = route(method, path, params);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> route(String method, String path, Map<String, Object> params) {
        // first: a doorbell's detail and settings are device pages the camera endpoints answer
        Map<String, Object> cameraAnswer = CameraEndpoints.route(method, path, params);
        if (cameraAnswer != null) {
            return cameraAnswer;
        }
        Map<String, Object> deviceAnswer = DeviceEndpoints.route(method, path, params);
        if (deviceAnswer != null) {
            return deviceAnswer;
        }
        Map<String, Object> butlerAnswer = ButlerEndpoints.route(method, path, params);
        if (butlerAnswer != null) {
            return butlerAnswer;
        }
        Map<String, Object> communityAnswer = CommunityEndpoints.route(method, path, params);
        if (communityAnswer != null) {
            return communityAnswer;
        }
        Map<String, Object> productAnswer = ProductEndpoints.route(path);
        if (productAnswer != null) {
            return productAnswer;
        }
        Map<String, Object> lockCloudAnswer = LockCloudEndpoints.route(path, params);
        if (lockCloudAnswer != null) {
            return lockCloudAnswer;
        }
        Map<String, Object> f300Answer = F300Endpoints.route(path, params);
        if (f300Answer != null) {
            return f300Answer;
        }
        if (path.endsWith("center/login.html") && method.equals("POST")) {
            return login(params);
        }
        if (path.endsWith("center/sms/smscode.html")) {
            return smsCode(params);
        }
        if (path.endsWith("center/info/index.html") && method.equals("POST")) {
            return "2".equals(text(params.get("type"))) ? resetPassword(params) : register(params);
        }
        if (path.endsWith("center/register/userinfo.html")) {
            return method.equals("PUT") ? editUserInfo(params) : userInfo(params);
        }
        if (path.endsWith("center/register.html") && method.equals("PUT")) {
            // the profile a new account sets after registering
            Account account = byUid(text(params.get("uid")));
            if (account == null) {
                return fail("用户不存在");
            }
            account.nickname = text(params.get("nickname"));
            account.profile.put("sex", params.get("sex"));
            return ok(null);
        }
        if (path.endsWith("center/register/editpwds.html")) {
            return editPassword(params);
        }
        if (path.endsWith("home/index.html")) {
            // The home page shows a hub's readings; the store holds no hub.
            return fail("请先添加中控设备");
        }
        if (path.endsWith("center/versions.html")) {
            return ok(release);
        }
        if (path.endsWith("center/system.html")) {
            return systemPictures();
        }
        if (path.endsWith("im/token.html")) {
            return imToken(params);
        }
        if (path.endsWith("im/user.html")) {
            return imUser(params);
        }
        if (path.endsWith("home/yguang/index.html") && "get.token.info".equals(params.get("method"))) {
            return lockServiceToken(params);
        }
        if (path.endsWith("v3/user/register")) {
            return lockCloudRegister(params);
        }
        if (path.endsWith("oauth2/token")) {
            return lockCloudToken(params);
        }
        return null;
    }

    private static Map<String, Object> login(Map<String, Object> params) {
        Account account = ACCOUNTS.get(text(params.get("username")));
        if (account == null || !account.password.equals(text(params.get("password")))) {
            return fail("用户名或密码错误");
        }
        account.token = UUID.randomUUID().toString();
        return ok(userInfo(account));
    }

    /** type 1: a code for a new account; type 2: a code for a forgotten password. */
    private static Map<String, Object> smsCode(Map<String, Object> params) {
        String phone = text(params.get("username"));
        String type = text(params.get("type"));
        if ("1".equals(type) && ACCOUNTS.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        if ("2".equals(type) && !ACCOUNTS.containsKey(phone)) {
            return fail("该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        SMS_CODES.put(phone + "#" + type, code);
        texted(code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private static boolean takeCode(String phone, String type, String code) {
        String sent = SMS_CODES.get(phone + "#" + type);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        SMS_CODES.remove(phone + "#" + type);
        return true;
    }

    private static Map<String, Object> register(Map<String, Object> params) {
        String phone = text(params.get("username"));
        if (ACCOUNTS.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        if (!takeCode(phone, "1", text(params.get("code")))) {
            return fail("验证码错误");
        }
        addAccount(phone, text(params.get("password")));
        return ok(userInfo(ACCOUNTS.get(phone)));
    }

    /** Registers an account (as the register screen on some phone does); returns its uid. */
    public static synchronized String addAccount(String phone, String password) {
        ACCOUNTS.put(phone, new Account(String.valueOf(NEXT_UID.getAndIncrement()), phone, password));
        return ACCOUNTS.get(phone).uid;
    }

    private static Map<String, Object> resetPassword(Map<String, Object> params) {
        Account account = ACCOUNTS.get(text(params.get("username")));
        if (account == null) {
            return fail("该手机号未注册");
        }
        if (!takeCode(account.username, "2", text(params.get("code")))) {
            return fail("验证码错误");
        }
        account.password = text(params.get("password"));
        return ok(null);
    }

    private static Map<String, Object> userInfo(Map<String, Object> params) {
        Account account = byUid(text(params.get("uid")));
        if (account == null) {
            return fail("用户不存在");
        }
        Map<String, Object> personalInfo = new LinkedHashMap<>();
        personalInfo.put("info", userInfo(account));
        return ok(personalInfo);
    }

    private static Map<String, Object> editUserInfo(Map<String, Object> params) {
        Account account = byUid(text(params.get("uid")));
        if (account == null) {
            return fail("用户不存在");
        }
        String key = text(params.get("key"));
        if ("nickname".equals(key)) {
            account.nickname = text(params.get("value"));
        } else {
            account.profile.put(key, params.get("value"));
        }
        return ok(null);
    }

    private static Map<String, Object> editPassword(Map<String, Object> params) {
        Account account = byUid(text(params.get("uid")));
        if (account == null || !account.password.equals(text(params.get("password")))) {
            return fail("原密码错误");
        }
        account.password = text(params.get("newpassword"));
        return ok(null);
    }

    /**
     * The chat token of the account (its chat id "YZ_" and the uid, with its nickname), got from
     * the chat cloud the first time it is asked for.
     */
    private static Map<String, Object> imToken(Map<String, Object> params) {
        Account account = byUid(text(params.get("uid")));
        if (account == null) {
            return fail("用户不存在");
        }
        if (account.imToken == null) {
            account.imToken = ChatCloud.token("YZ_" + account.uid, account.nickname);
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", account.imToken);
        return ok(token);
    }

    /** The account as the chat shows it. */
    private static Map<String, Object> imUser(Map<String, Object> params) {
        Account account = byUid(text(params.get("userid")));
        if (account == null) {
            return fail("用户不存在");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("f_userid", account.uid);
        user.put("userid", account.uid);
        user.put("nickname", account.nickname);
        user.put("remark", CommunityEndpoints.remarkOf(text(params.get("uid")), account.uid));
        user.put("face", account.profile.getOrDefault("faces", ""));
        return ok(user);
    }

    /** The Bluetooth lock service's token of the account (by phone), made when first asked for. */
    private static Map<String, Object> lockServiceToken(Map<String, Object> params) {
        Account account = ACCOUNTS.get(text(params.get("phone")));
        if (account == null) {
            return fail("用户不存在");
        }
        if (account.lockToken == null) {
            account.lockToken = UUID.randomUUID().toString();
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", account.lockToken);
        token.put("userId", account.uid);
        return ok(token);
    }

    /**
     * The lock cloud's answers: errcode 0, or 30003 when the user name is taken. The cloud names the
     * user with the app's prefix ("dudu_"), the name the app then signs in with.
     */
    private static Map<String, Object> lockCloudRegister(Map<String, Object> params) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String username = "dudu_" + text(params.get("username"));
        if (LOCK_ACCOUNTS.containsKey(username)) {
            answer.put("errcode", 30003);
            answer.put("description", "用户已存在");
        } else {
            LOCK_ACCOUNTS.put(username, text(params.get("password")));
            answer.put("errcode", 0);
            answer.put("description", "成功");
        }
        return answer;
    }

    /** A lock-cloud sign-in: a token for a registered user with its password, else none. */
    private static Map<String, Object> lockCloudToken(Map<String, Object> params) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String username = text(params.get("username"));
        String password = LOCK_ACCOUNTS.get(username);
        if (password == null || !password.equals(text(params.get("password")))) {
            answer.put("errcode", 10007);
            answer.put("description", "用户名或密码错误");
        } else {
            String token = UUID.randomUUID().toString();
            LockCloudEndpoints.signIn(token, username);
            answer.put("access_token", token);
            answer.put("openid", Math.abs(username.hashCode()));
        }
        return answer;
    }

    /** The user name (phone) of the account with this uid, for the other endpoints' answers. */
    static String usernameOf(String uid) {
        Account account = byUid(uid);
        return account == null ? null : account.username;
    }

    /** The nickname of the account with this uid, for the other endpoints' answers. */
    static String nicknameOf(String uid) {
        Account account = byUid(uid);
        return account == null ? null : account.nickname;
    }

    /** The uid of the account signed up with this phone, null if none. */
    static String uidOf(String username) {
        Account account = ACCOUNTS.get(username);
        return account == null ? null : account.uid;
    }

    private static Account byUid(String uid) {
        for (Account account : ACCOUNTS.values()) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    /** The user as the app's UserInfo reads it; the server's own address for every URL. */
    private static Map<String, Object> userInfo(Account account) {
        Map<String, Object> user = new LinkedHashMap<>(account.profile);
        user.put("uid", account.uid);
        user.put("username", account.username);
        user.put("nickname", account.nickname);
        String birthday = text(account.profile.get("birthday"));
        if (birthday != null && !birthday.isEmpty()) {
            // the age the server reckons from the birthday
            user.put("age", Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        }
        user.put("token", account.token);
        user.put("resturl", baseUrl);
        user.put("centerurl", baseUrl);
        user.put("socketurl", baseUrl);
        List<String> rooms = ButlerEndpoints.boundRooms(account.uid);
        user.put("roomid", rooms.isEmpty() ? "0" : rooms.get(rooms.size() - 1));
        user.put("houseid", "0");
        user.put("wuyeid", "0");
        user.put("serverid", 0);
        user.put("house_create_userid", DeviceEndpoints.houseCreatorOf(account.uid));
        // the store keeps no shared houses: each account manages its own home
        user.put("is_create", "1");
        user.put("villagelist", new Object[0]);
        return user;
    }

    static Map<String, Object> listPoint(Object list) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("list", list);
        return point;
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("message", "操作成功");
        answer.put("result", result);
        return answer;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 0);
        answer.put("message", message);
        return answer;
    }

    /** Gson reads JSON numbers as doubles: 1.0 is sent back as "1". */
    static String text(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : value.toString();
    }

    /** A form or a URL's query, its names and values decoded. */
    static Map<String, String> parseForm(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
