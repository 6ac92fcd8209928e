// Stand-in for the socket.io channel of the app's cloud (the socketurl of the login answer, which
// SocketClient joins through AndroidAsync's socket.io 0.9 client): on the stand-in server's own
// port, a handshake that offers the xhr-polling transport (the phone names its user and its own
// token, uid and token in the query), a session that answers the client's connect, and long polls
// that carry what is queued for the session, several messages framed as socket.io 0.9 frames them,
// or end empty ("8::", noop). The events the phone emits ("5:::{name, args}") go to DeviceHub, the
// stand-in home hub, whose answers come back on the polls of the user's phones; the cloud's own
// events (a device's alarm, a doorbell's ring) go the same way (emit). A second phone
// signing in to the same account (another token) makes the older sessions get pubDisconnect.
package com.garnotra.ehomeharbin.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SocketIoChannel {

    /** A phone's connection: its user, its token, and the messages queued for its next poll. */
    private static final class Session {
        final String uid;
        final String token;
        final BlockingQueue<String> outgoing = new LinkedBlockingQueue<>();

        Session(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }
    }

    private static final Gson GSON = new Gson();
    /** socket.io 0.9 frames several messages in one poll as \ufffd length \ufffd message. */
    private static final String FRAME = "\ufffd";
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private SocketIoChannel() {
    }

    /** Paths under /socket.io/1/: the handshake, then /socket.io/1/xhr-polling/{session}. */
    static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length < 5) {
            Map<String, String> query = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
            answer(exchange, 200, open(query.get("uid"), query.get("token")) + ":60:60:xhr-polling");
            return;
        }
        Session session = SESSIONS.get(parts[4]);
        if (session == null) {
            answer(exchange, 404, "");
        } else if (exchange.getRequestMethod().equalsIgnoreCase("GET")) {
            answer(exchange, 200, poll(session));
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String message : unframe(body)) {
                if (message.startsWith("0::")) {
                    SESSIONS.remove(parts[4]);
                } else if (message.startsWith("5:")) {
                    Map<String, Object> event = GSON.fromJson(message.split(":", 4)[3], new TypeToken<Map<String, Object>>() {
                    }.getType());
                    List<?> args = (List<?>) event.get("args");
                    @SuppressWarnings("unchecked")
                    Map<String, Object> data = args == null || args.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) args.get(0);
                    DeviceHub.command(session.uid, String.valueOf(event.get("name")), data);
                }
            }
            answer(exchange, 200, "1");
        }
    }

    /**
     * Opens a session for the user's phone; the user's sessions opened with another token (another
     * phone) are told to sign out. Gives the session id.
     */
    static String open(String uid, String token) {
        String id = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session(uid, token);
        session.outgoing.add("1::");
        for (Session older : SESSIONS.values()) {
            if (Objects.equals(older.uid, uid) && !Objects.equals(older.token, token)) {
                Map<String, Object> kick = new LinkedHashMap<>();
                kick.put("token", token);
                older.outgoing.add(event("pubDisconnect", kick));
            }
        }
        SESSIONS.put(id, session);
        return id;
    }

    /** Queues an event for every phone of the user. */
    static void emit(String uid, String name, Map<String, Object> data) {
        for (Session session : SESSIONS.values()) {
            if (Objects.equals(session.uid, uid)) {
                session.outgoing.add(event(name, data));
            }
        }
    }

    private static String event(String name, Map<String, Object> data) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        event.put("args", new Object[]{data});
        return "5:::" + GSON.toJson(event);
    }

    /** What is queued for the session, waiting up to 20 s for a first message. */
    private static String poll(Session session) {
        String first;
        try {
            first = session.outgoing.poll(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            first = null;
        }
        if (first == null) {
            return "8::";
        }
        List<String> messages = new ArrayList<>();
        messages.add(first);
        session.outgoing.drainTo(messages);
        if (messages.size() == 1) {
            return first;
        }
        StringBuilder framed = new StringBuilder();
        for (String message : messages) {
            framed.append(FRAME).append(message.length()).append(FRAME).append(message);
        }
        return framed.toString();
    }

    private static List<String> unframe(String body) {
        List<String> messages = new ArrayList<>();
        if (!body.startsWith(FRAME)) {
            messages.add(body);
            return messages;
        }
        String[] parts = body.split(FRAME);
        for (int i = 2; i < parts.length; i += 2) {
            messages.add(parts[i]);
        }
        return messages;
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
