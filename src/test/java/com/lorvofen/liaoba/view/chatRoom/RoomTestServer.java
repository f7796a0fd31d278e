package com.lorvofen.liaoba.view.chatRoom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import app.socket.push.ChatSocketClient;
import app.socket.push.SocketMessageHandler;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import network.ApiClient;

import org.json.JSONObject;

import util.Hasher;
import util.SettingsStore;

/**
 * The room tests' server: the app's form API over HTTP (answers set per "Api_name/op", every
 * request kept) and the chat socket (a plain WebSocket: login and channel joins are answered,
 * every frame the app sends is kept, and the test pushes room messages).
 */
public class RoomTestServer {

    /** One request the app sent: its Api_name and Api_data. */
    public static class Call {
        public final String name;
        public final JSONObject data;

        Call(String name, JSONObject data) {
            this.name = name;
            this.data = data;
        }

        public String op() {
            return data.optString("op");
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** Socket frames from the app: message_id, data (JSON text). */
    public final List<JSONObject> frames = new CopyOnWriteArrayList<>();
    private final Map<String, Function<JSONObject, String>> answers = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ServerSocket ws;
    private volatile OutputStream client;

    public RoomTestServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String name = "", apiData = "{}";
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].equals("Api_name")) name = URLDecoder.decode(kv[1], "UTF-8");
                    if (kv[0].equals("Api_data")) apiData = URLDecoder.decode(kv[1], "UTF-8");
                }
                JSONObject data = new JSONObject(apiData);
                calls.add(new Call(name, data));
                Function<JSONObject, String> answer = answers.get(name + "/" + data.optString("op"));
                String out = answer == null ? null : answer.apply(data);
                if (out != null && out.startsWith("!")) {
                    inner = "{\"status\":" + out.substring(1) + ",\"info\":\"refused\",\"data\":\"\"}";
                } else if (out != null) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":" + out + "}";
                }
                String out64 = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", out64);
                envelope.put("sign", Hasher.hash(out64 + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        http.start();
        ws = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "room-test-ws");
        accept.setDaemon(true);
        accept.start();
    }

    /** The answer (the "data" JSON; "!code" refuses with that status) to Api_name/op. */
    public RoomTestServer answer(String nameAndOp, Function<JSONObject, String> answer) {
        answers.put(nameAndOp, answer);
        return this;
    }

    public RoomTestServer answer(String nameAndOp, String data) {
        return answer(nameAndOp, d -> data);
    }

    /** Points the app's settings at this server and brings its chat socket up, logged in. */
    public void connectApp() throws InterruptedException {
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        String socket = "ws://127.0.0.1:" + ws.getLocalPort();
        SettingsStore.getInstance().putList("socket_api", Collections.singletonList(socket));
        NetWorkApi.initServer();
        // this machine only (the list also ends in the app's own address)
        NetWorkApi.WEBSOCKET_URLS = new String[] {socket};
        ApiClient.reset();
        ChatSocketClient client = ChatSocketClient.getInstance();
        SocketMessageHandler.getInstance().start(null);
        waitFor(() -> {
            if (!client.isConnected()) client.connect();
            return client.isConnected() && !client.isNotLoggedIn() && this.client != null;
        });
    }

    /** Pushes a room message (message_id, data) to the app's socket. */
    public void push(String messageId, String data) throws Exception {
        JSONObject frame = new JSONObject();
        frame.put("message_id", messageId);
        frame.put("error_code", 0);
        frame.put("data", data);
        frame.put("time", String.valueOf(System.currentTimeMillis()));
        send(frame.toString());
    }

    public List<Call> calls(String nameAndOp) {
        List<Call> found = new CopyOnWriteArrayList<>();
        for (Call call : calls) {
            if (nameAndOp.equals(call.name + "/" + call.op())) found.add(call);
        }
        return found;
    }

    public List<JSONObject> frames(String messageId) {
        List<JSONObject> found = new CopyOnWriteArrayList<>();
        for (JSONObject frame : frames) {
            if (messageId.equals(frame.optString("message_id"))) found.add(frame);
        }
        return found;
    }

    public void stop() {
        ChatSocketClient.getInstance().disconnect();
        http.stop(0);
        try {
            ws.close();
        } catch (IOException ignored) {
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    // ---------------------------------------------------------------- the socket (RFC 6455, text frames)

    private void acceptLoop() {
        while (!ws.isClosed()) {
            try (Socket socket = ws.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                String key = "";
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                }
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(
                        (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + java.util.Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                out.flush();
                client = out;
                for (String text = readFrame(in); text != null; text = readFrame(in)) {
                    onFrame(text);
                }
            } catch (Exception ignored) {
                // the app went away or the server stopped
            }
            client = null;
        }
    }

    private void onFrame(String text) throws Exception {
        if (!text.startsWith("{")) return;
        JSONObject frame = new JSONObject(text);
        frames.add(frame);
        JSONObject reply = new JSONObject();
        reply.put("time", frame.optString("time"));
        switch (frame.optString("message_id")) {
            case "Login":
                reply.put("message_id", "LoginRet");
                reply.put("error_code", 1);
                break;
            case "JoinChannel":
                JSONObject join = new JSONObject(frame.optString("data"));
                reply.put("message_id", "JoinChannelRet");
                reply.put("error_code", 1);
                reply.put("data", new JSONObject().put("room_id", join.optInt("room_id"))
                        .put("command", join.optInt("command")).toString());
                break;
            default:
                return;
        }
        send(reply.toString());
    }

    private synchronized void send(String text) throws IOException {
        OutputStream out = client;
        if (out == null) throw new IOException("no socket");
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x81);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    /** The next text frame (null once closed); control frames are skipped. */
    private static String readFrame(InputStream in) throws IOException {
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            long length = b1 & 0x7f;
            if (length == 126) length = (in.read() << 8) | in.read();
            if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
            byte[] payload = in.readNBytes((int) length);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = b0 & 0x0f;
            if (opcode == 8) return null;
            if (opcode == 1) return new String(payload, StandardCharsets.UTF_8);
        }
    }
}
