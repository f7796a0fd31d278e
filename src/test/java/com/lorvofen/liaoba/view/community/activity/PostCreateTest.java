package com.lorvofen.liaoba.view.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
 * A signed-in user opens the post screen, types a text (no images) and taps publish: the create
 * request reaches the server with that text, and once the server answers the screen closes and
 * hands the new post back.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCreateTest {

    private HttpServer http;
    private ActivityController<PostCreateActivity> controller;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void typedTextIsPublishedAndTheScreenCloses() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String inner = "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            try {
                bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (path.endsWith("/api/Post/createPost")) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,"
                            + "\"data\":{\"id\":555,\"post_uid\":1001,\"content\":\"server copy\",\"status\":0}}";
                } else if (path.endsWith("/api/Topic/hotTopic")) {
                    inner = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":[]}";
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

        controller = Robolectric.buildActivity(PostCreateActivity.class).setup();
        PostCreateActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();

        EditText input = screen.findViewById(R.id.post_content);
        assertTrue(input.isShown());
        String text = "my first moment " + System.nanoTime();
        input.setText(text);

        TextView publish = shown(root, screen.getString(R.string.post));
        assertNotNull("no publish button", publish);
        assertTrue(publish.performClick());

        waitFor(() -> bodies.containsKey("/api/Post/createPost") && screen.isFinishing());
        String sent = bodies.get("/api/Post/createPost");
        assertTrue("text not sent: " + sent, sent.contains(text));
        JSONObject post = new JSONObject(sent);
        assertEquals(text, post.getString("content"));
        assertEquals("", post.getString("image"));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        Bundle bundle = result.getBundleExtra("post_data");
        bundle.setClassLoader(PostListBean.class.getClassLoader());
        PostListBean created = bundle.getParcelable("post_data");
        assertEquals(555, created.getId());
    }

    private static TextView shown(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())
                && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = shown(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
