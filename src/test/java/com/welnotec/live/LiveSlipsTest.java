package com.welnotec.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.sun.net.httpserver.HttpServer;
import com.welnotec.live.viewmodel.ChatLiveViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.Hasher;
import util.SettingsStore;

/**
 * The live view model's requests carry each value where the server reads it: going live from the
 * preview, a room setting, a switch of the live's mode, a mic hang-up.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSlipsTest {

    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ActivityController<ChatLiveActivity> controller;

    @Before
    public void setUp() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                String name = "", apiData = "{}";
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length < 2) continue;
                    if (kv[0].equals("Api_name")) name = URLDecoder.decode(kv[1], "UTF-8");
                    if (kv[0].equals("Api_data")) apiData = URLDecoder.decode(kv[1], "UTF-8");
                }
                JSONObject data = new JSONObject(apiData);
                data.put("Api_name", name);
                sent.add(data);
                String out64 = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", out64);
                envelope.put("sign", Hasher.hash(out64 + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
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
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        http.stop(0);
        AppHelper.logout();
    }

    /** The live screen's view model, as the live preview and the live room's dialogs get it. */
    private ChatLiveViewModel model() throws InterruptedException {
        controller = Robolectric.buildActivity(ChatLiveActivity.class).setup();
        idle();
        return new ViewModelProvider(controller.get()).get("LiveViewModel", ChatLiveViewModel.class);
    }

    private JSONObject sent(String op) throws InterruptedException {
        waitFor(() -> sent.stream().anyMatch(d -> op.equals(d.optString("op"))));
        JSONObject request = sent.stream().filter(d -> op.equals(d.optString("op"))).findFirst().get();
        assertEquals("room_live", request.optString("Api_name"));
        return request;
    }

    @Test
    public void startingALiveFromThePreviewSendsTheRoomAndItsType() throws Exception {
        // The preview's start button hands the chosen room's type and id to the live view model.
        model().startRoomLive("1", null, false, "9001");
        JSONObject start = sent("start_live_room");
        assertEquals("9001", start.optString("room_id"));
        assertEquals("1", start.optString("type"));
    }

    @Test
    public void aRoomSettingSendsTheRoomAndTheSetting() throws Exception {
        // The settings dialog's gift-effect switch: setting 3, value "0", the live's room.
        model().setLiveRoom("3", "0", "9001");
        JSONObject set = sent("create_live_room");
        assertEquals("9001", set.optString("room_id"));
        assertEquals("3", set.optString("type"));
    }

    @Test
    public void switchingTheLivesModeSendsTheRoom() throws Exception {
        // The preview opened to switch a running live: the camera page, the live's room.
        model().switchLiveMode(null, "9001", false);
        assertEquals("9001", sent("change_live_mode").optString("room_id"));
    }

    @Test
    public void hangingUpTheMicSendsTheRoom() throws Exception {
        // closeConnectMic: the user's own id, the mic's user, the live's room.
        model().disconnectMic("1001", "1001", "9001");
        assertEquals("9001", sent("disconnect_live_link").optString("room_id"));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
