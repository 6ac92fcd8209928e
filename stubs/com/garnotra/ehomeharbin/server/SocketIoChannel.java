// Stand-in for the socket.io channel of the app's cloud (the socketurl of the login answer, which
// SocketClient joins through AndroidAsync's socket.io 0.9 client): on the stand-in server's own
// port, a handshake that offers the xhr-polling transport, a session that answers the client's
// connect, and long polls that end empty ("8::", noop) when nothing is queued. The events the app
// emits on it are taken and not passed on: this cloud commands no devices. The cloud's own events
// (emit) go to the sessions of the user named in the handshake's uid.
package com.garnotra.ehomeharbin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SocketIoChannel {

    /** Each session's messages queued for its next poll. */
    private static final Map<String, BlockingQueue<String>> SESSIONS = new ConcurrentHashMap<>();
    /** The user (uid) of each session. */
    private static final Map<String, String> SESSION_USERS = new ConcurrentHashMap<>();

    private SocketIoChannel() {
    }

    /** Paths under /socket.io/1/: the handshake, then /socket.io/1/xhr-polling/{session}. */
    static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length < 5) {
            String id = UUID.randomUUID().toString().replace("-", "");
            BlockingQueue<String> outgoing = new LinkedBlockingQueue<>();
            outgoing.add("1::");
            SESSIONS.put(id, outgoing);
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("uid=")) {
                    SESSION_USERS.put(id, pair.substring(4));
                }
            }
            answer(exchange, 200, id + ":60:60:xhr-polling");
            return;
        }
        BlockingQueue<String> outgoing = SESSIONS.get(parts[4]);
        if (outgoing == null) {
            answer(exchange, 404, "");
        } else if (exchange.getRequestMethod().equalsIgnoreCase("GET")) {
            String next;
            try {
                next = outgoing.poll(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                next = null;
            }
            answer(exchange, 200, next == null ? "8::" : next);
        } else {
            String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (message.startsWith("0::")) {
                SESSIONS.remove(parts[4]);
                SESSION_USERS.remove(parts[4]);
            }
            answer(exchange, 200, "1");
        }
    }

    /** Queues an event for every phone of the user. */
    static void emit(String uid, String name, Map<String, Object> data) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        event.put("args", new Object[]{data});
        for (Map.Entry<String, String> session : SESSION_USERS.entrySet()) {
            BlockingQueue<String> outgoing = SESSIONS.get(session.getKey());
            if (session.getValue().equals(uid) && outgoing != null) {
                outgoing.add("5:::" + new Gson().toJson(event));
            }
        }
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
