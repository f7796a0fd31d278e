package com.lorvofen.liaoba.view.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import com.google.gson.Gson;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.starvoice.R;
import com.sun.net.httpserver.HttpServer;
import com.welnotec.live.ChatLiveActivity;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.Hasher;
import util.SettingsStore;

/**
 * Browsing live streams: the real live list asks the app's server for the live rooms, shows each
 * room's streamer in its grid, and a tap on a room opens that live room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    private static final String LIVES = "{\"status\":200,\"info\":\"ok\",\"timestamp\":1700000000,\"data\":{"
            + "\"auth_live\":0,\"banner_list\":[],\"live_list\":["
            + "{\"room_id\":\"5001\",\"user_id\":\"71\",\"type\":1,\"status\":1,\"is_online\":1,\"nickname\":\"Luna live\",\"sex\":2,\"birthday\":\"1998-04-02\"},"
            + "{\"room_id\":\"5002\",\"user_id\":\"72\",\"type\":1,\"status\":1,\"is_online\":1,\"nickname\":\"Kai live\",\"sex\":1,\"birthday\":\"1996-09-15\"}]}}";

    private HttpServer http;
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
        AppHelper.logout();
    }

    @Test
    public void liveRoomsFromTheServerAreListedAndOpenTheRoom() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8), "UTF-8");
            bodies.add(body);
            String inner = body.contains("\"op\":\"recommend_live\"") ? LIVES
                    : "{\"status\":500,\"info\":\"busy\",\"data\":\"\"}";
            String data = Base64.encodeToString(inner.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            byte[] out;
            try {
                JSONObject envelope = new JSONObject();
                envelope.put("data", data);
                envelope.put("sign", Hasher.hash(data + BaseModuleApp.getToken() + "YOUR_SIGN_SALT"));
                out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        http.start();
        SettingsStore.getInstance().putList("base_api",
                Collections.singletonList("http://127.0.0.1:" + http.getAddress().getPort()));
        NetWorkApi.initServer();
        ApiClient.reset();
        AppHelper.saveUser(new Gson().fromJson("{\"user_id\":\"1001\",\"token\":\"tk-1\",\"nickname\":\"Mia\"}", User.class));
        AppHelper.putBoolean("isLogin", true);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeLiveListFragment screen = new HomeLiveListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);

        waitFor(() -> rowShowing(list, "Luna live") != null && rowShowing(list, "Kai live") != null);
        assertTrue(bodies.stream().anyMatch(b -> b.contains("Api_name=find") && b.contains("\"op\":\"recommend_live\"")));

        rowShowing(list, "Kai live").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChatLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5002", started.getStringExtra("room_id"));
    }

    /** The list row (a direct child of the list) showing the text, or null. */
    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) return row;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
