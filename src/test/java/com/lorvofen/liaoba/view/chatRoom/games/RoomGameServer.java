package com.lorvofen.liaoba.view.chatRoom.games;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.ChatRoomNavigator;
import app.util.AppHelper;
import chatroom2.ChatRoomManager;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import network.ApiClient;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rtc.RtcHolder;
import util.Hasher;
import util.SettingsStore;

/**
 * Plays the app's server for the room game tests (until the backend stand-in serves them): answers
 * the form API by Api_name and op with the data a test gives, and keeps every request it got. It
 * also enters a room as the app does, as its owner, and offers the taps and waits the tests use.
 */
public final class RoomGameServer {

    static final String ROOM = "{\"room_id\":\"5566\",\"room_number\":\"880001\",\"room_name\":\"Night Owls\","
            + "\"agoratoken_new\":\"rtc-tk\",\"seat_num\":8,\"online_num\":3,\"user_type\":4,\"creater\":\"1001\",\"is_fist\":1,\"auth\":{\"craps\":3}}";

    private final HttpServer http;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Every request: its Api_name and its Api_data (with the "op" inside). */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    private ActivityController<ChatRoomActivity> controller;

    public RoomGameServer() throws Exception {
        answer("room", "joinroom", ROOM);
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
                data.put("Api_name", name);
                requests.add(data);
                String answer = answers.get(name + "/" + data.optString("op"));
                if (answer != null) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":" + answer + "}";
                }
                String out64 = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", out64);
                envelope.put("sign", Hasher.hash(out64 + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
            } catch (Exception e) {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        http.start();
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        NetWorkApi.initServer();
        ApiClient.reset();
        AppHelper.saveUser(new Gson().fromJson(
                "{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\",\"wealth_level\":9}", User.class));
        AppHelper.putBoolean("isLogin", true);
    }

    /** The data the server answers for a request of this Api_name and op. */
    public RoomGameServer answer(String apiName, String op, String data) {
        answers.put(apiName + "/" + op, data);
        return this;
    }

    /** The first request of this Api_name and op (waits for it). */
    public JSONObject request(String apiName, String op) throws InterruptedException {
        Supplier<JSONObject> find = () -> {
            for (JSONObject r : requests) {
                if (apiName.equals(r.optString("Api_name")) && op.equals(r.optString("op"))) return r;
            }
            return null;
        };
        waitFor(() -> find.get() != null);
        return find.get();
    }

    /** Enters room 5566 as its owner through the app's own entry and waits until it is shown. */
    public ChatRoomActivity enterRoom() throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatRoomNavigator.joinRoom(from, "5566");
        controller = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity().setClass(from, ChatRoomActivity.class)).setup();
        ChatRoomActivity room = controller.get();
        TextView title = room.findViewById(R.id.chat_room_title);
        waitFor(() -> "Night Owls".contentEquals(title.getText()));
        return room;
    }

    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        ChatRoomManager.getInstance().leaveRoom();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.leaveChannel();
        http.stop(0);
        AppHelper.logout();
    }

    // ---------------------------------------------------------------- taps and waits

    public static void click(View view) {
        assertNotNull(view);
        assertTrue(view + " not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that holds the given view. */
    public static void clickItemOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** The content of the newest shown dialog (or dialog fragment) that holds a view of this id. */
    public static View dialogWith(int id) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            View content = dialog.getWindow().getDecorView();
            View found = content.findViewById(id);
            if (dialog.isShowing() && found != null && found.isShown()) return content;
        }
        return null;
    }

    public static View findText(View view, String text) {
        if (view == null) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T> T waitForValue(Supplier<T> finder) throws InterruptedException {
        List<T> box = new ArrayList<>();
        waitFor(() -> {
            T v = finder.get();
            if (v != null) box.add(v);
            return v != null;
        });
        return box.get(box.size() - 1);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
