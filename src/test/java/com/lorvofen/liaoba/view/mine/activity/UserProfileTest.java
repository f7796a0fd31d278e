package com.lorvofen.liaoba.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import network.ApiClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import util.Hasher;
import util.SettingsStore;

/**
 * A signed-in user opens another user's profile through the app's own start call: the screen asks
 * the server for that user and shows the nickname; a tap on the follow button sends a follow request
 * for that user to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private static final String OTHER = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
            + "\"data\":{\"user_id\":\"2002\",\"user_no\":\"2002\",\"nickname\":\"Bobby\",\"is_follow\":0,\"is_friend\":0}}";

    private HttpServer http;
    private ActivityController<UserDetailActivity> controller;
    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void profileShowsTheUserAndFollowReachesTheServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                requests.add(form);
                String api = form.get("Api_name");
                JSONObject data = new JSONObject(form.getOrDefault("Api_data", "{}"));
                if ("usercenter".equals(api) && "2002".equals(data.optString("customer_id"))) {
                    inner = OTHER;
                } else if ("special".equals(api)) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":{\"seat_number\":0,\"list\":[]}}";
                } else if ("friends".equals(api)) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":\"\"}";
                }
                String body = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                JSONObject envelope = new JSONObject();
                envelope.put("data", body);
                envelope.put("sign", Hasher.hash(body + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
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
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailActivity.start(from, "2002");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        controller = Robolectric.buildActivity(UserDetailActivity.class, started).setup();
        UserDetailActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();

        waitFor(() -> shows(root, "Bobby"));

        View follow = screen.findViewById(R.id.user_follow);
        assertTrue(follow.isShown());
        assertTrue(follow.performClick());
        waitFor(() -> followRequest() != null);
        JSONObject data = new JSONObject(followRequest().get("Api_data"));
        assertEquals("operation_follow", data.getString("op"));
        assertEquals("2002", data.getString("follow"));
        assertEquals("1", data.getString("type"));
    }

    private Map<String, String> followRequest() {
        for (Map<String, String> form : requests) {
            if ("friends".equals(form.get("Api_name"))) return form;
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.isShown();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Map<String, String> parseForm(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
